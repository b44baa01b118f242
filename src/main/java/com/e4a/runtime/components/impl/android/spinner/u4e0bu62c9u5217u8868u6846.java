package com.e4a.runtime.components.impl.android.spinner;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.components.VisibleComponent;

/**
 * 下拉列表框
 */
@SimpleObject
@SimpleComponent
public interface u4e0bu62c9u5217u8868u6846 extends VisibleComponent {

    /**
     * 删除以索引号指定的下拉列表项
     *
     * @param index 列表项的索引
     */
    @SimpleFunction
    void 删除项目(int index);

    /**
     * 返回该表项的显示文本
     *
     * @param index 表项索引号
     * @return 该表项的文本
     */
    @SimpleFunction
    String 取项目内容(int index);

    /**
     * 返回下拉列表项的数量
     *
     * @return 下拉列表项的个数
     */
    @SimpleFunction
    int 取项目数();

    /**
     * 添加一个列表项到列表框尾部
     *
     * @param caption 字符序列，新列表项的显示文本
     */
    @SimpleFunction
    void 添加项目(String caption);

    /**
     * 清除列表框中所有列表项。
     */
    @SimpleFunction
    void 清空项目();

    /**
     * 取下拉列表项选择索引号。列表项索引号从0开始。
     *
     * @return 已经被选中的下拉列表，如果未做选择，则为0，或者传递给 现行选中项 的索引号
     */
    @SimpleProperty
    int 现行选中项();

    /**
     * 设置下拉列表项选择索引号
     *
     * @param index 列表项索引号
     */
    @SimpleProperty(type = "simple.integer", initializer = "0")
    void 现行选中项(int index);

    // 事件：当表项被选择时发生，参数为被选表项的索引
    @SimpleEvent
    void 表项被选择(int index);

}
