/*
 * Checks the metrics map that DcLambdaAgg builds from getter lambdas. Each sum, min, count, max or
 * avg call adds one entry keyed by the alias passed with it, and the entry holds the metric type
 * and the column the getter maps to. Main-table columns carry no prefix, inner-table columns carry
 * the salesOrderInner path, and the id getter maps to _id.
 */
package com.ixdeto.dc.api.primary;

import static org.junit.Assert.assertEquals;

import com.ixdeto.dc.api.dto.DcMetricsDTO;
import com.ixdeto.dc.api.vo.DcSalesOrderInnerVO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class DcLambdaAggTest {

    /**
     * Renders each entry as alias=TYPE column in the map's iteration order, so the expected
     * strings also pin the order in which the entries come out.
     */
    private static String text(Map<String, DcMetricsDTO> metrics) {
        return metrics.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().getType() + " " + e.getValue().getField())
                .collect(Collectors.toList()).toString();
    }

    @Test
    public void metricsAreKeyedByAliasWithColumnNames() {
        DcLambdaAgg<DcSalesOrderInnerVO> inner = new DcLambdaAgg<>(DcSalesOrderInnerVO.class)
                .sum(DcSalesOrderInnerVO::getRealCarriageAmount, "carriageSum").min(DcSalesOrderInnerVO::getTicketPrintNum, "minTickets");
        DcLambdaAgg<DcSalesOrderVO> main = new DcLambdaAgg<>(DcSalesOrderVO.class).count(DcSalesOrderVO::getId, "orders");
        assertEquals("[carriageSum=SUM salesOrderInner.realCarriageAmount, minTickets=MIN salesOrderInner.ticketPrintNum]",
                text(inner.toDTO().getMetrics()));
        // The id of the main table is reported as _id, with no table path in front.
        assertEquals("[orders=COUNT _id]", text(main.toDTO().getMetrics()));
    }

    @Test
    public void metricsOfSameTypeKeepEachAlias() {
        // Two max metrics on different columns and an avg on the same column as the first max stay
        // three separate entries, each under its own alias.
        DcLambdaAgg<DcSalesOrderVO> agg = new DcLambdaAgg<>(DcSalesOrderVO.class).max(DcSalesOrderVO::getId, "maxId")
                .avg(DcSalesOrderVO::getId, "avgId").max(DcSalesOrderVO::getCode, "maxCode");
        assertEquals("[maxId=MAX _id, avgId=AVG _id, maxCode=MAX code]", text(agg.toDTO().getMetrics()));
    }
}
