package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.ComponentImpl;

/**
 * A component over an Android view: the view is made once at construction and placed in the
 * container, if there is one.
 */
public abstract class ViewComponent extends ComponentImpl implements VisibleComponent {

    private final View view;

    protected ViewComponent(ComponentContainer container) {
        super(container);
        // createView runs inside this constructor, before subclass fields are assigned, so it must
        // not rely on them.
        view = createView();
        // A null container leaves the view unplaced.
        if (container != null) {
            container.addComponent(this);
        }
    }

    protected abstract View createView();

    public View getView() {
        return view;
    }
}
