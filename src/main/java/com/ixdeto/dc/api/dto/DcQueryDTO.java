/*
 * Bundles a full query: selected fields, filter condition, sort order and an offset/size page
 * window, all serializable for transfer.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 用于整合所有输入的参数以进行查询
 */
public class DcQueryDTO implements Serializable {

	/**
	 * 用于指定查询出的字段
	 */
	private DcSelectionDTO select;

	/**
	 * 查询过滤条件
	 */
	private DcConditionDTO cond;
	
	/**
	 * 排序条件
	 */
	private List<DcSortDTO> sorts;

	/**
	 * 偏移量，配合size使用，默认为0
	 */
	private Integer offset = 0;

	/**
	 * 查询结果截取长度，配合offset使用，具体见 {@link #offset}
	 */
	private Integer size;

	public DcSelectionDTO getSelect() {
		return select;
	}

	public void setSelect(DcSelectionDTO select) {
		this.select = select;
	}

	public DcConditionDTO getCond() {
		return cond;
	}

	public void setCond(DcConditionDTO cond) {
		this.cond = cond;
	}

	/**
	 * offset starts at 0, but setOffset accepts null, so readers may still see null.
	 */
	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	/**
	 * size has no default and is null unless set.
	 */
	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public List<DcSortDTO> getSorts() {
		return sorts;
	}

	public void setSorts(List<DcSortDTO> sorts) {
		this.sorts = sorts;
	}
	
}
