/*
 * Full query contract: selection plus where conditions, with pagination and sorting, exported by
 * toDTO as a DcQueryDTO.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.vo.DcTableVO;

public interface DcQuery<SELF extends DcQuery<SELF, TABLE, COLUMN, BLOCK>,
        TABLE extends DcTableVO, COLUMN extends DcGetter, BLOCK>
        extends DcSelection<SELF, TABLE, COLUMN>,
                DcWhere<SELF, TABLE, COLUMN, BLOCK> {


    DcQueryDTO toDTO();

    /**
     * Pagination
     *
     * offset && limit
     */
    SELF limit(Integer offset, int size);

    /**
     * Pagination
     *
     * limit
     */
    SELF limit(int size);

    /**
     * sort(
     * asc(foo)
     * , desc(bar)
     * )
     */
    SELF sort(DcSort... sorts);

    /**
     * sortASC and sortDESC each take a single column, while sort takes several DcSort entries.
     */
    SELF sortASC(COLUMN column);

    SELF sortDESC(COLUMN column);
}
