/*
 * A condition on one column that converts itself to a DcCompareDTO with the column name resolved
 * through QueryUtil.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.dto.DcCompareDTO;
import com.ixdeto.dc.api.utils.QueryUtil;
import com.ixdeto.dc.api.vo.DcTableVO;

public class DcCompare<COLUMN> extends DcParam {


    protected final COLUMN column;


    public DcCompare(COLUMN column, DcOp op, Object value) {
        super(op, value);
        this.column = column;
    }

    public COLUMN getColumn() {
        return column;
    }

    /**
     * Only the column, the value and an operator are set. A negated op is exported as its positive
     * counterpart with the value unchanged, so NE with 5 becomes EQ with 5; other ops pass through
     * as they are.
     */
    public DcCompareDTO toDTO(Class<? extends DcTableVO> tableClass) {
        DcCompareDTO compareDTO = new DcCompareDTO();
        compareDTO.setColumn(QueryUtil.getColumnName(tableClass, column));
        compareDTO.setValue(value);
        if (isNegative()) {
            compareDTO.setOp(NEGATIVE_POSITIVE_OP_MAP.get(op));
        } else {
            compareDTO.setOp(op);
        }
        return compareDTO;
    }

}
