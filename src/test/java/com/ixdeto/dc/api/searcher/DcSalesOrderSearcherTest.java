/*
 * Runs DcSalesOrderSearcher against InMemoryDcQueryDubboService, which holds orders 1 to 3 and
 * keeps order 4 only in its source list. Each test checks lookups, the OrSync fallback, condition,
 * join, paging and sort queries, aggregation read by alias, or the refusal of null arguments,
 * against results worked out from those four orders. The OrSync test adds order 4 to the held
 * list, but JUnit makes a new instance for each test method, so every test starts from the same
 * three held orders.
 */
package com.ixdeto.dc.api.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixdeto.dc.api.dto.DcAggResultDTO;
import com.ixdeto.dc.api.primary.DcLambdaAgg;
import com.ixdeto.dc.api.primary.DcLambdaQuery;
import com.ixdeto.dc.api.service.InMemoryDcQueryDubboService;
import com.ixdeto.dc.api.vo.DcMktReceiveOrderVO;
import com.ixdeto.dc.api.vo.DcSalesOrderInnerVO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class DcSalesOrderSearcherTest {

    private final DcSalesOrderSearcher searcher = new DcSalesOrderSearcher(new InMemoryDcQueryDubboService(
            Arrays.asList(order(1, "SO001", "TMALL", 10, 1), order(2, "SO002", "DOUYIN", 12, 2), order(3, "SO003", "TMALL", 5, null)),
            Collections.singletonList(order(4, "SO004", "JD", 7, null))));

    /**
     * A null receiveType leaves the receive-order list empty, so a join on mktReceiveOrderList
     * never matches orders 3 and 4.
     */
    private static DcSalesOrderVO order(int id, String code, String platform, int carriage, Integer receiveType) {
        DcSalesOrderVO order = new DcSalesOrderVO();
        order.setId(id);
        order.setCode(code);
        order.setSalesOrderInner(new DcSalesOrderInnerVO());
        order.getSalesOrderInner().setPlatform(platform);
        order.getSalesOrderInner().setRealCarriageAmount(BigDecimal.valueOf(carriage));
        DcMktReceiveOrderVO receiveOrder = new DcMktReceiveOrderVO();
        receiveOrder.setReceiveType(receiveType);
        order.setMktReceiveOrderList(receiveType == null ? Collections.emptyList() : Collections.singletonList(receiveOrder));
        return order;
    }

    private static DcLambdaQuery<DcSalesOrderVO> query() {
        return new DcLambdaQuery<>(DcSalesOrderVO.class);
    }

    private static List<String> codes(List<DcSalesOrderVO> orders) {
        return orders.stream().map(DcSalesOrderVO::getCode).collect(Collectors.toList());
    }

    @Test
    public void looksUpByIdCodeAndLists() {
        assertEquals("SO002", searcher.selectById(2).getCode());
        assertNull(searcher.selectById(9));
        assertEquals(Integer.valueOf(3), searcher.selectByCode("SO003").getId());
        assertTrue(searcher.isExist("SO001"));
        // Ids [3, 1, 9] give SO001 and SO003: an id with no held order is dropped, and the result
        // follows the held order, not the argument order. SO004 is only in the source list, so the
        // code list returns SO002 alone.
        assertEquals(Arrays.asList("SO001", "SO003"), codes(searcher.selectByIdList(Arrays.asList(3, 1, 9))));
        assertEquals(Arrays.asList("SO002"), codes(searcher.selectByCodeList(Arrays.asList("SO002", "SO004"))));
    }

    @Test
    public void orSyncFallsBackToSourceAndKeepsTheOrder() {
        // The source list is consulted only when no held order matches. SO004 is found there and
        // added to the held orders, so isExist turns true afterwards. SO009 is in neither list, so
        // the result is null.
        assertEquals(Integer.valueOf(1), searcher.selectByCodeOrSync(query().eq(DcSalesOrderVO::getCode, "SO001")).getId());
        assertFalse(searcher.isExist("SO004"));
        assertEquals(Integer.valueOf(4), searcher.selectByCodeOrSync("SO004").getId());
        assertTrue(searcher.isExist("SO004"));
        assertNull(searcher.selectByCodeOrSync("SO009"));
    }

    @Test
    public void queriesApplyJoinBlocksPagingAndSort() {
        // Orders 1 and 3 have platform TMALL.
        assertEquals(Integer.valueOf(2), searcher.countOf(query().join(DcSalesOrderInnerVO.class, w -> w.eq(DcSalesOrderInnerVO::getPlatform, "TMALL"))));
        // The prefix SO0 matches all three held orders, and sorting by id descending puts order 3
        // first, which selectOne returns.
        assertEquals("SO003", searcher.selectOne(query().matchPrefix(DcSalesOrderVO::getCode, "SO0").sortDESC(DcSalesOrderVO::getId)).getCode());
        // Only order 2 has a receive order of type 2 or more; order 1 has type 1 and order 3 has
        // none.
        assertEquals(Arrays.asList("SO002"), codes(searcher.selectList(
                query().join(DcMktReceiveOrderVO.class, w -> w.ge(DcMktReceiveOrderVO::getReceiveType, 2))).getData()));
        // The or keeps SO001 and SO003, since %3 means ending in 3. The not drops every order with
        // an id below 2, which removes order 1 and leaves SO003.
        assertEquals(Arrays.asList("SO003"), codes(searcher.selectList(query()
                .or(q -> q.eq(DcSalesOrderVO::getCode, "SO001"), q -> q.like(DcSalesOrderVO::getCode, "%3"))
                .not(q -> q.exists(DcSalesOrderVO::getId).lt(DcSalesOrderVO::getId, 2))).getData()));
        // Sorted by id descending the held orders are 3, 2, 1, and offset 1 with size 2 gives
        // orders 2 and 1.
        assertEquals(Arrays.asList("SO002", "SO001"), codes(searcher.selectList(query().sortDESC(DcSalesOrderVO::getId).limit(1, 2)).getData()));
    }

    @Test
    public void aggregationResultsAreReadByAlias() {
        // ne drops order 3, which leaves carriage amounts 10 and 12: sum 22, avg 11, max 12, and
        // count 2 from the two ids. Max is cast to BigDecimal and compared with compareTo, which
        // ignores scale. No metric was requested under the alias min, so both getValue and
        // getValueAsDouble give null for it.
        DcAggResultDTO result = searcher.aggregation(query().ne(DcSalesOrderVO::getId, 3),
                new DcLambdaAgg<>(DcSalesOrderInnerVO.class).sum(DcSalesOrderInnerVO::getRealCarriageAmount, "sum")
                        .avg(DcSalesOrderInnerVO::getRealCarriageAmount, "avg").max(DcSalesOrderInnerVO::getRealCarriageAmount, "max"),
                new DcLambdaAgg<>(DcSalesOrderVO.class).count(DcSalesOrderVO::getId, "count"));
        assertEquals(Double.valueOf(22), result.getValueAsDouble("sum"));
        assertEquals(Float.valueOf(11), result.getValueAsFloat("avg"));
        assertEquals(Integer.valueOf(2), result.getValueAsInteger("count"));
        assertEquals(0, new BigDecimal(12).compareTo((BigDecimal) result.getValue("max")));
        assertNull(result.getValue("min"));
        assertNull(result.getValueAsDouble("min"));
    }

    @Test
    public void nullArgumentsAreRefused() {
        // The (String) cast picks the String overload of selectByCodeOrSync over the query one.
        // Every call must throw IllegalArgumentException with a message starting with 参数.
        List<Runnable> calls = Arrays.asList(() -> searcher.selectById(null), () -> searcher.selectByCode(null),
                () -> searcher.selectByCodeOrSync((String) null), () -> searcher.countOf(null),
                () -> searcher.selectOne(null), () -> searcher.selectList(null));
        for (Runnable call : calls) {
            assertTrue(assertThrows(IllegalArgumentException.class, call::run).getMessage().startsWith("参数"));
        }
    }
}
