/*
 * Lambda-typed selection: binds AbstractSelection to DcGetter columns, with itself as SELF so
 * chained calls keep this type. It declares no constructor, so the implicit no-argument one is
 * used.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.Collection;
import java.util.function.Function;

public class DcLambdaSelection<TABLE extends DcTableVO>
                    extends AbstractSelection<DcLambdaSelection<TABLE>, TABLE, DcGetter<TABLE, ?>>  {


    public <OTHER_TABLE extends DcTableVO, JOIN extends DcLambdaSelection<TABLE>> DcLambdaSelection<TABLE> oneToOne(DcGetter<TABLE, OTHER_TABLE> column, Function<JOIN, JOIN> join) {
        return self;
    }

    public <OTHER_TABLE extends DcTableVO, COLLECTION extends Collection<OTHER_TABLE>, JOIN extends DcLambdaSelection<OTHER_TABLE>> DcLambdaSelection<TABLE> oneToMany(DcGetter<TABLE, COLLECTION> column, Function<JOIN, JOIN> join) {
        return self;
    }
}
