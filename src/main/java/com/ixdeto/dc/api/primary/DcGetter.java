/*
 * A serializable function from a table VO to a field value, used as a column key.
 */
package com.ixdeto.dc.api.primary;

import java.io.Serializable;

@FunctionalInterface
public interface DcGetter<VO, R> extends Serializable {
    R apply(VO vo);
}
