/*
 * Holds one row of the flow node definition table named in the annotation: which flow the node
 * belongs to, its status, name and description, switches for automatic execution, notices and
 * recall, notice link and text, and last-edit audit data. The class has no logic. Each getter
 * returns the field as stored and each setter overwrites it, so any validation or defaulting must
 * happen in the code that fills or reads it. Every field uses a wrapper or reference type, so an
 * unset value reads as null rather than zero or false.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 流程节点
 */
@DcTable("t_comm_flow_node_info")
public class DcCommFlowNodeInfoVO implements DcTableVO  {

    /**
     * Serialization version id; keep it unchanged unless serialized forms are meant to become
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so it reads as null until set; unboxing a null value throws
     * NullPointerException.
     */
    private Integer id;

    /**
     * 流程ID
     */
    private Integer flowInfoId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 节点名称
     */
    private String name;

    /**
     * 节点描述
     */
    private String description;

    /**
     * 是否允许自动执行
     */
    private Integer allowAutoExec;

    /**
     * 是否允许提醒
     */
    private Integer allowNotice;

    /**
     * 更新时间
     */
    private java.util.Date updateTime;

    /**
     * 更新人员ID
     */
    private Integer updateUserId;
    
    /**
     * 通知链接
     */
    private String notificationLink;
    
    /**
     * 提醒表达式
     */
    private String noticeEl;
    
    /**
     * 提醒内容
     */
    private String noticeDescription;
    
    /**
     * 是否允许撤回
     */
    private Integer canRecall;
    
    /**
     * 编辑特殊key
     */
    private String editSpecialKey;
    

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFlowInfoId() {
        return flowInfoId;
    }

    public void setFlowInfoId(Integer flowInfoId) {
        this.flowInfoId = flowInfoId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAllowAutoExec() {
        return allowAutoExec;
    }

    public void setAllowAutoExec(Integer allowAutoExec) {
        this.allowAutoExec = allowAutoExec;
    }

    public Integer getAllowNotice() {
        return allowNotice;
    }

    public void setAllowNotice(Integer allowNotice) {
        this.allowNotice = allowNotice;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it through the returned reference
     * also changes this object.
     */
    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

	public String getNotificationLink() {
		return notificationLink;
	}

	public void setNotificationLink(String notificationLink) {
		this.notificationLink = notificationLink;
	}

	/**
	 * The expression text is only carried here; nothing in this class parses or evaluates it.
	 */
	public String getNoticeEl() {
		return noticeEl;
	}

	public void setNoticeEl(String noticeEl) {
		this.noticeEl = noticeEl;
	}

	public String getNoticeDescription() {
		return noticeDescription;
	}

	public void setNoticeDescription(String noticeDescription) {
		this.noticeDescription = noticeDescription;
	}

    public Integer getCanRecall() {
        return canRecall;
    }

    public void setCanRecall(Integer canRecall) {
        this.canRecall = canRecall;
    }

    public String getEditSpecialKey() {
        return editSpecialKey;
    }

    public void setEditSpecialKey(String editSpecialKey) {
        this.editSpecialKey = editSpecialKey;
    }
}
