/*
 * Holds an ordered list of DcParam conditions; add appends and returns this cast to SELF so
 * subclass calls chain, and setParams replaces the whole list.
 */
package com.ixdeto.dc.api.primary;

import java.util.LinkedList;
import java.util.List;

public class DcBaseParams<SELF extends DcBaseParams> {
    private List<DcParam> params = new LinkedList<>();


    public List<DcParam> getParams() {
        return params;
    }

    public void setParams(List<DcParam> params) {
        this.params = params;
    }

    public SELF add(DcParam param) {
        this.params.add(param);
        return (SELF) this;
    }

}
