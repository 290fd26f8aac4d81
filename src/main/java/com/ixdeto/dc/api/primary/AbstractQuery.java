/*
 * Builds a query for one root table through chained calls, and toDTO() turns the collected
 * settings into a DcQueryDTO. Builder methods add to shared lists and maps (selected columns and
 * tables, comparisons, nested and/or/not blocks, sorts, paging) and return the same instance.
 * Almost every builder method first clears the pending cond() result. So elseCond() and elseThen()
 * work only right after cond() or another else call. Nested blocks are stored unevaluated and run
 * against fresh instances from newSelfInstance() only inside toDTO(), and each block's condition
 * DTO is merged into this one.
 */
package com.ixdeto.dc.api.primary;

import cn.hutool.core.util.StrUtil;

import com.ixdeto.dc.api.dto.DcCompareDTO;
import com.ixdeto.dc.api.dto.DcConditionDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.dto.DcSelectionDTO;
import com.ixdeto.dc.api.dto.DcSortDTO;
import com.ixdeto.dc.api.utils.QueryUtil;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;
import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractQuery<
        SELF extends AbstractQuery<SELF, TABLE, COLUMN, BLOCK>,
        TABLE extends DcTableVO,
        COLUMN extends DcGetter,
        BLOCK extends Function<SELF, SELF>>
        implements DcQuery<SELF, TABLE, COLUMN, BLOCK> {

    // One frame per nesting level of cond(); remembers whether a branch has run, for elseCond()/elseThen()
    private final Stack<DcConditionStackFrame> conditionStack = new Stack<>();

    // Unchecked cast that holds because each subclass names itself as SELF; returning it keeps
    // chained calls typed as the concrete subclass.
    protected final SELF self = (SELF) this;

    // Root table against which root-level columns, sorts and comparisons are resolved to names and
    // checked.
    protected final Class<TABLE> tableClass;

    // Null means no offset was set, and toDTO() then leaves the DTO offset untouched; size below
    // works the same way.
    protected Integer offset;

    protected Integer size;

    // Root-table columns chosen with include(COLUMN...); toDTO() resolves their names against
    // tableClass.
    protected final List<COLUMN> includeList = new ArrayList<>();

    protected final List<COLUMN> excludeList = new ArrayList<>();

    // Whole tables to include; toDTO() skips a table that also has a list in
    // includeTableColumnMap, so only its listed columns are sent.
    protected final List<Class<? extends DcTableVO>> includeTableList = new ArrayList<>();

    protected final List<Class<? extends DcTableVO>> excludeTableList = new ArrayList<>();

    // Per-table column lists keyed by table class; LinkedHashMap keeps first-registration order,
    // so emitted columns follow call order.
    protected final Map<Class<? extends DcTableVO>, List<DcGetter<? extends DcTableVO, ?>>> includeTableColumnMap = new LinkedHashMap<>();

    protected final Map<Class<? extends DcTableVO>, List<DcGetter<? extends DcTableVO, ?>>> excludeTableColumnMap = new LinkedHashMap<>();

    // Comparisons in call order; toDTO() routes each to the not, match or and part of the
    // condition by its flags.
    protected final List<DcParam> paramList = new ArrayList<>();

    protected final List<DcParam> matchList = new ArrayList<>();

    // Nested blocks stored unevaluated; each is applied to a fresh instance only in toDTO().
    protected final List<BLOCK> andList = new ArrayList<>();

    protected final List<BLOCK> orList = new ArrayList<>();

    protected final List<BLOCK> notList = new ArrayList<>();

    protected final List<DcSort> sortList = new ArrayList<>();

    protected AbstractQuery(Class<TABLE> tableClass) {
        this.tableClass = tableClass;
    }

    Class<TABLE> getTableClass() {
        return tableClass;
    }

    @Override
    public <OTHER_TABLE extends DcTableVO> SELF oneToOne(DcGetter<TABLE, OTHER_TABLE> joinColumn) {
        return self;
    }

    @Override
    public <OTHER_TABLE extends DcTableVO, COLLECTION extends Collection<OTHER_TABLE>> SELF oneToMany(DcGetter<TABLE, COLLECTION> joinColumn) {
        return self;
    }

    // Must return an empty query of the same kind; toDTO() builds each nested and/or/not block on
    // one.
    protected abstract SELF newSelfInstance();

    protected abstract <T extends DcTableVO> AbstractWhere createWhere(Class<T> tableClass);

    @Override
    @SafeVarargs
    public final SELF include(COLUMN... columns) {
        // Any builder call ends a pending cond()/elseCond() chain, so a later elseCond() or
        // elseThen() throws instead of reacting to an older condition.
        resetConditionStack();
        includeList.addAll(Arrays.asList(columns));
        return self;
    }

    @Override
    @SafeVarargs
    public final SELF exclude(COLUMN... columns) {
        resetConditionStack();
        excludeList.addAll(Arrays.asList(columns));
        return self;
    }

    @Override
    public <T extends DcTableVO> SELF include(Class<T> tableClass) {
        resetConditionStack();
        includeTableList.add(tableClass);
        return self;
    }

    @Override
    @SafeVarargs
    public final <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF include(Class<T> tableClass, COL... columns) {
        resetConditionStack();
        // An empty column array selects the whole table, the same as include(Class); otherwise the
        // columns are added to that table's list, which is created on first use, so repeated calls
        // accumulate.
        List<COL> colList = Arrays.asList(columns);
        if (CollectionUtils.isEmpty(colList)) {
            includeTableList.add(tableClass);
        } else {
            includeTableColumnMap.computeIfAbsent(tableClass, k -> new ArrayList<>()).addAll(colList);
        }
        return self;
    }

    @Override
    public SELF includeTable(Class<? extends DcTableVO>... tableClasses) {
        resetConditionStack();
        includeTableList.addAll(Arrays.asList(tableClasses));
        return self;
    }

    @Override
    public <T extends DcTableVO> SELF exclude(Class<T> tableClass) {
        resetConditionStack();
        excludeTableList.add(tableClass);
        return self;
    }

    @Override
    @SafeVarargs
    public final <T extends DcTableVO, COL extends DcGetter<? extends T, ?>> SELF exclude(Class<T> tableClass, COL... columns) {
        resetConditionStack();
        // Mirrors the three-argument include(): no columns excludes the whole table, otherwise the
        // columns join that table's exclusion list.
        List<COL> colList = Arrays.asList(columns);
        if (CollectionUtils.isEmpty(colList)) {
            excludeTableList.add(tableClass);
        } else {
            excludeTableColumnMap.computeIfAbsent(tableClass, k -> new ArrayList<>()).addAll(colList);
        }
        return self;
    }

    @Override
    public SELF excludeTable(Class<? extends DcTableVO>... tableClasses) {
        resetConditionStack();
        excludeTableList.addAll(Arrays.asList(tableClasses));
        return self;
    }

    @Override
    public SELF limit(Integer from, int size) {
        resetConditionStack();
        // from may be null, which clears any earlier offset; the one-argument form below changes
        // only size.
        this.offset = from;
        this.size = size;
        return self;
    }

    @Override
    public SELF limit(int size) {
        resetConditionStack();
        this.size = size;
        return self;
    }

    public SELF offset(int offset) {
        resetConditionStack();
        this.offset = offset;
        return self;
    }

    public Integer offset() {
        return this.offset;
    }

    public SELF size(int size) {
        this.size = size;
        return self;
    }

    public Integer size() {
        return this.size;
    }

    @Override
    public SELF sort(DcSort... sorts) {
        resetConditionStack();
        for (DcSort sort : sorts) {
            sortList.add(sort);
        }
        return self;
    }

    @Override
    public SELF sortASC(COLUMN column) {
        resetConditionStack();
        return sort(new DcSort<>(DcSortType.ASC, column));
    }

    @Override
    public SELF sortDESC(COLUMN column) {
        resetConditionStack();
        return sort(new DcSort<>(DcSortType.DESC, column));
    }

    // The column check runs only for non-null values, so exists() and notExists(), which pass
    // null, skip it; the comparison is recorded either way.
    private SELF addCompare(COLUMN column, DcOp op, Object value) {
        resetConditionStack();
        if (value != null) {
            QueryUtil.checkColumn(tableClass, column, value);
        }
        paramList.add(new DcCompare(column, op, value));
        return self;
    }

    private SELF addMatch(COLUMN column, DcOp op, Object value) {
        resetConditionStack();
        if (value != null) {
            QueryUtil.checkColumn(tableClass, column, value);
        }
        paramList.add(new DcCompare(column, op, value));
        return self;
    }

    @Override
    public SELF eq(COLUMN column, Object value) {
        return addCompare(column, DcOp.EQ, value);
    }

    @Override
    public SELF ne(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.NE, value);
    }

    @Override
    public SELF gt(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.GT, value);
    }

    @Override
    public SELF ge(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.GE, value);
    }

    @Override
    public SELF lt(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.LT, value);
    }

    @Override
    public SELF le(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.LE, value);
    }

    @Override
    public SELF in(COLUMN column, Object... values) {
        resetConditionStack();
        // The varargs are wrapped in a list here; the collection overload passes its values as
        // given.
        return addCompare(column, DcOp.IN, Arrays.asList(values));
    }

    @Override
    public SELF in(COLUMN column, Collection values) {
        resetConditionStack();
        return addCompare(column, DcOp.IN, values);
    }

    @Override
    public SELF exists(COLUMN column) {
        resetConditionStack();
        return addCompare(column, DcOp.EXISTS, null);
    }

    @Override
    public SELF match(COLUMN column, Object value) {
        resetConditionStack();
        return addMatch(column, DcOp.MATCH, value);
    }

    @Override
    public SELF match(COLUMN column, String text, Object... params) {
        resetConditionStack();
        // StrUtil.format fills each {} placeholder in text with the next param, e.g. "{}-{}" with
        // 1 and 2 becomes "1-2", before the result is recorded as the match value.
        return addMatch(column, DcOp.MATCH, StrUtil.format(text, params));
    }

    @Override
    public SELF matchPrefix(COLUMN column, Object value) {
        resetConditionStack();
        return addMatch(column, DcOp.MATCH_PREFIX, value);
    }

    @Override
    public SELF like(COLUMN column, Object value) {
        resetConditionStack();
        return addCompare(column, DcOp.LIKE, value);
    }

    @Override
    public SELF like(COLUMN column, String text, Object... params) {
        resetConditionStack();
        return addCompare(column, DcOp.LIKE, StrUtil.format(text, params));
    }

    @Override
    public SELF notIn(COLUMN column, Object... values) {
        resetConditionStack();
        return addCompare(column, DcOp.NOT_IN, values);
    }

    @Override
    public SELF notExists(COLUMN column) {
        resetConditionStack();
        return addCompare(column, DcOp.NOT_EXISTS, null);
    }

    @Override
    public SELF notMatch(COLUMN column, Object value) {
        resetConditionStack();
        return addMatch(column, DcOp.NOT_MATCH, value);
    }

    @Override
    public SELF notMatch(COLUMN column, String text, Object... params) {
        resetConditionStack();
        return addMatch(column, DcOp.NOT_MATCH, StrUtil.format(text, params));
    }

    @Override
    public SELF notMatchPrefix(COLUMN column, Object value) {
        resetConditionStack();
        return addMatch(column, DcOp.NOT_MATCH_PREFIX, value);
    }

    @Override
    @SafeVarargs
    public final SELF and(BLOCK... conditions) {
        resetConditionStack();
        andList.addAll(Arrays.asList(conditions));
        return self;
    }

    @Override
    public final SELF not(BLOCK condition) {
        resetConditionStack();
        notList.add(condition);
        return self;
    }

    @Override
    @SafeVarargs
    public final SELF or(BLOCK... conditions) {
        resetConditionStack();
        orList.addAll(Arrays.asList(conditions));
        return self;
    }

    // Guards the else methods: an empty stack means cond() never ran, and a null last condition
    // means a builder call or a finished elseThen() cleared the chain.
    private DcConditionStackFrame getAndCheckCurrentConditionStackFrame() {
        if (conditionStack.isEmpty()) {
            throw new RuntimeException("Can not use elseCond() or elseThen(), because cond() has never been called before");
        }
        DcConditionStackFrame frame = conditionStack.peek();
        if (frame == null || frame.getLastCondition() == null) {
            throw new RuntimeException("Can not use elseCond() or elseThen(), because cond() has not been called before");
        }
        return frame;
    }

    // Clears only the top frame, so builder calls made inside a cond() block touch that block's
    // own frame and leave the outer chain's result intact.
    protected void resetConditionStack() {
        if (!conditionStack.isEmpty()) {
            DcConditionStackFrame frame = conditionStack.peek();
            frame.setLastCondition(null);
        }
    }

    @Override
    public SELF cond(boolean condition, Consumer<SELF> q) {
        DcConditionStackFrame frame;
        // The bottom frame is created on the first top-level cond() and is never popped; later
        // cond() calls reuse whatever frame is on top.
        if (conditionStack.isEmpty()) {
            frame = new DcConditionStackFrame();
            conditionStack.push(frame);
        } else {
            frame = conditionStack.peek();
        }
        // Recorded before the block runs so a following elseCond() or elseThen() sees it.
        frame.setLastCondition(condition);
        if (condition) {
            // A fresh frame isolates the block: builder calls inside q reset this new frame, not
            // the one holding the recorded condition, and it is popped once q returns.
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            conditionStack.pop();
        }
        return self;
    }

    @Override
    public SELF elseCond(boolean condition, Consumer<SELF> q) {
        DcConditionStackFrame frame = getAndCheckCurrentConditionStackFrame();
        // The guard above has already rejected a null last condition.
        boolean lastCondition = frame.getLastCondition();
        // The frame stays true once any branch in the chain has run, so later branches are
        // skipped; e.g. cond(false,a).elseCond(true,b).elseCond(true,c) runs only b, because the
        // second elseCond sees true.
        frame.setLastCondition(lastCondition || condition);
        if (!lastCondition && condition) {
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            conditionStack.pop();
        }
        return self;
    }

    @Override
    public SELF elseThen(Consumer<SELF> q) {
        DcConditionStackFrame frame = getAndCheckCurrentConditionStackFrame();
        boolean lastCondition = frame.getLastCondition();
        // Runs q only if no earlier branch ran; e.g. cond(false,a).elseCond(false,b).elseThen(c)
        // runs c.
        if (!lastCondition) {
            conditionStack.push(new DcConditionStackFrame());
            q.accept(self);
            conditionStack.pop();
        }
        // Ends the chain, so a further elseCond() or elseThen() throws.
        resetConditionStack();
        return self;
    }

    @Override
    public DcQueryDTO toDTO() {
        DcQueryDTO dto = new DcQueryDTO();
        // Paging and sorts are set only when present; otherwise the DTO keeps its defaults.
        if (offset != null) {
            dto.setOffset(offset);
        }
        if (size != null) {
            dto.setSize(size);
        }
        if (CollectionUtils.isNotEmpty(sortList)) {
            dto.setSorts(sortList.stream().map(sort -> {
                DcSortDTO sortDTO = new DcSortDTO();
                sortDTO.setType(sort.getType());
                // Sort columns are resolved against the root table.
                sortDTO.setColumn(QueryUtil.getColumnName(tableClass, sort.getColumn()));
                return sortDTO;
            }).collect(Collectors.toList()));
        }

        DcSelectionDTO selectionDTO = new DcSelectionDTO();
        // Selection is assembled in a fixed order: per-table column includes and excludes,
        // root-table columns, whole-table includes, root-table excludes, then whole-table
        // excludes.
        if (MapUtils.isNotEmpty(includeTableColumnMap)) {
            includeTableColumnMap.forEach((tClass, columnList) -> {
                selectionDTO.addIncludeColumns(columnList.stream()
                        .map(getter -> QueryUtil.getColumnName(tClass, getter))
                        .collect(Collectors.toList()));
            });
        }
        if (MapUtils.isNotEmpty(excludeTableColumnMap)) {
            excludeTableColumnMap.forEach((tClass, columnList) -> {
                selectionDTO.addExcludeColumns(columnList.stream()
                        .map(getter -> QueryUtil.getColumnName(tClass, getter))
                        .collect(Collectors.toList()));
            });
        }

        for (COLUMN column : includeList) {
            selectionDTO.addIncludeColumn(QueryUtil.getColumnName(tableClass, column));
        }
        // Here tableClass is the loop variable, which shadows the field, so the lookups and name
        // listings use each included table.
        for (Class<? extends DcTableVO> tableClass : includeTableList) {
            List<DcGetter<? extends DcTableVO, ?>> getterList = includeTableColumnMap.get(tableClass);
            if (CollectionUtils.isNotEmpty(getterList)) {
                continue;
            }
            // The table's join path, when non-blank, is added as a column alongside the table's
            // columns.
            String tablePathColumn = QueryUtil.getJoinPath(tableClass);
            if (StringUtils.isNotBlank(tablePathColumn)) {
                selectionDTO.addIncludeColumn(tablePathColumn);
            }
            List<String> columnNames = QueryUtil.listColumnNamesOfTable(tableClass);
            // The "_id" column is left out for tables assignable to DcSalesOrderVO.
            columnNames.stream()
                    .filter(col -> !(DcSalesOrderVO.class.isAssignableFrom(tableClass) && "_id".equals(col)))
                    .forEach(selectionDTO::addIncludeColumn);
        }
        for (COLUMN column : excludeList) {
            // This looks up the root table's entry through the field tableClass, so a root column
            // already listed there is not added a second time.
            List<DcGetter<? extends DcTableVO, ?>> getterList = excludeTableColumnMap.get(tableClass);
            if (CollectionUtils.isNotEmpty(getterList) && getterList.contains(column)) {
                continue;
            }
            selectionDTO.addExcludeColumn(QueryUtil.getColumnName(tableClass, column));
        }
        // Again the loop variable shadows the field; the join-path and "_id" handling match the
        // include loop but feed the exclusions.
        for (Class<? extends DcTableVO> tableClass : excludeTableList) {
            String tablePathColumn = QueryUtil.getJoinPath(tableClass);
            if (StringUtils.isNotBlank(tablePathColumn)) {
                selectionDTO.addExcludeColumn(tablePathColumn);
            }
            List<String> columnNames = QueryUtil.listColumnNamesOfTable(tableClass);
            columnNames.stream()
                    .filter(col -> !(DcSalesOrderVO.class.isAssignableFrom(tableClass) && "_id".equals(col)))
                    .forEach(selectionDTO::addExcludeColumn);
        }
        dto.setSelect(selectionDTO);

        DcConditionDTO conditionDTO = new DcConditionDTO();
        dto.setCond(conditionDTO);
        for (DcParam param : paramList) {
            // Only DcCompare entries are converted; other DcParam kinds are passed over.
            if (param instanceof DcCompare) {
                DcCompare compare = (DcCompare) param;
                DcCompareDTO compareDTO = compare.toDTO(tableClass);
                // Negation is tested first, so a compare that is both negative and a match goes to
                // the not part rather than the match part.
                if (compare.isNegative()) {
                    conditionDTO.addNot(compareDTO);
                } else if (compare.isMatch()) {
                    conditionDTO.addMatch(compareDTO);
                } else {
                    conditionDTO.addAnd(compareDTO);
                }
            }
        }
        // Each block gets a fresh instance and a full toDTO() is built, but only its condition
        // part is merged; its selection, sorts and paging are not used. A null return adds
        // nothing, and any failure, including a RuntimeException, is rethrown wrapped in a new
        // RuntimeException.
        for (BLOCK and : andList) {
            try {
                SELF andQuery = newSelfInstance();
                SELF ret = and.apply(andQuery);
                if (ret != null) {
                    conditionDTO.addAnd(ret.toDTO().getCond());
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        // Same pattern as the and blocks; results go to the not part here and to the or part in
        // the next loop.
        for (BLOCK not : notList) {
            try {
                SELF notQuery = newSelfInstance();
                SELF ret = not.apply(notQuery);
                if (ret != null) {
                    conditionDTO.addNot(ret.toDTO().getCond());
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        for (BLOCK or : orList) {
            try {
                SELF orQuery = newSelfInstance();
                SELF ret = or.apply(orQuery);
                if (ret != null) {
                    conditionDTO.addOr(ret.toDTO().getCond());
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        return dto;
    }
}
