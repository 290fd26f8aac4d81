/*
 * Immutable record of one aggregation: its type, the column, and the alias under which the result
 * is reported. All fields are set once, in the constructor.
 */
package com.ixdeto.dc.api.primary;

public class DcMetrics<COLUMN> {
    private final DcMetricsType type;
    private final COLUMN column;
    private final String alias;

    public DcMetrics(DcMetricsType type, COLUMN column, String alias) {
        this.type = type;
        this.column = column;
        this.alias = alias;
    }

    public DcMetricsType getType() {
        return type;
    }

    public COLUMN getColumn() {
        return column;
    }

    public String getAlias() {
        return alias;
    }
}
