/*
 * Lambda-typed where that wraps a DcLambdaQuery; conditions and joins are all recorded on that
 * query, whose toDTO renders them.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.function.Function;

public class DcLambdaWhere<TABLE extends DcTableVO>
                extends AbstractWhere<DcLambdaWhere<TABLE>, TABLE, DcGetter<TABLE, ?>, DcLambdaQuery<TABLE>, Function<DcLambdaQuery<TABLE>, DcLambdaQuery<TABLE>>> {


    /**
     * Starts with a fresh, empty query for the table.
     */
    public DcLambdaWhere(Class<TABLE> tableClass) {
        this(new DcLambdaQuery<TABLE>(tableClass));
    }

    public DcLambdaWhere(DcLambdaQuery<TABLE> query) {
        super(query);
    }

    /**
     * Joins are stored in the wrapped query's join list rather than here, so they appear in that
     * query's toDTO.
     */
    @Override
    public <OTHER_TABLE extends DcTableVO, JOIN extends DcLambdaWhere<OTHER_TABLE>> DcLambdaWhere<TABLE> join(Class<OTHER_TABLE> tableClass, Function<JOIN, JOIN> join) {
        resetConditionStack();
        this.query.join(tableClass, join);
        return self;
    }


    @Override
    protected <T extends DcTableVO> AbstractWhere createWhere(Class<T> tableClass) {
        resetConditionStack();
        return new DcLambdaWhere<>(tableClass);
    }






}
