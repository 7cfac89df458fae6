// Stand-in for the LitePal library (org.litepal), not served by any registry: the column annotation that
// the entities put on their fields; the store reads it when it creates a table.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** false gives the column NOT NULL. */
    boolean nullable() default true;

    /** true gives the column UNIQUE. */
    boolean unique() default false;

    /** The column's DEFAULT; empty means none, unless the column is NOT NULL (then ''). */
    String defaultValue() default "";
}
