package com.ixdeto.dc.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 标记可用于查询的字段或者类。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {
		ElementType.FIELD,
		ElementType.TYPE,
})
public @interface DcQuery {

}
