/*
 * Lets each table value object report its table name via QueryUtil.
 */
package com.ixdeto.dc.api.vo;

import com.ixdeto.dc.api.utils.QueryUtil;

import java.io.Serializable;

public interface DcTableVO extends Serializable {
    default String tableName(){
        return QueryUtil.getTableName(this.getClass());
    }
}
