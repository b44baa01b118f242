package com.e4a.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks what app code may use; read at run time by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleFunction {
}
