/*
 * Backs the u6807u7b7e component with an Android TextView. The view cuts overflowing text with a
 * trailing ellipsis, and each tap on it raises 被单击.
 */
package com.e4a.runtime.components.impl.android.n3;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u6807u7b7eImpl extends TextViewComponent implements u6807u7b7e,View.OnClickListener {

	public u6807u7b7eImpl(ComponentContainer container) {
		super(container);
	}


	@Override
	protected View createView() {
		TextView view = new TextView(
				mainActivity.getContext());
		
		view.setEllipsize(TextUtils.TruncateAt.END);
		
		view.setFocusable(true);
		
		// Registering this object makes taps reach onClick below, which calls 被单击, which then
		// dispatches the event.
		view.setOnClickListener(this);
		
		return view;
	}

	@Override
	public void 被单击() {

		EventDispatcher.dispatchEvent(this, "被单击"
		);

	}

    @Override
    public void onClick(View v) {
		被单击();
    }
}
