/*
 * Carries the internal extension data kept beside a sales order: channel and platform markers,
 * activity and member card references, the actual freight amount, florist and designer, processing
 * and notice flags, a print count and buyer identifiers. Within this class it is tied to the order
 * only through salesOrderId. Every member is a plain accessor with no validation, and every field
 * is a reference type that reads as null when unset.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**    
 * 商品订单内部数据扩展表  
 */
@DcTable("t_op_sales_order_inner")
public class DcSalesOrderInnerVO implements DcTableVO {

    /**
     * Serialization version id; keep it unchanged unless serialized forms are meant to become
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 商品订单ID
     */
    private Integer salesOrderId;

    /**
     * 是否使用生日花
     */
    private String useBirthFlower;

    /**
     * This text field has no description; the class stores it verbatim and imposes no format.
     */
    private String indicate;

    /**
     * Despite its is prefix this is a String, not a boolean, so tests on it must compare text
     * rather than truth values.
     */
    private String isHead;

    /**
     * 接入渠道标识
     */
    private String tbsClient;

    /**
     * 来源子渠道标识
     */
    private String tbsUsource;

    /**
     * 平台
     */
    private String platform;

    /**
     * 活动编码
     */
    private String activityId;

    /**
     * 会员卡号
     */
    private String vipCardNo;

    /**
     * 实际运费
     */
    private java.math.BigDecimal realCarriageAmount;

    /**
     * 花艺师名称
     */
    private String floristName;

    /**
     * 处理状态
     */
    private Integer processStatus;

    /**
     * 设计师ID
     */
    private Integer designerId;

    /**
     * 小票打印次数
     */
    private Integer ticketPrintNum;

    /**
     * 顾客编码
     */
    private String beastMemberCode;
    /**
     * 顾客名称
     */
    private String beastMemberName;

    /**
     * 是否发送通知
     */
    private Integer sendNoticeFlag;

    /**
     * 订单来源平台
     */
    private java.lang.Boolean orderSourcePlatform;

    /**
     * 买家唯一标识
     */
    private String ouid;

    /**
     * 平台订单类型
     */
    private Integer ecpOrderType;
    
    /**
     * 是否已邮件通知客户
     */
    private Integer emailNoticeFlag;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(Integer salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public String getUseBirthFlower() {
        return useBirthFlower;
    }

    public void setUseBirthFlower(String useBirthFlower) {
        this.useBirthFlower = useBirthFlower;
    }

    public String getIndicate() {
        return indicate;
    }

    public void setIndicate(String indicate) {
        this.indicate = indicate;
    }

    public String getIsHead() {
        return isHead;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public String getTbsClient() {
        return tbsClient;
    }

    public void setTbsClient(String tbsClient) {
        this.tbsClient = tbsClient;
    }

    public String getTbsUsource() {
        return tbsUsource;
    }

    public void setTbsUsource(String tbsUsource) {
        this.tbsUsource = tbsUsource;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getVipCardNo() {
        return vipCardNo;
    }

    public void setVipCardNo(String vipCardNo) {
        this.vipCardNo = vipCardNo;
    }

    /**
     * Freight is an exact BigDecimal. Compare amounts with compareTo, because equals also compares
     * scale, so 10.0 and 10.00 are not equal under equals.
     */
    public java.math.BigDecimal getRealCarriageAmount() {
        return realCarriageAmount;
    }

    public void setRealCarriageAmount(java.math.BigDecimal realCarriageAmount) {
        this.realCarriageAmount = realCarriageAmount;
    }

    public String getFloristName() {
        return floristName;
    }

    public void setFloristName(String floristName) {
        this.floristName = floristName;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public Integer getDesignerId() {
        return designerId;
    }

    public void setDesignerId(Integer designerId) {
        this.designerId = designerId;
    }

    /**
     * The print count is an Integer that starts as null, so incrementing it needs a null check
     * first: with null, count + 1 throws NullPointerException, while with 2 it yields 3.
     */
    public Integer getTicketPrintNum() {
        return ticketPrintNum;
    }

    public void setTicketPrintNum(Integer ticketPrintNum) {
        this.ticketPrintNum = ticketPrintNum;
    }

    public String getBeastMemberCode() {
        return beastMemberCode;
    }

    public void setBeastMemberCode(String beastMemberCode) {
        this.beastMemberCode = beastMemberCode;
    }

    /**
     * The notice flag is stored as an Integer, and its values are not validated.
     */
    public Integer getSendNoticeFlag() {
        return sendNoticeFlag;
    }

    public void setSendNoticeFlag(Integer sendNoticeFlag) {
        this.sendNoticeFlag = sendNoticeFlag;
    }

    /**
     * This is a Boolean field for the order source platform, so it holds only true, false or null,
     * unlike the String platform field.
     */
    public java.lang.Boolean getOrderSourcePlatform() {
        return orderSourcePlatform;
    }

    public void setOrderSourcePlatform(java.lang.Boolean orderSourcePlatform) {
        this.orderSourcePlatform = orderSourcePlatform;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public Integer getEcpOrderType() {
        return ecpOrderType;
    }

    public void setEcpOrderType(Integer ecpOrderType) {
        this.ecpOrderType = ecpOrderType;
    }

	/**
	 * Email notice flag; like the other flags it is an unchecked, nullable Integer.
	 */
	public Integer getEmailNoticeFlag() {
		return emailNoticeFlag;
	}

	public void setEmailNoticeFlag(Integer emailNoticeFlag) {
		this.emailNoticeFlag = emailNoticeFlag;
	}

	/**
	 * The member name is kept separate from the member code, and nothing here keeps the two in
	 * step.
	 */
	public String getBeastMemberName() {
		return beastMemberName;
	}

	public void setBeastMemberName(String beastMemberName) {
		this.beastMemberName = beastMemberName;
	}

	
}
