/*
 * Aggregation builder contract: each metric method takes a column and a result alias and returns
 * SELF for chaining, and toDTO exports the result.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.dto.DcAggDTO;

public interface DcAgg<SELF extends DcAgg<SELF, COLUMN>, COLUMN> {

    DcAggDTO toDTO();

    SELF avg(COLUMN column, String alias);

    SELF max(COLUMN column, String alias);

    SELF min(COLUMN column, String alias);

    SELF count(COLUMN column, String alias);

    SELF sum(COLUMN column, String alias);
}
