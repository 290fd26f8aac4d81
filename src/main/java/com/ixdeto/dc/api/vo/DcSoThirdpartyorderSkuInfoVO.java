/*
 * Holds one row of the third-party order SKU table as a plain mutable bean, with a getter and
 * setter for each field. It links the row to its package line through packageLineId. Setters store
 * values as given, with no null checks or validation. Implementing DcTableVO makes the bean
 * Serializable and gives it tableName(), which resolves the table through QueryUtil from the
 * runtime class.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

import java.math.BigDecimal;

/**
 * Names the table these rows belong to; tableName() looks the table up from this class, so the
 * annotation and class must stay together.
 */
@DcTable("t_op_so_thirdpartyorder_sku_info")
public class DcSoThirdpartyorderSkuInfoVO implements DcTableVO{
	/**
	 * A fixed version id keeps serialized instances readable after recompiling, as long as field
	 * changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * 主键id
     */
    private Long id;
    /**
     * 包裹单 t_op_so_packageline's id
     */
    private Long packageLineId;
    /**
     * 三方主订单oid
     */
    private String oid;
    /**
     * 三方子订单oid
     */
    private String skuCode;
    /**
     * 对外展示skuId
     */
    private String skuId;
    /**
     * 对外展示商品id
     */
    private String goodsId;
    /**
     *    商品组合code
     */
    private String combinationCode;
    /**
     * 利息金额
     */
    private BigDecimal interestAmount;
    /**
     * 作者id
     */
    private Long authorId;
    
    /**
     * 该子单商品原价被使用化妆镜时优惠的金额
     */
    private BigDecimal expandCardBasicPriceUsedSuborder;

    /**
     * 该子单商品加价被使用化妆镜时优惠的金额
     */
    private BigDecimal expandCardExpandPriceUsedSuborder;
    
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getPackageLineId() {
		return packageLineId;
	}
	public void setPackageLineId(Long packageLineId) {
		this.packageLineId = packageLineId;
	}
	public String getOid() {
		return oid;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}
	public String getSkuCode() {
		return skuCode;
	}
	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
	
	public String getSkuId() {
		return skuId;
	}
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public String getCombinationCode() {
		return combinationCode;
	}
	public void setCombinationCode(String combinationCode) {
		this.combinationCode = combinationCode;
	}
	/**
	 * Amounts come back exactly as stored, possibly null, with no scale or rounding applied here.
	 */
	public BigDecimal getInterestAmount() {
		return interestAmount;
	}
	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}
	public Long getAuthorId() {
		return authorId;
	}
	public void setAuthorId(Long authorId) {
		this.authorId = authorId;
	}
	public BigDecimal getExpandCardBasicPriceUsedSuborder()
	{
		return expandCardBasicPriceUsedSuborder;
	}
	public void setExpandCardBasicPriceUsedSuborder(
			BigDecimal expandCardBasicPriceUsedSuborder)
	{
		this.expandCardBasicPriceUsedSuborder = expandCardBasicPriceUsedSuborder;
	}
	/**
	 * Reads and writes the discount on the marked-up price, kept apart from the original-price
	 * discount above.
	 */
	public BigDecimal getExpandCardExpandPriceUsedSuborder()
	{
		return expandCardExpandPriceUsedSuborder;
	}
	public void setExpandCardExpandPriceUsedSuborder(
			BigDecimal expandCardExpandPriceUsedSuborder)
	{
		this.expandCardExpandPriceUsedSuborder = expandCardExpandPriceUsedSuborder;
	}

}
