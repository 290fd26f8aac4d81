/*
 * Maps a dispatch bill code to a package code and a sales order code, plus a cancel flag, as one
 * row of the reference table named in the annotation. The codes are plain strings with no format
 * checks, and the class only stores and returns values.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 派件单包裹关联表
 */
@DcTable("t_op_dispatch_bill_pack_ref")
public class DcDispatchBillPackRefVO implements DcTableVO   {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 派件单号
     */
    private String dispatchBillCode;

    /**
     * 包裹编码
     */
    private String packageCode;

    /**
     * 商品订单号
     */
    private String salesOrderCode;

    /**
     * 取消标志
     */
    private Integer cancelFlag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDispatchBillCode() {
        return dispatchBillCode;
    }

    public void setDispatchBillCode(String dispatchBillCode) {
        this.dispatchBillCode = dispatchBillCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getSalesOrderCode() {
        return salesOrderCode;
    }

    public void setSalesOrderCode(String salesOrderCode) {
        this.salesOrderCode = salesOrderCode;
    }

    /**
     * The cancel flag is a nullable Integer; a null result means it was never set, which callers
     * must handle before unboxing.
     */
    public Integer getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(Integer cancelFlag) {
        this.cancelFlag = cancelFlag;
    }
}
