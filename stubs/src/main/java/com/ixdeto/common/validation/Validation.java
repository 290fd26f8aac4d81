/*
 * Stand-in for the class of the same name in the maker's common library, which no registry
 * serves. It holds only the parameter check DcSalesOrderSearcher calls.
 */
package com.ixdeto.common.validation;

public class Validation {

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void paramNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
