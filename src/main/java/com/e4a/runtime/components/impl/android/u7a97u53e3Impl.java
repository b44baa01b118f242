/*
 * Provides the form component: a vertical LinearLayout that takes each component's view through
 * addComponent and raises its date, time and floating-button events through EventDispatcher.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.widget.LinearLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;

/**
 * The form: a vertical LinearLayout in which its components stand in the order they were created.
 * A form sits in no container.
 */
public class u7a97u53e3Impl extends ViewComponent implements u7a97u53e3, ComponentContainer {

    public u7a97u53e3Impl() {
        super(null);
    }

    @Override
    protected View createView() {
        LinearLayout layout = new LinearLayout(mainActivity.getContext());
        // Vertical orientation stacks the views one under another, in the order addComponent
        // receives them.
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void addComponent(ViewComponent component) {
        ((LinearLayout) getView()).addView(component.getView());
    }

    @Override
    public void 日期被选择(int 年, int 月, int 日) {
        // The three values go to the handler in this order, unchanged.
        EventDispatcher.dispatchEvent(this, "日期被选择", 年, 月, 日);
    }

    @Override
    public void 时间被选择(int 时, int 分) {
        EventDispatcher.dispatchEvent(this, "时间被选择", 时, 分);
    }

    @Override
    public void 悬浮按钮被单击() {
        EventDispatcher.dispatchEvent(this, "悬浮按钮被单击");
    }
}
