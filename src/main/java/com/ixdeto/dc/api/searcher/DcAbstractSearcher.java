/*
 * Base for table searchers: keeps the query service and VO class given at construction. Subclasses
 * make their remote calls through the protected service field, and the getter exposes that same
 * service.
 */
package com.ixdeto.dc.api.searcher;

import com.ixdeto.dc.api.service.DcQueryDubboService;
import com.ixdeto.dc.api.vo.DcTableVO;

/**
 * 数据中台查询零售场景表查询的执行层抽象
 */
public abstract class DcAbstractSearcher<VO extends DcTableVO> {

    protected final DcQueryDubboService dcQueryDubboService;

    private final Class<VO> tableClass;

    public DcAbstractSearcher(DcQueryDubboService dcQueryDubboService, Class<VO> tableClass) {
        this.dcQueryDubboService = dcQueryDubboService;
        this.tableClass = tableClass;
    }

    public DcQueryDubboService getDcQueryDubboService() {
        return dcQueryDubboService;
    }
}
