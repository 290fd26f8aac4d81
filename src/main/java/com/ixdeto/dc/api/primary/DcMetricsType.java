/*
 * The aggregate functions a DcMetrics entry can carry, one per DcAgg metric method.
 */
package com.ixdeto.dc.api.primary;

public enum DcMetricsType {
    AVG,
    MIN,
    MAX,
    COUNT,
    SUM,
}
