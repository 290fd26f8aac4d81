/*
 * Pairs a joined table class with the untyped function that builds its conditions; DcLambdaQuery
 * stores these and applies each block to a fresh where only when toDTO runs.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.function.Function;

public class DcJoinBlock<TABLE extends DcTableVO> {
    private final Class<TABLE> tableClass;
    private final Function block;

    public DcJoinBlock(Class<TABLE> tableClass, Function block) {
        this.tableClass = tableClass;
        this.block = block;
    }

    public Class<TABLE> getTableClass() {
        return tableClass;
    }

    public Function getBlock() {
        return block;
    }
}
