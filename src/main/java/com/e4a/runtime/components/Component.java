package com.e4a.runtime.components;

/**
 * What every component is: something that app code creates and whose events it handles.
 */
public interface Component {
}
