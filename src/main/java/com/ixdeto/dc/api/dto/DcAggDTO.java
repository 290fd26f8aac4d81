/*
 * Request-side description of a grouped aggregation: a list of group-by fields plus a map from
 * result alias to metric definition, serializable so it can be sent as part of a query.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 分组查询以及分组查询之后求其他的一些聚合字段，其中 {@code metrics} 是一个{@link Map}，Key 是返回数据字段的别名，Value则是需要添加的聚合
 */
public class DcAggDTO implements Serializable {

	/**
	 * 以字段为维度进行分组查询
	 */
	private List<DcGroupBy> group;

	/**
	 * 聚合字段，Key 为返回字段的别名
	 */
	private Map<String, DcMetricsDTO> metrics;

	public List<DcGroupBy> getGroup() {
		return group;
	}

	public void setGroup(List<DcGroupBy> group) {
		this.group = group;
	}

	public Map<String, DcMetricsDTO> getMetrics() {
		return metrics;
	}

	public void setMetrics(Map<String, DcMetricsDTO> metrics) {
		this.metrics = metrics;
	}

}
