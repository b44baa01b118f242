package com.e4a.runtime.components.impl.android.n1;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.components.TextComponent;

/**
 * 图片按钮组件接口。
 * <p>
 * 该接口继承自 TextComponent，用于在组件中加载图片。
 * </p>
 */
@SimpleComponent
@SimpleObject
public interface u6309u94ae extends TextComponent {

    /**
     * 取得按钮当前图片
     *
     * @return 当前图片
     */
    @SimpleProperty
    String 图片();

    /**
     * 设置按钮图片
     *
     * @param picture 图片
     */
    @SimpleProperty
    void 图片(String picture);

    /**
     * 取得按钮图片对应的位图资源id
     *
     * @return 返回图片资源id
     */
    @SimpleProperty
    int 图片2();

    /**
     * 以位图资源id设置按钮图片
     *
     * @param pictureId 图按的位图资源id
     */
    @SimpleProperty
    void 图片2(int pictureId);

    /**
     * 取得图按松开时的图片
     *
     * @return 返回松开时的图片
     */
    @SimpleProperty
    String 弹起图片();

    /**
     * 设置图按松开时的图片
     *
     * @param releasedPicture 松开时的图片
     */
    @SimpleProperty
    void 弹起图片(String releasedPicture);

    /**
     * 取得图按松开时的图片对应的位图资源id
     *
     * @return 返回图片资源id
     */
    @SimpleProperty
    int 弹起图片2();

    /**
     * 以位图资源id设置图按松开时的图片
     *
     * @param releasedPictureId 图按的位图资源id
     */
    @SimpleProperty
    void 弹起图片2(int releasedPictureId);

    /**
     * 取得图按按下时的图片
     *
     * @return 返回图片
     */
    @SimpleProperty
    String 按下图片();

    /**
     * 设置图按按下时的图片
     *
     * @param pressedPicture 按下时的图片
     */
    @SimpleProperty
    void 按下图片(String pressedPicture);

    /**
     * 取得图按按下时的图片对应的位图资源id
     *
     * @return 返回图片资源id
     */
    @SimpleProperty
    int 按下图片2();

    /**
     * 以位图资源id设置图按按下时的图片
     *
     * @param pressedPictureId 图按的位图资源id
     */
    @SimpleProperty
    void 按下图片2(int pressedPictureId);

    // 事件：单击时触发，无参数
    @SimpleEvent
    void 被单击();

    // 事件：松开时触发，参数为坐标
    @SimpleEvent
    void 被弹起(int x, int y);

    // 事件：按下时触发，参数为坐标
    @SimpleEvent
    void 被按下(int x, int y);

    // 事件：按住移动时触发，参数为坐标
    @SimpleEvent
    void 被移动(int x1, int y1, int x2, int y2);

    // 事件：触摸手势发生时触发，参数为手势类型
    @SimpleEvent
    void 触摸手势(int touchGesture);

}
