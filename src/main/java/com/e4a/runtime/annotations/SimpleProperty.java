package com.e4a.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property getter or setter; the setter may give its designer type and initial value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleProperty {
    /**
     * Both default to empty, so a getter may leave them out.
     */
    String initializer() default "";

    String type() default "";
}
