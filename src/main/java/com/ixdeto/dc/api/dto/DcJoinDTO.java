/*
 * Join parameter holding the target path, the join condition, and whether results are shown
 * flattened.
 */
package com.ixdeto.dc.api.dto;

/**
 * 连接查询使用的参数类型
 */
public class DcJoinDTO extends DcParamDTO {

	/**
	 * 是否以 flattened 模式展示连接查询的结果
	 */
	private Boolean flattened;

	/**
	 * join目标路径
	 */
	private String path;

	/**
	 * 连接条件部分
	 */
	private DcConditionDTO join;

	/**
	 * Returns the wrapped Boolean, so it is null when never set, and unboxing it directly would
	 * then throw.
	 */
	public Boolean isFlattened() {
		return flattened;
	}

	public void setFlattened(Boolean flattened) {
		this.flattened = flattened;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public DcConditionDTO getJoin() {
		return join;
	}

	public void setJoin(DcConditionDTO join) {
		this.join = join;
	}

}
