package com.ixdeto.dc.api.primary;

public enum DcSortType {
    ASC,
    DESC,
}
