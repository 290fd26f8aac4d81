/*
 * Fluent builder for aggregation metrics over a DcTableVO mapping class: avg, max, min, count and
 * sum each record one metric, and toDTO turns the collected metrics into a DcAggDTO with column
 * names resolved against the table class.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.dto.DcAggDTO;
import com.ixdeto.dc.api.dto.DcMetricsDTO;
import com.ixdeto.dc.api.utils.QueryUtil;
import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAgg<SELF extends AbstractAgg<SELF, TABLE, COLUMN>, TABLE extends DcTableVO, COLUMN> implements
		DcAgg<SELF, COLUMN> {

	/**
	 * 实际自己的引用
	 */
	protected final SELF self = (SELF) this;

	/**
	 * 构造时传进来的table映射类
	 */
	protected final Class<TABLE> tableClass;

	/**
	 * Keyed by alias, so several metrics of one type survive under different aliases; a later
	 * metric given an alias already used replaces the earlier one in its first insertion position.
	 */
	protected Map<String, DcMetrics<COLUMN>> metrics;

	/**
	 * constructor
	 */
	public AbstractAgg(Class<TABLE> tableClass) {
		this.tableClass = tableClass;
		this.metrics = new LinkedHashMap<String, DcMetrics<COLUMN>>();
	}

	@Override
	public DcAggDTO toDTO() {
		DcAggDTO agg = new DcAggDTO();
		Map<String, DcMetricsDTO> metricsMap = new LinkedHashMap<String, DcMetricsDTO>();
		agg.setMetrics(metricsMap);
		// The output map is keyed by alias, like the metrics collected above.
		for (DcMetrics<COLUMN> metric : this.metrics.values()) {
			DcMetricsType metricType = metric.getType();
			String alias = metric.getAlias();
			DcMetricsDTO dto = new DcMetricsDTO();
			dto.setType(metricType);
			dto.setAlias(alias);
			dto.setField(QueryUtil.getColumnName(tableClass, metric.getColumn()));
			metricsMap.put(alias, dto);
		}
		return agg;
	}

	/**
	 * Returns self so calls can be chained.
	 */
	private SELF addMetrics(DcMetricsType type, COLUMN column, String alias) {
		this.metrics.put(alias, new DcMetrics<COLUMN>(type, column, alias));
		return self;
	}

	@Override
	public SELF avg(COLUMN column, String alias) {
		return addMetrics(DcMetricsType.AVG, column, alias);
	}

	@Override
	public SELF max(COLUMN column, String alias) {
		return addMetrics(DcMetricsType.MAX, column, alias);
	}

	@Override
	public SELF min(COLUMN column, String alias) {
		return addMetrics(DcMetricsType.MIN, column, alias);
	}

	@Override
	public SELF count(COLUMN column, String alias) {
		return addMetrics(DcMetricsType.COUNT, column, alias);
	}

	@Override
	public SELF sum(COLUMN column, String alias) {
		return addMetrics(DcMetricsType.SUM, column, alias);
	}

}
