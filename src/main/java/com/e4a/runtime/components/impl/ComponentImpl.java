package com.e4a.runtime.components.impl;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

/**
 * The base of every component; the container is the form that it was created in.
 */
public class ComponentImpl implements Component {

    /**
     * Keeps no reference to container; ViewComponent uses it directly.
     */
    public ComponentImpl(ComponentContainer container) {
    }
}
