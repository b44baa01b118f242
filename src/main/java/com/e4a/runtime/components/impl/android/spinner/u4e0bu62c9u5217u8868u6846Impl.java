/*
 * Backs the drop-down list component with an Android Spinner whose ArrayAdapter wraps the data
 * list, so each item method changes that list in place and then notifies the adapter to redraw.
 * Selections made on the widget arrive through onItemSelected, which forwards them to the 表项被选择
 * event method. That method records the index in selection and dispatches it to the script layer.
 * The data and adapter fields are set only in createView, so the item methods rely on the view
 * having been created first.
 */
package com.e4a.runtime.components.impl.android.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class u4e0bu62c9u5217u8868u6846Impl extends ViewComponent implements u4e0bu62c9u5217u8868u6846, AdapterView.OnItemSelectedListener {

    private ArrayAdapter<String> adapter;
    private List<String> data;
    private int selection;
    /**
     * Swallows the very first onItemSelected callback, so the initial selection raises no 表项被选择
     * event; it turns false after that one call and stays false.
     */
    private boolean first = true;

    public u4e0bu62c9u5217u8868u6846Impl(ComponentContainer container) {
        super(container);
    }

    /**
     * 创建下拉列表视图
     */
    @Override
    protected View createView() {
        Spinner view = new Spinner(mainActivity.getContext());
        view.setFocusable(true);
        data = new ArrayList<>();
        // The adapter is built over the data list itself, so changing data and then calling
        // notifyDataSetChanged is how the visible items change.
        adapter = new ArrayAdapter<>(mainActivity.getContext(), android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
        view.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (!first) {
            表项被选择(position);//第一次不触发
        } else {
            first = false;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void 表项被选择(int index) {
        // selection is set here as well as in the setter, so the getter reports the last pick from
        // the widget; before any pick it keeps the int default of 0.
        selection = index;
        EventDispatcher.dispatchEvent(this, "表项被选择", index);
    }

    @Override
    public void 添加项目(String caption) {
        data.add(caption);
        adapter.notifyDataSetChanged();//刷新
    }

    @Override
    public void 删除项目(int index) {
        // index must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException; 取项目内容 has
        // the same range rule.
        data.remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void 清空项目() {
        data.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int 取项目数() {
        return data.size();
    }

    @Override
    public String 取项目内容(int index) {
        return data.get(index);
    }

    @Override
    public int 现行选中项() {
        return selection;
    }

    @Override
    public void 现行选中项(int index) {
        // Stored before the widget call, so the getter returns the requested index straight away.
        selection = index;
        Spinner sp = (Spinner) getView();
        sp.setSelection(index, true);
        sp.invalidate();

    }

}
