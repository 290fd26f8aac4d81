/*
 * Checks the DcQueryDTO that DcLambdaQuery and DcLambdaWhere build from getter lambdas over the
 * sales-order tables. The text helpers flatten a condition tree into one string, so a test can
 * compare the whole tree at once: compare nodes become column OP value, join nodes become join,
 * the path and the subtree, and condition nodes list their and, match, not and or groups in that
 * order. Further tests cover misplaced else calls, column selection, paging with sorts, and the
 * check of a value's type against its column's type.
 */
package com.ixdeto.dc.api.primary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixdeto.dc.api.dto.DcCompareDTO;
import com.ixdeto.dc.api.dto.DcConditionDTO;
import com.ixdeto.dc.api.dto.DcJoinDTO;
import com.ixdeto.dc.api.dto.DcParamDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.dto.DcSelectionDTO;
import com.ixdeto.dc.api.vo.DcMktReceiveOrderVO;
import com.ixdeto.dc.api.vo.DcSalesOrderInnerVO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class DcLambdaQueryTest {

    private static DcLambdaQuery<DcSalesOrderVO> query() {
        return new DcLambdaQuery<>(DcSalesOrderVO.class);
    }

    /** 把条件树写成一行文字，便于整体比较 */
    private static String text(DcParamDTO param) {
        // Array values are wrapped as lists so that in(...) values print as [3, 4] and not as an
        // array identity.
        if (param instanceof DcCompareDTO) {
            DcCompareDTO compare = (DcCompareDTO) param;
            Object value = compare.getValue() instanceof Object[] ? Arrays.asList((Object[]) compare.getValue()) : compare.getValue();
            return compare.getColumn() + " " + compare.getOp() + " " + value;
        }
        if (param instanceof DcJoinDTO) {
            DcJoinDTO join = (DcJoinDTO) param;
            // The flat marker is printed only when isFlattened is true, and none of the expected
            // strings contains it.
            return "join " + join.getPath() + (join.isFlattened() ? " flat " : " ") + text(join.getJoin());
        }
        // Any node that is neither a compare nor a join is cast to a condition; any other subtype
        // would fail here with ClassCastException.
        DcConditionDTO cond = (DcConditionDTO) param;
        return "{and" + text(cond.getAnd()) + " match" + text(cond.getMatch()) + " not" + text(cond.getNot()) + " or" + text(cond.getOr()) + "}";
    }

    private static String text(List<? extends DcParamDTO> params) {
        // A null group prints as [], exactly like an empty one, so the expected strings cannot
        // tell null from empty.
        return params == null ? "[]" : params.stream().map(DcLambdaQueryTest::text).collect(Collectors.toList()).toString();
    }

    private static String cond(DcLambdaQuery<?> query) {
        return text(query.toDTO().getCond());
    }

    @Test
    public void conditionOpsLandInAndMatchAndNot() {
        DcLambdaQuery<DcSalesOrderVO> query = query().eq(DcSalesOrderVO::getCode, "SO1").gt(DcSalesOrderVO::getId, 1)
                .ge(DcSalesOrderVO::getId, 2).lt(DcSalesOrderVO::getId, 9).le(DcSalesOrderVO::getId, 8)
                .in(DcSalesOrderVO::getId, 3, 4).exists(DcSalesOrderVO::getCode).like(DcSalesOrderVO::getCode, "{}%", "SO")
                .match(DcSalesOrderVO::getCode, "a{}", 1).matchPrefix(DcSalesOrderVO::getCode, "S")
                .ne(DcSalesOrderVO::getId, 5).notIn(DcSalesOrderVO::getId, 6, 7).notExists(DcSalesOrderVO::getCode)
                .notMatch(DcSalesOrderVO::getCode, "b{}", 2).notMatchPrefix(DcSalesOrderVO::getCode, "X");
        // Positive operators land in the and group in call order, except match and matchPrefix,
        // which go to the match group. Each negated operator becomes its own condition in not,
        // with the positive form in its and group, so ne shows as EQ and notIn as IN. The {} in a
        // like or match template is replaced by the argument: {}% with SO gives SO%, and a{} with
        // 1 gives a1. exists carries a null value.
        assertEquals("{and[code EQ SO1, _id GT 1, _id GE 2, _id LT 9, _id LE 8, _id IN [3, 4], code EXISTS null, code LIKE SO%]"
                + " match[code MATCH a1, code MATCH_PREFIX S]"
                + " not[{and[_id EQ 5] match[] not[] or[]}, {and[_id IN [6, 7]] match[] not[] or[]},"
                + " {and[code EXISTS null] match[] not[] or[]}, {and[code MATCH b2] match[] not[] or[]},"
                + " {and[code MATCH_PREFIX X] match[] not[] or[]}] or[]}", cond(query));
    }

    @Test
    public void blocksBecomeNestedConditions() {
        // Each lambda passed to and, or or not fills one nested condition. An or with two lambdas
        // gives two entries in the or group, and a not called inside a block nests in that block's
        // condition, not in the outer one.
        DcLambdaQuery<DcSalesOrderVO> query = query().and(q -> q.eq(DcSalesOrderVO::getCode, "a"))
                .or(q -> q.eq(DcSalesOrderVO::getId, 1), q -> q.lt(DcSalesOrderVO::getId, 3).not(n -> n.eq(DcSalesOrderVO::getId, 2)))
                .not(q -> q.match(DcSalesOrderVO::getCode, "z"));
        assertEquals("{and[{and[code EQ a] match[] not[] or[]}] match[] not[{and[] match[code MATCH z] not[] or[]}]"
                + " or[{and[_id EQ 1] match[] not[] or[]}, {and[_id LT 3] match[] not[{and[_id EQ 2] match[] not[] or[]}] or[]}]}",
                cond(query));
    }

    @Test
    public void condElseCondElseThenPickOneBranch() {
        // Only the first true branch of a cond, elseCond and elseThen chain adds its conditions,
        // and they are merged flat into the outer and group. Here cond false then elseCond true
        // gives code EQ b, and the elseThen is skipped. A chain inside a block is separate from
        // the outer chain: its cond false falls to elseThen (id EQ 2). The outer cond is true, so
        // its elseCond and elseThen never add id 4 or 3.
        DcLambdaQuery<DcSalesOrderVO> query = query().cond(false, q -> q.eq(DcSalesOrderVO::getCode, "a"))
                .elseCond(true, q -> q.eq(DcSalesOrderVO::getCode, "b")).elseThen(q -> q.eq(DcSalesOrderVO::getCode, "c"))
                .cond(true, q -> q.cond(false, i -> i.eq(DcSalesOrderVO::getId, 1)).elseThen(i -> i.eq(DcSalesOrderVO::getId, 2)))
                .elseCond(false, q -> q.eq(DcSalesOrderVO::getId, 4)).elseThen(q -> q.eq(DcSalesOrderVO::getId, 3));
        assertEquals("{and[code EQ b, _id EQ 2] match[] not[] or[]}", cond(query));

        // DcLambdaWhere follows the same branch rules and exposes the query it fills through
        // getQuery. The first chain takes its true cond (code a), and the second falls to elseThen
        // (id 2).
        DcLambdaWhere<DcSalesOrderVO> where = new DcLambdaWhere<>(DcSalesOrderVO.class)
                .cond(true, w -> w.eq(DcSalesOrderVO::getCode, "a")).elseCond(false, w -> w.eq(DcSalesOrderVO::getCode, "b"))
                .elseThen(w -> w.eq(DcSalesOrderVO::getCode, "c"))
                .cond(false, w -> w.eq(DcSalesOrderVO::getId, 1)).elseThen(w -> w.eq(DcSalesOrderVO::getId, 2));
        assertEquals("{and[code EQ a, _id EQ 2] match[] not[] or[]}", cond(where.getQuery()));
    }

    @Test
    public void elseWithoutCondIsRefused() {
        // Each misuse must throw a RuntimeException with the same message prefix: elseThen with no
        // cond before it, elseCond after an eq has been added since the cond, and elseCond called
        // first on a fresh DcLambdaWhere.
        List<Runnable> misuses = Arrays.asList(() -> query().elseThen(q -> { }),
                () -> query().cond(true, q -> { }).eq(DcSalesOrderVO::getId, 1).elseCond(true, q -> { }),
                () -> new DcLambdaWhere<>(DcSalesOrderVO.class).elseCond(true, w -> { }));
        for (Runnable misuse : misuses) {
            assertTrue(assertThrows(RuntimeException.class, misuse::run).getMessage().startsWith("Can not use elseCond() or elseThen()"));
        }
    }

    @Test
    public void joinBecomesJoinOnSubTablePath() {
        // join names a sub-table class, and the lambda's conditions go into one condition under a
        // join node. That node's path is the sub-table's field in DcSalesOrderVO: salesOrderInner
        // for the single inner row, mktReceiveOrderList for the list. The columns inside the
        // condition carry the same path as a prefix.
        DcLambdaQuery<DcSalesOrderVO> query = query().eq(DcSalesOrderVO::getCode, "SO1")
                .join(DcSalesOrderInnerVO.class, w -> w.eq(DcSalesOrderInnerVO::getPlatform, "TMALL"));
        DcLambdaWhere<DcSalesOrderVO> where = new DcLambdaWhere<>(DcSalesOrderVO.class)
                .join(DcMktReceiveOrderVO.class, w -> w.eq(DcMktReceiveOrderVO::getReceiveType, 2));
        assertEquals("{and[code EQ SO1, join salesOrderInner {and[salesOrderInner.platform EQ TMALL] match[] not[] or[]}]"
                + " match[] not[] or[]}", cond(query));
        assertEquals("{and[join mktReceiveOrderList {and[mktReceiveOrderList.receiveType EQ 2] match[] not[] or[]}]"
                + " match[] not[] or[]}", cond(where.getQuery()));
    }

    @Test
    public void selectionIncludesAndExcludesColumnsAndTables() {
        // Getter selection puts a single column name into includes or excludes; the id getter
        // gives _id.
        DcSelectionDTO columns = query().include(DcSalesOrderVO::getCode).exclude(DcSalesOrderVO::getId).toDTO().getSelect();
        assertEquals(Arrays.asList("code"), columns.getIncludes());
        assertEquals(Arrays.asList("_id"), columns.getExcludes());

        // Including a class adds that table's columns. For the main table the expected list holds
        // code but not _id. For a sub-table it holds the path first and then the prefixed columns.
        // Excluding a sub-table puts its path first in excludes, followed by its prefixed columns.
        DcSelectionDTO tables = query().include(DcSalesOrderVO.class).include(DcSalesOrderInnerVO.class)
                .exclude(DcMktReceiveOrderVO.class).toDTO().getSelect();
        assertEquals(Arrays.asList("code", "salesOrderInner"), tables.getIncludes().subList(0, 2));
        assertTrue(tables.getIncludes().contains("salesOrderInner.platform"));
        assertFalse(tables.getIncludes().contains("_id"));
        assertEquals("mktReceiveOrderList", tables.getExcludes().get(0));
        assertTrue(tables.getExcludes().contains("mktReceiveOrderList.receiveType"));

        // A class followed by getters selects only those columns, each prefixed with the table
        // path, and leaves out the bare path.
        DcSelectionDTO tableColumns = query().include(DcSalesOrderInnerVO.class, DcSalesOrderInnerVO::getPlatform, DcSalesOrderInnerVO::getOuid)
                .exclude(DcMktReceiveOrderVO.class, DcMktReceiveOrderVO::getReceiveReason).toDTO().getSelect();
        assertEquals(Arrays.asList("salesOrderInner.platform", "salesOrderInner.ouid"), tableColumns.getIncludes());
        assertEquals(Arrays.asList("mktReceiveOrderList.receiveReason"), tableColumns.getExcludes());
    }

    @Test
    public void pagingAndSortGoToOffsetSizeAndSorts() {
        // limit(10, 5) sets offset 10 and size 5, and the sorts keep call order.
        DcQueryDTO dto = query().limit(10, 5).sortASC(DcSalesOrderVO::getCode).sortDESC(DcSalesOrderVO::getId).toDTO();
        assertEquals(Integer.valueOf(10), dto.getOffset());
        assertEquals(Integer.valueOf(5), dto.getSize());
        assertEquals("[code ASC, _id DESC]", dto.getSorts().stream().map(s -> s.getColumn() + " " + s.getType())
                .collect(Collectors.toList()).toString());

        // offset and a one-argument limit set the two values separately. With no sort call, the
        // sorts list stays null rather than empty.
        DcQueryDTO sized = query().offset(3).limit(7).toDTO();
        assertEquals(Integer.valueOf(3), sized.getOffset());
        assertEquals(Integer.valueOf(7), sized.getSize());
        assertNull(sized.getSorts());
    }

    @Test
    public void valueTypeIsCheckedAgainstColumn() {
        // The check accepts a value of the same number family, not only the exact class. A Long
        // passes for the Integer id and a Double for the BigDecimal carriage amount, and in checks
        // each element of a collection.
        query().eq(DcSalesOrderVO::getId, 5L).in(DcSalesOrderVO::getCode, Arrays.asList("a", "b"));
        new DcLambdaQuery<>(DcSalesOrderInnerVO.class).gt(DcSalesOrderInnerVO::getRealCarriageAmount, 1.5)
                .eq(DcSalesOrderInnerVO::getOrderSourcePlatform, 1);
        // These are refused: a String for the Integer id, a list mixing an Integer and a String,
        // and an Integer for the BigDecimal amount. So an integer value does not pass where a
        // decimal column is expected.
        List<Runnable> wrongTypes = Arrays.asList(() -> query().eq(DcSalesOrderVO::getId, "5"),
                () -> query().in(DcSalesOrderVO::getId, Arrays.asList(1, "2")),
                () -> new DcLambdaQuery<>(DcSalesOrderInnerVO.class).gt(DcSalesOrderInnerVO::getRealCarriageAmount, 1));
        for (Runnable wrongType : wrongTypes) {
            assertTrue(assertThrows(RuntimeException.class, wrongType::run).getMessage().contains("查询提交参数类型不匹配"));
        }
    }
}
