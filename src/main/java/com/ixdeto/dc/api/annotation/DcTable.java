/*
 * Annotation carrying a table name, kept at runtime so reflection can read it from a field or
 * class.
 */
package com.ixdeto.dc.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 如果一个字段或者类上面添加了该标签，则表示其映射的表名为该标签上的值
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {
		ElementType.FIELD,
		ElementType.TYPE,
})
public @interface DcTable {

    String value();

}
