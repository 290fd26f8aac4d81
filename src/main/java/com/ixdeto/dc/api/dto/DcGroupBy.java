/*
 * One group-by step: the field to group on and an optional nested aggregation applied within each
 * group.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;

public class DcGroupBy implements Serializable {

	private String field;

	private DcAggDTO agg;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public DcAggDTO getAgg() {
		return agg;
	}

	public void setAgg(DcAggDTO agg) {
		this.agg = agg;
	}

}
