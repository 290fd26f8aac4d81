/*
 * Checks QueryUtil's naming rules on the sales-order tables. Getter column names map the main
 * table's id to _id, keep id in a sub-table and prefix sub-table columns with their path. Table
 * names come from the DcTable annotation, and the tests also cover the join and nested paths of
 * sub-tables.
 */
package com.ixdeto.dc.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.ixdeto.dc.api.primary.DcGetter;
import com.ixdeto.dc.api.vo.DcCommFlowNodeInstanceVO;
import com.ixdeto.dc.api.vo.DcMktReceiveOrderVO;
import com.ixdeto.dc.api.vo.DcSalesOrderInnerVO;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.util.Arrays;

import org.junit.Test;

public class QueryUtilTest {

    @Test
    public void columnNamesCarryIdAliasAndSubTablePath() {
        // getId of the main table gives _id, while getId of DcMktReceiveOrderVO gives
        // mktReceiveOrderList.id, so the expected names apply the _id renaming only on the main
        // table.
        assertEquals("_id", QueryUtil.getColumnName(DcSalesOrderVO.class, (DcGetter<DcSalesOrderVO, ?>) DcSalesOrderVO::getId));
        assertEquals("salesOrderInner.platform", QueryUtil.getColumnName(DcSalesOrderInnerVO.class, (DcGetter<DcSalesOrderInnerVO, ?>) DcSalesOrderInnerVO::getPlatform));
        assertEquals("mktReceiveOrderList.id", QueryUtil.getColumnName(DcMktReceiveOrderVO.class, (DcGetter<DcMktReceiveOrderVO, ?>) DcMktReceiveOrderVO::getId));
        assertEquals(Arrays.asList("_id", "code"), QueryUtil.listColumnNamesOfTable(DcSalesOrderVO.class));
        // A method reference that is not a getter, such as toString, is refused with exactly this
        // message.
        assertEquals("[DC查询错误] toString 不是一个 Getter 方法!", assertThrows(RuntimeException.class,
                () -> QueryUtil.getColumnName(DcSalesOrderVO.class, (DcGetter<DcSalesOrderVO, ?>) DcSalesOrderVO::toString)).getMessage());
    }

    @Test
    public void tablesHaveNamesAndPathsFromTheSalesOrder() {
        assertEquals("t_op_sales_order", QueryUtil.getTableName(DcSalesOrderVO.class));
        assertNull(QueryUtil.getTableName(String.class));
        // The single inner row has a join path and the list sub-table has a nested path. A dotted
        // column string comes back unchanged, and DcCommFlowNodeInstanceVO gives no join path.
        assertEquals("salesOrderInner", QueryUtil.getJoinPath(DcSalesOrderInnerVO.class));
        assertEquals("mktReceiveOrderList", QueryUtil.getNestedPath(DcMktReceiveOrderVO.class));
        assertEquals("mktReceiveOrderList.receiveType", QueryUtil.getNestedPath("mktReceiveOrderList.receiveType"));
        assertFalse(QueryUtil.isFlattened(DcSalesOrderInnerVO.class));
        assertNull(QueryUtil.getJoinPath(DcCommFlowNodeInstanceVO.class));
    }
}
