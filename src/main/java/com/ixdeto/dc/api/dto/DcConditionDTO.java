/*
 * Tree-shaped filter in which each node holds lists of exact (and), fuzzy (match), excluded (not)
 * and alternative (or) sub-conditions, with not and or nesting further DcConditionDTO nodes.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 复合查询条件，由 and、match、not、or 几部分条件组成
 */
public class DcConditionDTO extends DcParamDTO implements Serializable {

	/**
	 * 精确查询使用的查询条件
	 */
	private List<DcParamDTO> and;

	/**
	 * 模糊查询使用的查询条件
	 */
	private List<DcParamDTO> match;

	/**
	 * 排除条件（NOT）
	 */
	private List<DcConditionDTO> not;

	/**
	 * 查询条件列表，这些条件之间为OR关系
	 */
	private List<DcConditionDTO> or;

	public List<DcParamDTO> getAnd() {
		return and;
	}

	public void setAnd(List<DcParamDTO> and) {
		this.and = and;
	}

	public List<DcParamDTO> getMatch() {
		return match;
	}

	public void setMatch(List<DcParamDTO> match) {
		this.match = match;
	}

	public List<DcConditionDTO> getNot() {
		return not;
	}

	public void setNot(List<DcConditionDTO> not) {
		this.not = not;
	}

	public List<DcConditionDTO> getOr() {
		return or;
	}

	public void setOr(List<DcConditionDTO> or) {
		this.or = or;
	}

	/**
	 * Lists start as null and become a LinkedList on the first add, so a getter returns null until
	 * something has been added.
	 */
	public void addAnd(DcParamDTO param) {
		if (and == null) {
			and = new LinkedList<DcParamDTO>();
		}
		and.add(param);
	}

	public void addMatch(DcParamDTO param) {
		if (match == null) {
			match = new LinkedList<DcParamDTO>();
		}
		match.add(param);
	}

	/**
	 * Wraps a single parameter in a fresh condition whose and list holds only that parameter, then
	 * stores it through addNot(DcConditionDTO).
	 */
	public void addNot(DcParamDTO param) {
		DcConditionDTO notCondition = new DcConditionDTO();
		notCondition.addAnd(param);
		addNot(notCondition);
	}

	public void addNot(DcConditionDTO param) {
		if (not == null) {
			not = new LinkedList<DcConditionDTO>();
		}
		not.add(param);
	}

	/**
	 * Each call adds one alternative branch.
	 */
	public void addOr(DcConditionDTO param) {
		if (or == null) {
			or = new LinkedList<DcConditionDTO>();
		}
		or.add(param);
	}

}
