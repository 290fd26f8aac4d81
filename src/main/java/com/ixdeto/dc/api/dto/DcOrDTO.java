/*
 * Parameter holding a list of conditions combined by OR; the list is null until set.
 */
package com.ixdeto.dc.api.dto;

import java.util.List;

/**
 * <p>
 * OR 条件对应结构类型
 */
public class DcOrDTO extends DcParamDTO {
	/**
	 * 该参数中所有的内容为or关系
	 */
	private List<DcConditionDTO> conds;

	public List<DcConditionDTO> getConds() {
		return conds;
	}

	public void setConds(List<DcConditionDTO> conds) {
		this.conds = conds;
	}

}
