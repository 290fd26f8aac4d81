/*
 * Base for a single condition: an operator and a value, plus two static tables that classify
 * operators.
 */
package com.ixdeto.dc.api.primary;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DcParam {

    /**
     * Keys are negated operators and values their positive counterparts; NOT is not a key, so
     * isNegative is false for it.
     */
    public static final Map<DcOp, DcOp> NEGATIVE_POSITIVE_OP_MAP = new HashMap<>();
    /**
     * Holds MATCH and MATCH_PREFIX only, so isMatch is false for NOT_MATCH and NOT_MATCH_PREFIX.
     */
    public static final Set<DcOp> MATCH_OP_MAP = new HashSet<>();
    static {
        // 否定操作符 -> 对应的肯定操作符
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NE, DcOp.EQ);
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NOT_IN, DcOp.IN);
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NOT_EXISTS, DcOp.EXISTS);
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NOT_LIKE, DcOp.LIKE);
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NOT_MATCH, DcOp.MATCH);
        NEGATIVE_POSITIVE_OP_MAP.put(DcOp.NOT_MATCH_PREFIX, DcOp.MATCH_PREFIX);

        MATCH_OP_MAP.add(DcOp.MATCH);
        MATCH_OP_MAP.add(DcOp.MATCH_PREFIX);
    }


    protected DcOp op;
    protected Object value;


    public DcParam(DcOp op, Object value) {
        this.op = op;
        this.value = value;
    }

    public DcOp getOp() {
        return op;
    }

    /**
     * True exactly for NE, NOT_IN, NOT_EXISTS, NOT_LIKE, NOT_MATCH and NOT_MATCH_PREFIX.
     */
    public boolean isNegative() {
        return NEGATIVE_POSITIVE_OP_MAP.get(op) != null;
    }

    public boolean isMatch() {
        return MATCH_OP_MAP.contains(this.op);
    }

    public void setOp(DcOp op) {
        this.op = op;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Only a List can be set here, though the constructor accepts any value.
     */
    public void setValue(List<?> value) {
        this.value = value;
    }
}
