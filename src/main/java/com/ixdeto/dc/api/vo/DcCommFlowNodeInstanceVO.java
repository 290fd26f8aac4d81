/*
 * Represents one execution of a flow node inside a flow instance: the flow instance and node
 * definition it belongs to, its status, the wait, entry and finish timestamps, who handled it and
 * how, and several integer flags. Besides the table columns it carries a list of operator rows, so
 * one object can bring a node instance together with everyone assigned to it. All members are
 * plain getters and setters with no validation and no ordering rule between the timestamps.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

import java.util.List;

/**
 * 流程节点实例  
 */
@DcTable("t_comm_flow_node_instance")
public class DcCommFlowNodeInstanceVO implements DcTableVO  {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 流程实例ID
     */
    private Integer flowInstanceId;

    /**
     * 流程节点ID
     */
    private Integer flowNodeInfoId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 开始等待时间
     */
    private java.util.Date beginWatingTime;

    /**
     * 进入节点时间
     */
    private java.util.Date entryTime;

    /**
     * 完成时间
     */
    private java.util.Date finishTime;

    /**
     * 处理人
     */
    private Integer processUserId;

    /**
     * 处理类型
     */
    private Integer processType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否自动执行
     */
    private Integer autoExec;

    /**
     * 是否异常
     */
    private Integer isException;

    /**
     * 创建人员ID
     */
    private Integer createUserId;

    /**
     * 是否提醒
     */
    private Integer notify;
    
    /**
     * 流程节点实例操作者  
     */
    private List<DcCommFlowNodeInstanceOperatorVO> commFlowNodeInstanceOperatorList;
    
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFlowInstanceId() {
        return flowInstanceId;
    }

    public void setFlowInstanceId(Integer flowInstanceId) {
        this.flowInstanceId = flowInstanceId;
    }

    public Integer getFlowNodeInfoId() {
        return flowNodeInfoId;
    }

    public void setFlowNodeInfoId(Integer flowNodeInfoId) {
        this.flowNodeInfoId = flowNodeInfoId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The getter returns the same mutable Date held by this object; callers that adjust it also
     * change this instance.
     */
    public java.util.Date getBeginWatingTime() {
        return beginWatingTime;
    }

    public void setBeginWatingTime(java.util.Date beginWatingTime) {
        this.beginWatingTime = beginWatingTime;
    }

    public java.util.Date getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(java.util.Date entryTime) {
        this.entryTime = entryTime;
    }

    public java.util.Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(java.util.Date finishTime) {
        this.finishTime = finishTime;
    }

    public Integer getProcessUserId() {
        return processUserId;
    }

    public void setProcessUserId(Integer processUserId) {
        this.processUserId = processUserId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This flag is kept as an Integer rather than a boolean, and its allowed values are not
     * checked here.
     */
    public Integer getAutoExec() {
        return autoExec;
    }

    public void setAutoExec(Integer autoExec) {
        this.autoExec = autoExec;
    }

    /**
     * The getter keeps the field name's is prefix, so bean-style tools see the property as
     * isException.
     */
    public Integer getIsException() {
        return isException;
    }

    public void setIsException(Integer isException) {
        this.isException = isException;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public Integer getNotify() {
        return notify;
    }

    public void setNotify(Integer notify) {
        this.notify = notify;
    }

	/**
	 * Returns the held list itself, so adding or removing operators through it changes this
	 * instance; it is null unless the setter assigned it.
	 */
	public List<DcCommFlowNodeInstanceOperatorVO> getCommFlowNodeInstanceOperatorList() {
		return commFlowNodeInstanceOperatorList;
	}

	/**
	 * Stores the caller's list reference without copying, so later changes the caller makes to
	 * that list show up here as well.
	 */
	public void setCommFlowNodeInstanceOperatorList(
			List<DcCommFlowNodeInstanceOperatorVO> commFlowNodeInstanceOperatorList) {
		this.commFlowNodeInstanceOperatorList = commFlowNodeInstanceOperatorList;
	}
}
