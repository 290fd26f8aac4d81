/*
 * Contract for choosing which columns and tables a query returns. Columns can be included or
 * excluded by getter, by whole table, or by a table plus that table's getters. A getter can also
 * be turned into a one-to-one or one-to-many sub table.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.Collection;

/**
 * COLUMN is bound to DcGetter, so columns are getter references.
 */
public interface DcSelection<SELF extends DcSelection<SELF, TABLE, COLUMN>,
        TABLE extends DcTableVO, COLUMN extends DcGetter> {


    /*-------------- include columns --------------*/
    SELF include(COLUMN... columns);

    /*-------------- exclude columns --------------*/
    SELF exclude(COLUMN... columns);

    <T extends DcTableVO> SELF include(Class<T> tableClass);

    <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF include(Class<T> tableClass, COL... columns);

    /**
     * Takes several table classes at once, whereas include(Class) takes one.
     */
    public SELF includeTable(Class<? extends DcTableVO>... tableClasses);

    <T extends DcTableVO> SELF exclude(Class<T> tableClass);

    <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF exclude(Class<T> tableClass, COL... columns);

    public SELF excludeTable(Class<? extends DcTableVO>... tableClasses);

    /*-------------- one to XXX --------------*/

    /**
     * convert assigned column to a sub table
     * e.g.: foo.oneToOne(Foo::getB)
     */
    <OTHER_TABLE extends DcTableVO> SELF oneToOne(DcGetter<TABLE, OTHER_TABLE> column);

    /**
     * convert assigned column to a sub table model list
     * e.g.: foo.oneToMany(Foo::getBarList)
     */
    <OTHER_TABLE extends DcTableVO, COLLECTION extends Collection<OTHER_TABLE>>
    SELF oneToMany(DcGetter<TABLE, COLLECTION> column);


}
