/*
 * Supplies a DcSelection base whose selection and join methods all ignore their arguments and
 * return the same instance, so calls can be chained but record nothing. The column-varargs include
 * and exclude are final; subclasses can replace only the remaining methods.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.Collection;

@SuppressWarnings("unchecked")
public abstract class AbstractSelection<SELF extends AbstractSelection<SELF, TABLE, COLUMN>, TABLE extends DcTableVO, COLUMN extends DcGetter>
        implements DcSelection<SELF, TABLE, COLUMN> {

    /**
     * Unchecked cast that holds when each subclass names itself as SELF, so chained calls keep the
     * subclass type.
     */
    protected final SELF self = (SELF) this;

    @Override
    @SafeVarargs
    public final SELF include(COLUMN... columns) {
        return self;
    }

    @Override
    @SafeVarargs
    public final SELF exclude(COLUMN... columns) {
        return self;
    }

    @Override
    public <T extends DcTableVO> SELF include(Class<T> tableClass) {
        return self;
    }

    @Override
    public <T extends DcTableVO> SELF exclude(Class<T> tableClass) {
        return self;
    }

    @Override
    public SELF includeTable(Class<? extends DcTableVO>... tableClasses) {
        return self;
    }

    @Override
    public <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF exclude(Class<T> tableClass, COL... columns) {
        return self;
    }

    @Override
    public SELF excludeTable(Class<? extends DcTableVO>... tableClasses) {
        return self;
    }

    @Override
    public <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF include(Class<T> tableClass, COL... columns) {
        return self;
    }

    @Override
    public <OTHER_TABLE extends DcTableVO> SELF oneToOne(DcGetter<TABLE, OTHER_TABLE> joinColumn) {
        return self;
    }

    @Override
    public <OTHER_TABLE extends DcTableVO, COLLECTION extends Collection<OTHER_TABLE>> SELF oneToMany(DcGetter<TABLE, COLLECTION> joinColumn) {
        return self;
    }

}
