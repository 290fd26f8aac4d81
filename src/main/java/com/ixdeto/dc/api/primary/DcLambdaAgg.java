/*
 * Binds AbstractAgg to a table whose columns are DcGetter references; adds nothing beyond passing
 * the table class up.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

public class DcLambdaAgg<TABLE extends DcTableVO>
                                extends AbstractAgg<DcLambdaAgg<TABLE>, TABLE, DcGetter<TABLE, ?>> {

    public DcLambdaAgg(Class<TABLE> tableClass) {
        super(tableClass);
    }



}
