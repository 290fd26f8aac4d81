/*
 * The value of one aggregation metric, with numeric conversions that give null when the value is
 * null.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;

/**
 * 单个聚合结果
 */
public class DcAggregationDTO implements Serializable {

	/**
	 * 聚合结果的值
	 */
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Double asDouble() {
		return value == null ? null : ((Number) value).doubleValue();
	}

	public Float asFloat() {
		return value == null ? null : ((Number) value).floatValue();
	}

	public Integer asInteger() {
		return value == null ? null : ((Number) value).intValue();
	}

}
