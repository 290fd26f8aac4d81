/*
 * Example caller: builds the in-memory stand-in of the data-center query server over a few orders
 * of its own, hands it to DcSalesOrderSearcher and prints what each searcher call returns.
 */
package com.ixdeto.dc.api.example;

import com.ixdeto.dc.api.dto.DcAggResultDTO;
import com.ixdeto.dc.api.primary.DcLambdaAgg;
import com.ixdeto.dc.api.primary.DcLambdaQuery;
import com.ixdeto.dc.api.searcher.DcSalesOrderSearcher;
import com.ixdeto.dc.api.service.InMemoryDcQueryDubboService;
import com.ixdeto.dc.api.vo.DcMktReceiveOrderVO;
import com.ixdeto.dc.api.vo.DcSalesOrderInnerVO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class DcSalesOrderExample {

    public static void main(String[] args) {
        List<DcSalesOrderVO> held = Arrays.asList(order(1, "SO001", "TMALL", "10", 1), order(2, "SO002", "DOUYIN", "12.5", null),
                order(3, "SO003", "TMALL", "8", 2));
        List<DcSalesOrderVO> source = Collections.singletonList(order(4, "SO004", "JD", "5", null));
        DcSalesOrderSearcher searcher = new DcSalesOrderSearcher(new InMemoryDcQueryDubboService(held, source));

        System.out.println("selectById(2): " + code(searcher.selectById(2)));
        System.out.println("selectByCode(SO003): id " + searcher.selectByCode("SO003").getId());
        System.out.println("selectByCodeOrSync(SO001): " + code(searcher.selectByCodeOrSync("SO001")));
        System.out.println("isExist(SO004) before sync: " + searcher.isExist("SO004"));
        System.out.println("selectByCodeOrSync(query code = SO004): "
                + code(searcher.selectByCodeOrSync(query().eq(DcSalesOrderVO::getCode, "SO004"))));
        System.out.println("isExist(SO004) after sync: " + searcher.isExist("SO004"));
        System.out.println("countOf(join inner platform = TMALL): "
                + searcher.countOf(query().join(DcSalesOrderInnerVO.class, w -> w.eq(DcSalesOrderInnerVO::getPlatform, "TMALL"))));
        System.out.println("selectByIdList([1, 3]): " + codes(searcher.selectByIdList(Arrays.asList(1, 3))));
        System.out.println("selectByCodeList([SO002, SO004]): " + codes(searcher.selectByCodeList(Arrays.asList("SO002", "SO004"))));
        System.out.println("selectOne(code prefix SO00, id DESC): "
                + code(searcher.selectOne(query().matchPrefix(DcSalesOrderVO::getCode, "SO00").sortDESC(DcSalesOrderVO::getId))));
        System.out.println("selectList(join receive order type = 2): " + codes(searcher.selectList(
                query().join(DcMktReceiveOrderVO.class, w -> w.eq(DcMktReceiveOrderVO::getReceiveType, 2))).getData()));
        System.out.println("selectList(code SO001 or SO002, not id 2): " + codes(searcher.selectList(query()
                .or(q -> q.eq(DcSalesOrderVO::getCode, "SO001"), q -> q.eq(DcSalesOrderVO::getCode, "SO002"))
                .not(q -> q.eq(DcSalesOrderVO::getId, 2))).getData()));
        System.out.println("selectList(id DESC, offset 1, size 2): "
                + codes(searcher.selectList(query().sortDESC(DcSalesOrderVO::getId).limit(1, 2)).getData()));

        DcAggResultDTO agg = searcher.aggregation(query(),
                new DcLambdaAgg<>(DcSalesOrderInnerVO.class).sum(DcSalesOrderInnerVO::getRealCarriageAmount, "carriageSum")
                        .avg(DcSalesOrderInnerVO::getRealCarriageAmount, "carriageAvg")
                        .max(DcSalesOrderInnerVO::getRealCarriageAmount, "carriageMax"),
                new DcLambdaAgg<>(DcSalesOrderVO.class).count(DcSalesOrderVO::getId, "orderCount"));
        System.out.println("aggregation: carriageSum " + agg.getValueAsDouble("carriageSum") + ", carriageAvg "
                + agg.getValueAsDouble("carriageAvg") + ", carriageMax " + agg.getValue("carriageMax") + ", orderCount "
                + agg.getValueAsInteger("orderCount"));
    }

    private static DcLambdaQuery<DcSalesOrderVO> query() {
        return new DcLambdaQuery<>(DcSalesOrderVO.class);
    }

    private static DcSalesOrderVO order(int id, String code, String platform, String carriage, Integer receiveType) {
        DcSalesOrderVO order = new DcSalesOrderVO();
        order.setId(id);
        order.setCode(code);
        DcSalesOrderInnerVO inner = new DcSalesOrderInnerVO();
        inner.setSalesOrderId(id);
        inner.setPlatform(platform);
        inner.setRealCarriageAmount(new BigDecimal(carriage));
        order.setSalesOrderInner(inner);
        List<DcMktReceiveOrderVO> receiveOrders = new ArrayList<>();
        if (receiveType != null) {
            DcMktReceiveOrderVO receiveOrder = new DcMktReceiveOrderVO();
            receiveOrder.setSalesOrderId((long) id);
            receiveOrder.setReceiveType(receiveType);
            receiveOrders.add(receiveOrder);
        }
        order.setMktReceiveOrderList(receiveOrders);
        return order;
    }

    private static String code(DcSalesOrderVO order) {
        return order == null ? null : order.getCode();
    }

    private static List<String> codes(List<DcSalesOrderVO> orders) {
        return orders.stream().map(DcSalesOrderExample::code).collect(Collectors.toList());
    }
}
