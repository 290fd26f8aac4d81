/*
 * Declares the remote operations the searchers call: fetch an order by id, check whether a code
 * exists, count, single and list selects driven by a DcQueryDTO, and an aggregation that takes a
 * query DTO plus an aggregation DTO.
 */
package com.ixdeto.dc.api.service;

import com.ixdeto.dc.api.dto.DcAggDTO;
import com.ixdeto.dc.api.dto.DcAggResultDTO;
import com.ixdeto.dc.api.dto.DcPageDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

public interface DcQueryDubboService {

    DcSalesOrderVO getSalesOrderById(Integer id);

    Boolean exist(String code);

    Integer countOf(DcQueryDTO queryDTO);

    DcSalesOrderVO selectOneSalesOrder(DcQueryDTO queryDTO);

    DcSalesOrderVO selectOneSalesOrderOrSync(DcQueryDTO queryDTO);

    DcPageDTO<DcSalesOrderVO> selectSalesOrderList(DcQueryDTO queryDTO);

    DcAggResultDTO aggregate(DcQueryDTO query, DcAggDTO agg);
}
