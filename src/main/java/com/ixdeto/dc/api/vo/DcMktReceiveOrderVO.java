/*
 * Models one receive order row: its approval document reference, the linked sales order, receive
 * type and department, status, source, owner, owning department, operate source, delivery mode and
 * reason. The coded attributes are Integers whose allowed values are not checked here, while owner
 * and owning department are free strings. The class holds no rules, and every accessor just reads
 * or writes one field.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 领件单
 */
@DcTable("t_mkt_receive_order")
public class DcMktReceiveOrderVO implements DcTableVO   {

    /**
     * Serialization version id; keep it unchanged unless serialized forms are meant to become
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 批准单据
     */
    private Integer approvalDocument;

    /**
     * 商品订单ID
     */
    private Long salesOrderId;

    /**
     * 领件类型
     */
    private Integer receiveType;

    /**
     * 领件部门
     */
    private Integer receiveDepartment;

    /**
     * 领件单状态
     */
    private Integer receiveOrderStatus;

    /**
     * 领件单来源
     */
    private Integer receiveOrderSource;

    /**
     * 领件单归属人
     */
    private String receiveOrderOwner;

    /**
     * 领件单归属部门
     */
    private String receiveOrderDepartment;

    /**
     * 领件单操作来源
     */
    private Integer receiveOrderOperateSource;

    /**
     * 领件单配送方式
     */
    private Integer receiveOrderDelivery;

    /**
     * 领件原因
     */
    private String receiveReason;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * approvalDocument is an Integer reference number, not a document object, and this class does
     * not resolve it.
     */
    public Integer getApprovalDocument() {
        return approvalDocument;
    }

    public void setApprovalDocument(Integer approvalDocument) {
        this.approvalDocument = approvalDocument;
    }

    /**
     * Takes a Long, so an int or Integer id does not convert on its own; callers must pass a long
     * value, for example via longValue().
     */
    public Long getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(Long salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public Integer getReceiveDepartment() {
        return receiveDepartment;
    }

    public void setReceiveDepartment(Integer receiveDepartment) {
        this.receiveDepartment = receiveDepartment;
    }

    public Integer getReceiveOrderStatus() {
        return receiveOrderStatus;
    }

    public void setReceiveOrderStatus(Integer receiveOrderStatus) {
        this.receiveOrderStatus = receiveOrderStatus;
    }

    public Integer getReceiveOrderSource() {
        return receiveOrderSource;
    }

    public void setReceiveOrderSource(Integer receiveOrderSource) {
        this.receiveOrderSource = receiveOrderSource;
    }

    public String getReceiveOrderOwner() {
        return receiveOrderOwner;
    }

    /**
     * Owner and owning department are stored as free text, unlike the Integer receiveDepartment,
     * so the two department fields can hold different kinds of value.
     */
    public void setReceiveOrderOwner(String receiveOrderOwner) {
        this.receiveOrderOwner = receiveOrderOwner;
    }

    public String getReceiveOrderDepartment() {
        return receiveOrderDepartment;
    }

    public void setReceiveOrderDepartment(String receiveOrderDepartment) {
        this.receiveOrderDepartment = receiveOrderDepartment;
    }

    public Integer getReceiveOrderOperateSource() {
        return receiveOrderOperateSource;
    }

    public void setReceiveOrderOperateSource(Integer receiveOrderOperateSource) {
        this.receiveOrderOperateSource = receiveOrderOperateSource;
    }

    public Integer getReceiveOrderDelivery() {
        return receiveOrderDelivery;
    }

    public void setReceiveOrderDelivery(Integer receiveOrderDelivery) {
        this.receiveOrderDelivery = receiveOrderDelivery;
    }

    /**
     * The reason text is stored as given; no length or emptiness check happens here.
     */
    public String getReceiveReason() {
        return receiveReason;
    }

    public void setReceiveReason(String receiveReason) {
        this.receiveReason = receiveReason;
    }
}
