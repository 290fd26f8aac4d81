/*
 * Condition operators. NE and the NOT_ forms are negations that DcParam maps to their positive
 * counterparts.
 */
package com.ixdeto.dc.api.primary;

public enum DcOp {
    EQ,
    /** 不等于。声明式表达，底层解析的时候转换成 and (not) 表达式  */
    NE,
    GT,
    GE,
    LT,
    LE,

    NOT,
    IN,
    /** 不在以上列表中。声明式表达，底层解析的时候转换成 and (not, in) 表达式 */
    NOT_IN,
    EXISTS,
    /** 以上列表中不存在的其他数据。声明式表达，底层解析的时候转换成 and (not, exists) 表达式 */
    NOT_EXISTS,

    LIKE,
    MATCH,
    MATCH_PREFIX,
    NOT_MATCH,
    /** 不like。声明式表达，底层解析的时候转换成 and (not, like) 表达式 */
    NOT_LIKE,
    /**
     * DcParam maps this to MATCH_PREFIX.
     */
    NOT_MATCH_PREFIX,
    ;
}
