package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;

/**
 * 窗口: the form in which components stand.
 */
@SimpleComponent
@SimpleObject
public interface u7a97u53e3 extends VisibleComponent {

    // 事件：日期选择框选定日期时触发，月为1-12
    @SimpleEvent
    void 日期被选择(int 年, int 月, int 日);

    // 事件：时间选择框选定时间时触发
    @SimpleEvent
    void 时间被选择(int 时, int 分);

    // 事件：悬浮按钮被单击时触发
    @SimpleEvent
    void 悬浮按钮被单击();
}
