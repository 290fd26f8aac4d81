/*
 * Runs sales-order lookups against DcQueryDubboService. Most methods build or accept a
 * DcLambdaQuery over DcSalesOrderVO, turn it into a DcQueryDTO with toDTO(), log that DTO as JSON
 * and pass it to one service method, returning the result. selectById and isExist skip the query
 * builder and hand their argument straight to the service. The list lookups turn a null page into
 * an empty list. aggregation folds several agg builders into one metrics map before the service
 * call.
 */
package com.ixdeto.dc.api.searcher;

import com.alibaba.fastjson.JSON;
import com.ixdeto.common.validation.Validation;
import com.ixdeto.dc.api.dto.DcAggDTO;
import com.ixdeto.dc.api.dto.DcAggResultDTO;
import com.ixdeto.dc.api.dto.DcMetricsDTO;
import com.ixdeto.dc.api.dto.DcPageDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.primary.DcLambdaAgg;
import com.ixdeto.dc.api.primary.DcLambdaQuery;
import com.ixdeto.dc.api.service.DcQueryDubboService;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;
import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据中台查询零售场景订单表（主表）
 */
public class DcSalesOrderSearcher extends DcAbstractSearcher<DcSalesOrderVO> {

    private final static Logger logger = LoggerFactory.getLogger(DcSalesOrderSearcher.class);

    public DcSalesOrderSearcher(DcQueryDubboService dcQueryDubboService) {
        // Binds the base class to DcSalesOrderVO, so this searcher only serves the sales-order
        // table.
        super(dcQueryDubboService, DcSalesOrderVO.class);
    }

    /** 通过订单ID查询 */
    public DcSalesOrderVO selectById(Integer id) {
        Validation.paramNotNull(id, "参数 id 为空");
        return dcQueryDubboService.getSalesOrderById(id);
    }

    /** 通过订单号查询 */
    public DcSalesOrderVO selectByCode(String code) {
        Validation.paramNotNull(code, "参数 code 为空");
        // size(1) asks for a single row. If several orders share the code, the service decides
        // which one comes back.
        DcLambdaQuery<DcSalesOrderVO> query = new DcLambdaQuery<DcSalesOrderVO>(DcSalesOrderVO.class)
                .eq(DcSalesOrderVO::getCode, code)
                .size(1);
        DcQueryDTO dto = query.toDTO();
        // The DSL is logged before the remote call, so it appears in the log even when the call
        // throws.
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.selectOneSalesOrder(dto);
    }

    /** 通过订单号查询(或同步) */
    public DcSalesOrderVO selectByCodeOrSync(String code) {
        Validation.paramNotNull(code, "参数 code 为空");
        // Builds the same query as selectByCode. Only the service method called differs.
        DcLambdaQuery<DcSalesOrderVO> query = new DcLambdaQuery<DcSalesOrderVO>(DcSalesOrderVO.class)
                .eq(DcSalesOrderVO::getCode, code)
                .size(1);
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.selectOneSalesOrderOrSync(dto);
    }

    /** 通过订单号查询(或同步) */
    public DcSalesOrderVO selectByCodeOrSync(DcLambdaQuery<DcSalesOrderVO> query) {
        // The caller's query is used unchanged, so its conditions and size are whatever the caller
        // set.
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.selectOneSalesOrderOrSync(dto);
    }

    /** 订单编号是否存在 */
    public Boolean isExist(String code) {
        logger.info("[DC查询]\n====> 订单号是否存在: " + code);
        // The code goes to the service exactly as given, with no local null check.
        return dcQueryDubboService.exist(code);
    }

    /** 统计符合条件的记录数量 */
    public Integer countOf(DcLambdaQuery<DcSalesOrderVO> query) {
        Validation.paramNotNull(query, "参数 query 为空");
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> 数量查询: DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.countOf(dto);
    }

