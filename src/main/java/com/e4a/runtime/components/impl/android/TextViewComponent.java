package com.e4a.runtime.components.impl.android;

import android.widget.TextView;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.TextComponent;

/**
 * A view component whose view is a TextView (or a subclass) with a caption.
 */
public abstract class TextViewComponent extends ViewComponent implements TextComponent {

    protected TextViewComponent(ComponentContainer container) {
        super(container);
    }

    /**
     * Both accessors cast the view, so createView must return a TextView or a subclass; anything
     * else throws ClassCastException.
     */
    @Override
    public String 标题() {
        return ((TextView) getView()).getText().toString();
    }

    @Override
    public void 标题(String text) {
        ((TextView) getView()).setText(text);
    }
}
