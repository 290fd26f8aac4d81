/*
 * Contract for building where conditions fluently: comparison, set, existence and text operators
 * with their negations, not/and/or blocks, joins to other tables, and cond/elseCond/elseThen
 * branching. Each method returns SELF for chaining.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Function;

public interface DcWhere<SELF extends DcWhere, TABLE extends DcTableVO, COLUMN, BLOCK> {

    SELF eq(COLUMN column, Object value);

    /**
     * 不等于。声明式表达，底层解析的时候转换成 and (not) 表达式
     */
    SELF ne(COLUMN column, Object value);

    SELF gt(COLUMN column, Object value);

    SELF ge(COLUMN column, Object value);

    SELF lt(COLUMN column, Object value);

    SELF le(COLUMN column, Object value);

    /**
     * in accepts either varargs or a Collection; notIn has only the varargs form.
     */
    SELF in(COLUMN column, Object... value);

    SELF in(COLUMN column, Collection value);

    SELF exists(COLUMN column);

    SELF match(COLUMN column, Object value);

    /**
     * The text form formats params into the text before matching.
     */
    SELF match(COLUMN column, String text, Object... params);

    SELF matchPrefix(COLUMN column, Object value);

    SELF like(COLUMN column, Object value);

    SELF like(COLUMN column, String text, Object... params);

    /**
     * 不在以上列表中。声明式表达，底层解析的时候转换成 and (not, in) 表达式
     */
    SELF notIn(COLUMN column, Object... value);
    /**
     * 以上列表中不存在的其他数据。声明式表达，底层解析的时候转换成 and (not, exists) 表达式
     */
    SELF notExists(COLUMN column);

    SELF notMatch(COLUMN column, Object value);

    SELF notMatch(COLUMN column, String text, Object... params);

    SELF notMatchPrefix(COLUMN column, Object value);

    /* composite op */
    /**
     * @see DcOp
     */
    SELF not(BLOCK condition);

    /**
     * @description: <or(
     *               (b) -> b.eq(XXX::getFoo, "foo"),
     *               (b) -> b.eq(XXX::getBar, "bar")
     *               )>
     */
    SELF or(BLOCK... conditions);

    /**
     * @description: <and(
     *               (b) -> b.eq(XXX::getFoo, "foo"),
     *               (b) -> b.eq(XXX::getBar, "bar")
     *               )>
     */
    SELF and(BLOCK... conditions);


    /*-------------- one to XXX --------------*/

    /**
     * outer join assigned column with sub table
     */
    <OTHER_TABLE extends DcTableVO, JOIN extends DcLambdaWhere<OTHER_TABLE>> SELF join(Class<OTHER_TABLE> tableClass, Function<JOIN, JOIN> join);

    /**
     * In AbstractWhere, runs the body only when condition is true, and records condition for a
     * following else branch.
     */
    SELF cond(boolean condition, Consumer<SELF> q);

    /**
     * Runs when the previously recorded result is false and condition is true; AbstractWhere
     * throws if cond was never called.
     */
    SELF elseCond(boolean condition, Consumer<SELF> q);

    /**
     * Runs when the previously recorded result is false, then clears the record.
     */
    SELF elseThen(Consumer<SELF> q);


}