    /** 通过ID列表查询 */
    public List<DcSalesOrderVO> selectByIdList(List<Integer> idList) {
        DcLambdaQuery<DcSalesOrderVO> query = new DcLambdaQuery<>(DcSalesOrderVO.class);
        // The page size is set to the number of ids asked for: 3 ids ask for up to 3 rows, so one
        // page can hold every match. Duplicate ids still count toward the size.
        query.in(DcSalesOrderVO::getId, idList).size(idList.size());
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        DcPageDTO<DcSalesOrderVO> pageDTO = dcQueryDubboService.selectSalesOrderList(dto);
        // A null page from the service becomes a fresh empty list. Otherwise the page's own data
        // list is returned.
        if (pageDTO == null) {
            return new ArrayList<>();
        }
        return pageDTO.getData();
    }

    /** 通过编码列表查询 */
    public List<DcSalesOrderVO> selectByCodeList(List<String> codeList) {
        DcLambdaQuery<DcSalesOrderVO> query = new DcLambdaQuery<>(DcSalesOrderVO.class);
        // Same sizing rule as selectByIdList: one row per code in the list.
        query.in(DcSalesOrderVO::getCode, codeList).size(codeList.size());
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        DcPageDTO<DcSalesOrderVO> pageDTO = dcQueryDubboService.selectSalesOrderList(dto);
        if (pageDTO == null) {
            return new ArrayList<>();
        }
        return pageDTO.getData();
    }

    /**
     * 查询一个记录
     * @see #selectList(DcLambdaQuery)
     */
    public DcSalesOrderVO selectOne(DcLambdaQuery<DcSalesOrderVO> query) {
        Validation.paramNotNull(query, "参数 query 为空");
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.selectOneSalesOrder(dto);
    }

    /**
     * 查询记录列表
     * <p> query 中执行方法见：
     * @see DcLambdaQuery
     */
    public DcPageDTO<DcSalesOrderVO> selectList(DcLambdaQuery<DcSalesOrderVO> query) {
        Validation.paramNotNull(query, "参数 query 为空");
        DcQueryDTO dto = query.toDTO();
        logger.info("[DC查询]\n====> DC Query DSL: " + JSON.toJSONString(dto));
        return dcQueryDubboService.selectSalesOrderList(dto);
    }

    /**
     * 聚合查询
     * <p> query 中执行方法见：
     * @see DcLambdaQuery
     * <p> aggs 中执行方法见：
     * @see DcLambdaAgg
     */
    DcAggResultDTO aggregation(DcLambdaQuery<DcSalesOrderVO> query, List<DcLambdaAgg<? extends DcTableVO>> aggs) {
        // This package-private list form does the work behind the public varargs form.
        DcQueryDTO queryDTO = query.toDTO();
        DcAggDTO aggDTO = new DcAggDTO();
        Map<String, DcMetricsDTO> map = new LinkedHashMap<>();
        for (DcLambdaAgg<? extends DcTableVO> agg : aggs) {
            // Only each agg's metrics are kept. They are merged into one LinkedHashMap in argument
            // order. A repeated metric key keeps its first position but takes the later value:
            // aggs giving {sum, cnt} then {cnt} yield sum, cnt, with cnt from the second.
            DcAggDTO dto = agg.toDTO();
            map.putAll(dto.getMetrics());
        }
        aggDTO.setMetrics(map);
        logger.info("[DC聚合查询]\n====> DC Query DSL: " + JSON.toJSONString(queryDTO) + ", DC Agg DSL: " + JSON.toJSONString(aggDTO));
        // The query and the merged aggregation go to the service together in one call.
        return dcQueryDubboService.aggregate(queryDTO, aggDTO);
    }

    /**
     * 聚合查询
     * <p> query 中执行方法见：
     * @see DcLambdaQuery
     * <p> aggs 中执行方法见：
     * @see DcLambdaAgg
     */
    public DcAggResultDTO aggregation(DcLambdaQuery<DcSalesOrderVO> query, DcLambdaAgg<? extends DcTableVO>... aggs) {
        // Wraps the varargs array as a fixed-size list and hands it to the list form.
        return aggregation(query, Arrays.asList(aggs));
    }
}
