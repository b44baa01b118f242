package com.e4a.runtime.components;

import com.e4a.runtime.components.impl.android.ViewComponent;

/**
 * Holds view components: a form places their views in the order they are added.
 */
public interface ComponentContainer {

    /**
     * ViewComponent calls this from its own constructor, when given a container.
     */
    void addComponent(ViewComponent component);
}
