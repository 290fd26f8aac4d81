/*
 * The columns a query returns: included and excluded column names. Both lists are null until the
 * first column is added to them.
 */
package com.ixdeto.dc.api.dto;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * 用于指定查询出的字段
 */
public class DcSelectionDTO implements Serializable {

	/**
	 * 包含的字段
	 */
	private List<String> includes;

	/**
	 * 排除的字段
	 */
	private List<String> excludes;

	public List<String> getIncludes() {
		return includes;
	}

	public List<String> getExcludes() {
		return excludes;
	}

	public void addIncludeColumn(String column) {
		if (includes == null) {
			includes = new LinkedList<String>();
		}
		includes.add(column);
	}

	public void addIncludeColumns(Collection<String> columns) {
		if (includes == null) {
			includes = new LinkedList<String>();
		}
		includes.addAll(columns);
	}

	public void addExcludeColumn(String column) {
		if (excludes == null) {
			excludes = new LinkedList<String>();
		}
		excludes.add(column);
	}

	public void addExcludeColumns(Collection<String> columns) {
		if (excludes == null) {
			excludes = new LinkedList<String>();
		}
		excludes.addAll(columns);
	}

}
