/*
 * Carries one record of an address change for a package on a sales order. It holds district,
 * receiver, phone and address before the change, the same four after it, and a status with a
 * failure reason. It is a plain mutable bean: every getter returns its field as stored and every
 * setter replaces it with no checks, so nulls pass straight through.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * The table name sits in the annotation's value and should stay in step with the fields below.
 */
@DcTable(value = "t_op_doudian_modify_address_message")
public class DcDoudianModifyAddressMessageVO implements DcTableVO {

    /**
     * Version stamp that Java serialization checks on reading; changing it makes earlier
     * serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All ids are boxed Integer, so an unset id reads as null rather than 0.
     */
    private Integer id;

    private Integer synchronzationId;

    private String doudianPid;

    private Integer salesOrderId;

    private String packageCode;

    /**
     * The four old fields mirror the four new fields below one for one: district id, receiver,
     * phone and address, in the same order.
     */
    private Integer oldDistrictId;

    private String oldReceiver;

    private String oldReceiverPhone;

    private String oldAddress;

    private Integer newDistrictId;

    private String newReceiver;

    private String newReceiverPhone;

    private String newAddress;

    /**
     * Any integer or null is accepted; the class defines no allowed status values.
     */
    private Integer modifyStatus;

    /**
     * Free text kept apart from modifyStatus; nothing here ties the two together, so a reason can
     * be set whatever the status.
     */
    private String failResaon;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSynchronzationId() {
        return synchronzationId;
    }

    public void setSynchronzationId(Integer synchronzationId) {
        this.synchronzationId = synchronzationId;
    }

    public String getDoudianPid() {
        return doudianPid;
    }

    public void setDoudianPid(String doudianPid) {
        this.doudianPid = doudianPid;
    }

    public Integer getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(Integer salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public Integer getOldDistrictId() {
        return oldDistrictId;
    }

    public void setOldDistrictId(Integer oldDistrictId) {
        this.oldDistrictId = oldDistrictId;
    }

    public String getOldReceiver() {
        return oldReceiver;
    }

    public void setOldReceiver(String oldReceiver) {
        this.oldReceiver = oldReceiver;
    }

    public String getOldReceiverPhone() {
        return oldReceiverPhone;
    }

    public void setOldReceiverPhone(String oldReceiverPhone) {
        this.oldReceiverPhone = oldReceiverPhone;
    }

    public String getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
    }

    public Integer getNewDistrictId() {
        return newDistrictId;
    }

    public void setNewDistrictId(Integer newDistrictId) {
        this.newDistrictId = newDistrictId;
    }

    public String getNewReceiver() {
        return newReceiver;
    }

    public void setNewReceiver(String newReceiver) {
        this.newReceiver = newReceiver;
    }

    public String getNewReceiverPhone() {
        return newReceiverPhone;
    }

    public void setNewReceiverPhone(String newReceiverPhone) {
        this.newReceiverPhone = newReceiverPhone;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public Integer getModifyStatus() {
        return modifyStatus;
    }

    public void setModifyStatus(Integer modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

    public String getFailResaon() {
        return failResaon;
    }

    /**
     * Stores the reason as given, null or empty included.
     */
    public void setFailResaon(String failResaon) {
        this.failResaon = failResaon;
    }
}
