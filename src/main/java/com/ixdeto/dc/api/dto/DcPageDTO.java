/*
 * One page of rows returned by a list query.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果
 */
public class DcPageDTO<T> implements Serializable {

	/**
	 * 当前页的数据
	 */
	private List<T> data;

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

}
