/*
 * Holds aggregation results keyed by metric alias and offers lookups that return the raw value or
 * a numeric conversion, giving null when the alias is absent.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.Map;

public class DcAggResultDTO implements Serializable {

	private Map<String, DcAggregationDTO> resultMap;

	public Map<String, DcAggregationDTO> getResultMap() {
		return resultMap;
	}

	public void setResultMap(Map<String, DcAggregationDTO> resultMap) {
		this.resultMap = resultMap;
	}

	/**
	 * 返回聚合结果对应别名的值
	 * 
	 * @param metricsAlias 聚合别名
	 * @return 对应的值，不存在时为 null
	 */
	public Object getValue(final String metricsAlias) {
		// resultMap must be set before any lookup; while it is null this call throws
		// NullPointerException.
		DcAggregationDTO aggregationDTO = resultMap.get(metricsAlias);
		if (aggregationDTO == null) {
			return null;
		}
		return aggregationDTO.getValue();
	}

	/**
	 * Same lookup as getValue, but the conversion is left to DcAggregationDTO.asDouble; the Float
	 * and Integer variants below follow the same pattern.
	 */
	public Double getValueAsDouble(final String metricsAlias) {
		DcAggregationDTO aggregationDTO = resultMap.get(metricsAlias);
		if (aggregationDTO == null) {
			return null;
		}
		return aggregationDTO.asDouble();
	}

	public Float getValueAsFloat(final String metricsAlias) {
		DcAggregationDTO aggregationDTO = resultMap.get(metricsAlias);
		if (aggregationDTO == null) {
			return null;
		}
		return aggregationDTO.asFloat();
	}

	public Integer getValueAsInteger(final String metricsAlias) {
		DcAggregationDTO aggregationDTO = resultMap.get(metricsAlias);
		if (aggregationDTO == null) {
			return null;
		}
		return aggregationDTO.asInteger();
	}
}
