/*
 * One sort instruction: the column to order by and a DcSortType for its direction; both are null
 * until set.
 */
package com.ixdeto.dc.api.dto;

import com.ixdeto.dc.api.primary.DcSortType;

import java.io.Serializable;

public class DcSortDTO implements Serializable {

	private String column;

	private DcSortType type;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public DcSortType getType() {
		return type;
	}

	public void setType(DcSortType type) {
		this.type = type;
	}

}
