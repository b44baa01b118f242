package com.e4a.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Android permissions that a component needs, separated by commas.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesPermissions {
    /**
     * Has no default, so every use must list its permissions.
     */
    String permissionNames();
}
