/*
 * Holds one record of status codes for a package, linked by packageId, together with a reference
 * code. It is a plain mutable bean of getters and setters with no checks.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

@DcTable("t_op_e_bonden_package")
public class DcEBondenPackageVO implements DcTableVO {

	/**
	 * Kept at 1; changing it breaks reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	
	private Integer packageId;
	
	/**
	 * The four status fields are boxed Integer with no defined range, so each may hold any value
	 * or null independently of the others.
	 */
	private Integer cusStateus;
	
	private Integer recStateus;
	
	private Integer bondedWarehouseStatus ;

	private Integer dataCheckStatus;
	
	/**
	 * Free string, stored and returned as given.
	 */
	private String referenceCode;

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

	public Integer getCusStateus() {
		return cusStateus;
	}

	public void setCusStateus(Integer cusStateus) {
		this.cusStateus = cusStateus;
	}

	public Integer getRecStateus() {
		return recStateus;
	}

	public void setRecStateus(Integer recStateus) {
		this.recStateus = recStateus;
	}

	public Integer getBondedWarehouseStatus() {
		return bondedWarehouseStatus;
	}

	public void setBondedWarehouseStatus(Integer bondedWarehouseStatus) {
		this.bondedWarehouseStatus = bondedWarehouseStatus;
	}

	public Integer getDataCheckStatus() {
		return dataCheckStatus;
	}

	public void setDataCheckStatus(Integer dataCheckStatus) {
		this.dataCheckStatus = dataCheckStatus;
	}

	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}
	
	
}
