/*
 * Backs the u9009u62e9u6846 component with an Android CheckBox. The two 选中 methods read and write
 * its checked state, and the listener turns each state change into 选择改变.
 */
package com.e4a.runtime.components.impl.android.n6;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u9009u62e9u6846Impl extends TextViewComponent implements u9009u62e9u6846,
		CompoundButton.OnCheckedChangeListener {
	public u9009u62e9u6846Impl(ComponentContainer container) {
		super(container);

	}

	@Override
	protected View createView() {

		CheckBox view = new CheckBox(
				mainActivity.getContext());

		view.setFocusable(true);

		// This listener is set when the view is built, so changes made through the 选中 setter also
		// raise 选择改变.
		view.setOnCheckedChangeListener(this);
		return view;


	}



	@Override
	public void 选择改变() {
		EventDispatcher.dispatchEvent(this, "选择改变"
		);
	}

	@Override
	public boolean 选中() {
		// The cast holds only because createView builds a CheckBox, and both 选中 methods rely on
		// it.
		CheckBox view = (CheckBox) getView();
		return view.isChecked();
	}

	@Override
	public void 选中(boolean value) {
		CheckBox view = (CheckBox) getView();
		view.setChecked(value);
		view.invalidate();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		选择改变();
	}
}
