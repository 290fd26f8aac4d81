/*
 * Stand-in for the class of the same name in the maker's common library, which no registry
 * serves. It holds only the two type checks QueryUtil.checkType calls.
 */
package com.ixdeto.common.converter;

import java.math.BigDecimal;
import java.math.BigInteger;

public class GenericBeanConverter {

    /** byte/short/int/long, their boxes and BigInteger */
    public static boolean isIntegerNumber(Class<?> type) {
        return type == byte.class || type == short.class || type == int.class || type == long.class
                || type == Byte.class || type == Short.class || type == Integer.class || type == Long.class
                || type == BigInteger.class;
    }

    /** float/double, their boxes and BigDecimal */
    public static boolean isDecimalNumber(Class<?> type) {
        return type == float.class || type == double.class || type == Float.class || type == Double.class
                || type == BigDecimal.class;
    }
}
