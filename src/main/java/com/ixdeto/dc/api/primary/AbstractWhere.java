/*
 * Fluent condition builder that passes each condition call on to a wrapped query object and
 * returns itself for chaining. Besides plain conditions it supports cond, elseCond and elseThen
 * branches. A stack of DcConditionStackFrame records, for each nesting level, whether a cond or
 * elseCond branch of the chain has run, so a following else branch can decide whether to run.
 * Every plain condition call clears that record on the current level. Subclasses supply the
 * concrete query type and createWhere.
 */
package com.ixdeto.dc.api.primary;

import cn.hutool.core.util.StrUtil;

import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.Collection;
import java.util.Stack;
import java.util.function.Consumer;

public abstract class AbstractWhere<SELF extends AbstractWhere,
                                    TABLE extends DcTableVO,
                                    COLUMN,
                                    QUERY extends DcQuery,
                                    BLOCK>
                            implements DcWhere<SELF, TABLE, COLUMN, BLOCK> {
    /**
     * Typed view of this, returned by every builder method so that chained calls keep the subclass
     * type; the unchecked cast holds only when a subclass passes itself as SELF.
     */
    protected final SELF self = (SELF) this;
    /**
     * Receives every condition; this class stores none of them itself.
     */
    protected final QUERY query;
    /**
     * One frame per nesting level of cond bodies. The first cond pushes the bottom frame, and it
     * is never popped afterwards.
     */
    private final Stack<DcConditionStackFrame> conditionStack = new Stack<>();

    protected AbstractWhere(QUERY query) {
        this.query = query;
    }

    /**
     * Subclasses return a fresh where over a new query for the given table; DcLambdaQuery.toDTO
     * uses its version to evaluate join blocks.
     */
    protected abstract <T extends DcTableVO> AbstractWhere createWhere(Class<T> tableClass);

    /**
     * Every plain condition method follows one pattern: clear the cond record on the current
     * nesting level, delegate to the query, and return self. Calling one between cond and elseCond
     * therefore clears the recorded result that elseCond and elseThen read.
     */
    @Override
    public SELF eq(COLUMN column, Object value) {
        resetConditionStack();
        query.eq(column, value);
        return self;
    }

    @Override
    public SELF ne(COLUMN column, Object value) {
        resetConditionStack();
        query.ne(column, value);
        return self;
    }

    @Override
    public SELF gt(COLUMN column, Object value) {
        resetConditionStack();
        query.gt(column, value);
        return self;
    }

    @Override
    public SELF ge(COLUMN column, Object value) {
        resetConditionStack();
        query.ge(column, value);
        return self;
    }

    @Override
    public SELF lt(COLUMN column, Object value) {
        resetConditionStack();
        query.lt(column, value);
        return self;
    }

    @Override
    public SELF le(COLUMN column, Object value) {
        resetConditionStack();
        query.le(column, value);
        return self;
    }

    @Override
    public SELF in(COLUMN column, Object... values) {
        resetConditionStack();
        query.in(column, values);
        return self;
    }

    @Override
    public SELF in(COLUMN column, Collection values) {
        resetConditionStack();
        query.in(column, values);
        return self;
    }

    @Override
    public SELF exists(COLUMN column) {
        resetConditionStack();
        query.exists(column);
        return self;
    }

    @Override
    public SELF match(COLUMN column, Object value) {
        resetConditionStack();
        query.match(column, value);
        return self;
    }

    /**
     * The text goes through Hutool's StrUtil.format, which replaces each {} in order, so
     * match(col, "sku-{}", 12) passes "sku-12" to the query.
     */
    @Override
    public SELF match(COLUMN column, String text, Object... params) {
        resetConditionStack();
        query.match(column, StrUtil.format(text, params));
        return self;
    }

    @Override
    public SELF matchPrefix(COLUMN column, Object value) {
        resetConditionStack();
        query.matchPrefix(column, value);
        return self;
    }

    @Override
    public SELF like(COLUMN column, Object value) {
        resetConditionStack();
        query.like(column, value);
        return self;
    }

    @Override
    public SELF like(COLUMN column, String text, Object... params) {
        resetConditionStack();
        query.like(column, StrUtil.format(text, params));
        return self;
    }

    @Override
    public SELF notMatch(COLUMN column, Object value) {
        resetConditionStack();
        query.notMatch(column, value);
        return self;
    }

    @Override
    public SELF notMatch(COLUMN column, String text, Object... params) {
        resetConditionStack();
        query.notMatch(column, StrUtil.format(text, params));
        return self;
    }

    @Override
    public SELF notMatchPrefix(COLUMN column, Object value) {
        resetConditionStack();
        query.notMatchPrefix(column, value);
        return self;
    }

    @Override
    public SELF notIn(COLUMN column, Object... values) {
        resetConditionStack();
        query.notIn(column, values);
        return self;
    }

    @Override
    public SELF notExists(COLUMN column) {
        resetConditionStack();
        query.notExists(column);
        return self;
    }


    @Override
    public final SELF not(BLOCK condition) {
        resetConditionStack();
        query.not(condition);
        return self;
    }

    @Override
    public SELF and(BLOCK... conditions) {
        resetConditionStack();
        query.and(conditions);
        return self;
    }

    @Override
    @SafeVarargs
    public final SELF or(BLOCK... conditions) {
        resetConditionStack();
        query.or(conditions);
        return self;
    }

    public QUERY getQuery() {
        return query;
    }


    /**
     * Returns the frame that an else branch pairs with. An empty stack means cond was never called
     * on this where, so a RuntimeException is thrown.
     */
    private DcConditionStackFrame getAndCheckCurrentConditionStackFrame() {
        if (conditionStack.isEmpty()) {
            throw new RuntimeException("Can not use elseCond() or elseThen(), because cond() has never been called before");
        }
        DcConditionStackFrame frame = conditionStack.peek();
        if (frame == null) {
            throw new RuntimeException("Can not use elseCond() or elseThen(), because cond() has never been called before");
        }
        return frame;
    }

    /**
     * reset currentFrame
     */
    protected void resetConditionStack() {
        // Only the top frame is cleared; outer frames keep their results, so after a cond body
        // finishes, the enclosing chain can still continue.
        if (!conditionStack.isEmpty()) {
            DcConditionStackFrame frame = conditionStack.peek();
            frame.setLastCondition(null);
        }
    }

    /**
     * Records the condition on the current top frame, creating the bottom frame on first use. When
     * the condition is true, the body runs on a fresh frame, so conditions and nested chains
     * inside it touch only that frame; popping it afterwards leaves the outer record intact.
     * Example: cond(false, a) records false and skips a.
     */
    @Override
    public SELF cond(boolean condition, Consumer<SELF> q) {
        final DcConditionStackFrame frame;
        if (conditionStack.isEmpty()) {
            frame = new DcConditionStackFrame();
            conditionStack.push(frame);
        } else {
            frame = conditionStack.peek();
        }
        frame.setLastCondition(condition);
        if (condition) {
            // 压入一个新的condition栈帧
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            // 弹出刚才压入的新的condition栈帧
            conditionStack.pop();
        }
        return self;
    }

    @Override
    public SELF elseCond(boolean condition, Consumer<SELF> q) {
        final DcConditionStackFrame frame = getAndCheckCurrentConditionStackFrame();
        // Runs the body only when the previously recorded result was false and this condition is
        // true; the record then becomes true once any branch of the chain has run. Example: after
        // cond(false, a), elseCond(true, b) runs b and records true.
        final boolean lastCondition = frame.getLastCondition();
        frame.setLastCondition(lastCondition || condition);
        if ((!lastCondition) && condition) {
            // 压入一个新的condition栈帧
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            // 弹出刚才压入的新的condition栈帧
            conditionStack.pop();
        }
        return self;
    }

    @Override
    public SELF elseThen(Consumer<SELF> q) {
        final DcConditionStackFrame frame = getAndCheckCurrentConditionStackFrame();
        final boolean lastCondition = frame.getLastCondition();
        // Runs the body when the last recorded result is false, then clears the record.
        if (!lastCondition) {
            // 压入一个新的condition栈帧
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            // 弹出刚才压入的新的condition栈帧
            conditionStack.pop();
        }
        resetConditionStack();
        return self;
    }
}
