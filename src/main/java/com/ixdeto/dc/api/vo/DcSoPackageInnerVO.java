/*
 * Holds the internal extension data for one package, tied to it by packageId: merge and
 * warehouse-change markers, express and delivery-date assignment flags, the latest preparation
 * time, a city token, a pickup code, the chosen time slot, a same-city shopping flag, a buyer
 * identifier and privacy markers. The flags use two styles, Integer for merge and warehouse change
 * and Boolean for the rest, so callers must read each one the way its type requires. The accessors
 * only copy references in and out.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 包裹内部信息  
 */
@DcTable("t_op_so_package_inner")
public class DcSoPackageInnerVO implements DcTableVO {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 包裹ID
     */
    private Integer packageId;

    /**
     * 是否可以合并包裹
     */
    private Integer canMergePackage;

    /**
     * 包裹仓库是否修改
     */
    private Integer packageWarehouseModified;

    /**
     * 是否指定快递
     */
    private java.lang.Boolean isAssignExpress;

    /**
     * 最晚准备时间
     */
    private java.util.Date latestPrepareTime;

    /**
     * 城市token
     */
    private String cityToken;

    /**
     * 取件码
     */
    private String pickupCode;

    /**
     * 选择的时间
     */
    private String selectTime;

    /**
     * 是否天猫同城购订单
     */
    private java.lang.Boolean tmallSamecityShopping;

    /**
     * 是否指定配送日期
     */
    private java.lang.Boolean isAssignDeliveryDate;

    /**
     * 买家唯一标识
     */
    private String oaid;

    /**
     * 是否密文
     */
    private java.lang.Boolean isCiphertext;

    /**
     * 是否隐私号
     */
    private java.lang.Boolean isPrivacyNumber;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public Integer getCanMergePackage() {
        return canMergePackage;
    }

    public void setCanMergePackage(Integer canMergePackage) {
        this.canMergePackage = canMergePackage;
    }

    /**
     * The Integer flags here can hold any number or null; they are not narrowed to two states as
     * the Boolean fields are.
     */
    public Integer getPackageWarehouseModified() {
        return packageWarehouseModified;
    }

    public void setPackageWarehouseModified(Integer packageWarehouseModified) {
        this.packageWarehouseModified = packageWarehouseModified;
    }

    /**
     * Boolean wrapper: a null result means unset, and using it directly in an if condition unboxes
     * it and throws NullPointerException.
     */
    public java.lang.Boolean getIsAssignExpress() {
        return isAssignExpress;
    }

    public void setIsAssignExpress(java.lang.Boolean isAssignExpress) {
        this.isAssignExpress = isAssignExpress;
    }

    /**
     * The returned Date is the stored instance, so mutating it changes this object's latest
     * preparation time.
     */
    public java.util.Date getLatestPrepareTime() {
        return latestPrepareTime;
    }

    public void setLatestPrepareTime(java.util.Date latestPrepareTime) {
        this.latestPrepareTime = latestPrepareTime;
    }

    public String getCityToken() {
        return cityToken;
    }

    public void setCityToken(String cityToken) {
        this.cityToken = cityToken;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    /**
     * The chosen time is kept as a String, not a Date, so no parsing or range check happens in
     * this class.
     */
    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public java.lang.Boolean getTmallSamecityShopping() {
        return tmallSamecityShopping;
    }

    public void setTmallSamecityShopping(java.lang.Boolean tmallSamecityShopping) {
        this.tmallSamecityShopping = tmallSamecityShopping;
    }

    public java.lang.Boolean getIsAssignDeliveryDate() {
        return isAssignDeliveryDate;
    }

    public void setIsAssignDeliveryDate(java.lang.Boolean isAssignDeliveryDate) {
        this.isAssignDeliveryDate = isAssignDeliveryDate;
    }

    /**
     * oaid is plain text held as given; this class neither encrypts nor decrypts it.
     */
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * The ciphertext and privacy-number markers are independent Booleans; nothing here makes one
     * depend on the other.
     */
    public java.lang.Boolean getIsCiphertext() {
        return isCiphertext;
    }

    public void setIsCiphertext(java.lang.Boolean isCiphertext) {
        this.isCiphertext = isCiphertext;
    }

    public java.lang.Boolean getIsPrivacyNumber() {
        return isPrivacyNumber;
    }

    public void setIsPrivacyNumber(java.lang.Boolean isPrivacyNumber) {
        this.isPrivacyNumber = isPrivacyNumber;
    }
}
