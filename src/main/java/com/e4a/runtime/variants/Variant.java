package com.e4a.runtime.variants;

/**
 * A value that app code reads in the form it needs.
 */
public abstract class Variant {

    /**
     * Each subclass decides how its value reads as text.
     */
    public abstract String getString();
}
