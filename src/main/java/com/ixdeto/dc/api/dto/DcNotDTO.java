/*
 * Negation parameter holding a single condition to exclude; the condition stays null until set.
 */
package com.ixdeto.dc.api.dto;

/**
 * <p>
 * NOT 条件对应结构类型
 */
public class DcNotDTO extends DcParamDTO {
	/**
	 * 条件内容
	 */
	private DcConditionDTO condition;

	public DcConditionDTO getCondition() {
		return condition;
	}

	public void setCondition(DcConditionDTO condition) {
		this.condition = condition;
	}

}
