/*
 * One aggregation metric sent to the server: the aggregate function, the alias its result is
 * reported under and the column it is computed over.
 */
package com.ixdeto.dc.api.dto;

import com.ixdeto.dc.api.primary.DcMetricsType;

import java.io.Serializable;

/**
 * 聚合字段
 */
public class DcMetricsDTO implements Serializable {

	/**
	 * 聚合类型
	 */
	private DcMetricsType type;

	/**
	 * 返回字段的别名
	 */
	private String alias;

	/**
	 * 聚合的字段
	 */
	private String field;

	public DcMetricsType getType() {
		return type;
	}

	public void setType(DcMetricsType type) {
		this.type = type;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

}
