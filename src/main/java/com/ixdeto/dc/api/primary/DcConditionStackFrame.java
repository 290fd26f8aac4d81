/*
 * Holds one nesting level's result of the last cond or elseCond; null once a plain condition
 * clears it.
 */
package com.ixdeto.dc.api.primary;

public class DcConditionStackFrame {

    private Boolean lastCondition;

    public Boolean getLastCondition() {
        return lastCondition;
    }

    public void setLastCondition(Boolean lastCondition) {
        this.lastCondition = lastCondition;
    }
}
