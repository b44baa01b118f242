package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleProperty;

/**
 * A visible component that shows a text.
 */
public interface TextComponent extends VisibleComponent {

    @SimpleProperty
    String 标题();

    /**
     * Only the setter names a designer type; the getter carries none.
     */
    @SimpleProperty(type = "simple.string")
    void 标题(String text);
}
