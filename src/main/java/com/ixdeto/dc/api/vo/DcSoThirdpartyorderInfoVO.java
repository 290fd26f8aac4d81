/*
 * Stores the data of an order from a third-party channel next to the internal sales order it maps
 * to: the external order code, payment and creation times, order type, buyer nick and memo, an
 * automatic review flag and an extension field. Unlike most of these records, its id is a Long.
 * All members are simple accessors with no checks.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 第三方订单信息表  
 */
@DcTable("t_op_so_thirdpartyorder_info")
public class DcSoThirdpartyorderInfoVO implements DcTableVO {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 第三方订单号
     */
    private String thirdpartyOrderCode;

    /**
     * 付款时间
     */
    private java.util.Date payTime;

    /**
     * 商品订单ID
     */
    private Long salesOrderId;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 买家昵称
     */
    private String buyerNick;

    /**
     * This creation time has no description; its getter returns the stored Date instance directly.
     */
    private java.util.Date created;

    /**
     * 自动审核
     */
    private java.lang.Boolean automaticReview;

    /**
     * 买家留言
     */
    private String buyerMemo;

    /**
     * 扩展字段
     */
    private String extField;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThirdpartyOrderCode() {
        return thirdpartyOrderCode;
    }

    public void setThirdpartyOrderCode(String thirdpartyOrderCode) {
        this.thirdpartyOrderCode = thirdpartyOrderCode;
    }

    /**
     * Returns the stored Date itself, so changes made through it alter this record's pay time.
     */
    public java.util.Date getPayTime() {
        return payTime;
    }

    public void setPayTime(java.util.Date payTime) {
        this.payTime = payTime;
    }

    public Long getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(Long salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public void setBuyerNick(String buyerNick) {
        this.buyerNick = buyerNick;
    }

    public java.util.Date getCreated() {
        return created;
    }

    public void setCreated(java.util.Date created) {
        this.created = created;
    }

    /**
     * Nullable Boolean: null, true and false are three distinct states, and unboxing null throws.
     */
    public java.lang.Boolean getAutomaticReview() {
        return automaticReview;
    }

    public void setAutomaticReview(java.lang.Boolean automaticReview) {
        this.automaticReview = automaticReview;
    }

    public String getBuyerMemo() {
        return buyerMemo;
    }

    public void setBuyerMemo(String buyerMemo) {
        this.buyerMemo = buyerMemo;
    }

    /**
     * The extension text is stored verbatim; no structure inside it is parsed here.
     */
    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

}
