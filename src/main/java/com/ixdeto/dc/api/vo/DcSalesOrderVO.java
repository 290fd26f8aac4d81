/*
 * The sales-order main table. Besides its own columns it holds the sub-tables that belong to one
 * order: its inner extension row and the lists of rows that carry its id or code. QueryUtil walks
 * these getters to build the join and nested paths of the sub-tables.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcId;
import com.ixdeto.dc.api.annotation.DcTable;

import java.util.List;

/**
 * 商品订单（主表）
 */
@DcTable("t_op_sales_order")
public class DcSalesOrderVO implements DcTableVO {

    private static final long serialVersionUID = 1L;

    /**
     * 订单ID
     */
    @DcId
    private Integer id;

    /**
     * 订单号
     */
    private String code;

    /**
     * 商品订单内部数据扩展
     */
    private DcSalesOrderInnerVO salesOrderInner;

    /**
     * 第三方订单信息
     */
    private List<DcSoThirdpartyorderInfoVO> soThirdpartyorderInfoList;

    /**
     * 领用单
     */
    private List<DcMktReceiveOrderVO> mktReceiveOrderList;

    /**
     * 抖店修改地址消息
     */
    private List<DcDoudianModifyAddressMessageVO> doudianModifyAddressMessageList;

    /**
     * 调度单包裹关联
     */
    private List<DcDispatchBillPackRefVO> dispatchBillPackRefList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DcSalesOrderInnerVO getSalesOrderInner() {
        return salesOrderInner;
    }

    public void setSalesOrderInner(DcSalesOrderInnerVO salesOrderInner) {
        this.salesOrderInner = salesOrderInner;
    }

    public List<DcSoThirdpartyorderInfoVO> getSoThirdpartyorderInfoList() {
        return soThirdpartyorderInfoList;
    }

    public void setSoThirdpartyorderInfoList(List<DcSoThirdpartyorderInfoVO> soThirdpartyorderInfoList) {
        this.soThirdpartyorderInfoList = soThirdpartyorderInfoList;
    }

    public List<DcMktReceiveOrderVO> getMktReceiveOrderList() {
        return mktReceiveOrderList;
    }

    public void setMktReceiveOrderList(List<DcMktReceiveOrderVO> mktReceiveOrderList) {
        this.mktReceiveOrderList = mktReceiveOrderList;
    }

    public List<DcDoudianModifyAddressMessageVO> getDoudianModifyAddressMessageList() {
        return doudianModifyAddressMessageList;
    }

    public void setDoudianModifyAddressMessageList(List<DcDoudianModifyAddressMessageVO> doudianModifyAddressMessageList) {
        this.doudianModifyAddressMessageList = doudianModifyAddressMessageList;
    }

    public List<DcDispatchBillPackRefVO> getDispatchBillPackRefList() {
        return dispatchBillPackRefList;
    }

    public void setDispatchBillPackRefList(List<DcDispatchBillPackRefVO> dispatchBillPackRefList) {
        this.dispatchBillPackRefList = dispatchBillPackRefList;
    }
}
