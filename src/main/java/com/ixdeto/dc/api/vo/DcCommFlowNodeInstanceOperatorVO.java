/*
 * Links one flow node instance to one operator by their integer ids, as a row of the table named
 * in the annotation. It is a plain holder with getters and setters and no checks, so nothing here
 * stops the same pair from being set on several objects.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.annotation.DcTable;

/**
 * 流程节点实例操作者  
 */
@DcTable("t_comm_flow_node_instance_operator")
public class DcCommFlowNodeInstanceOperatorVO implements DcTableVO  {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 流程节点实例ID
     */
    private Integer flowNodeInstanceId;

    /**
     * 操作者ID
     */
    private Integer operatorId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFlowNodeInstanceId() {
        return flowNodeInstanceId;
    }

    public void setFlowNodeInstanceId(Integer flowNodeInstanceId) {
        this.flowNodeInstanceId = flowNodeInstanceId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }
}
