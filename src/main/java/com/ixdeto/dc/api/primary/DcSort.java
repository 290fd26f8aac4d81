package com.ixdeto.dc.api.primary;

public class DcSort<COLUMN> {
    private final DcSortType type;
    private final COLUMN column;

    public DcSort(DcSortType type, COLUMN column) {
        this.type = type;
        this.column = column;
    }

    public DcSortType getType() {
        return type;
    }

    public COLUMN getColumn() {
        return column;
    }
}
