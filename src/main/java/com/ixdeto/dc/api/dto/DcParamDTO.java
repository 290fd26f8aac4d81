/*
 * Common base of query parameters, holding only the operation type; subclasses add the operands
 * for each kind.
 */
package com.ixdeto.dc.api.dto;

import com.ixdeto.dc.api.primary.DcOp;

import java.io.Serializable;

public abstract class DcParamDTO implements Serializable {

	/**
	 * 操作类型
	 */
	protected DcOp op;

	/**
	 * @return 操作类型
	 */
	public DcOp getOp() {
		return op;
	}

	/**
	 * 设置操作类型
	 * 
	 * @param op 操作类型
	 */
	public void setOp(DcOp op) {
		this.op = op;
	}

}
