/*
 * Comparison parameter: one column, the operation inherited from DcParamDTO and the value it is
 * compared with.
 */
package com.ixdeto.dc.api.dto;

/**
 * 单个字段比较使用的参数类型
 */
public class DcCompareDTO extends DcParamDTO {

	/**
	 * 字段名
	 */
	private String column;

	/**
	 * 比较的值
	 */
	private Object value;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

}
