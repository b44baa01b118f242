/*
 * Declares the system-settings component: keeping the screen awake and releasing it, reading and
 * setting screen brightness and its mode, reading and setting airplane mode, unlocking and
 * relocking the keyguard, and setting or clearing the wallpaper. Each operation is exposed as a
 * script function.
 */
package com.e4a.runtime.components.impl.android.system;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

/**
 * The Android permissions these operations use are written as one concatenated string, with a
 * comma between each pair of names. To add a permission, append another comma-separated name to
 * this string.
 */
@SimpleObject
@UsesPermissions(permissionNames = "" +
"android.permission.SET_WALLPAPER," +
"android.permission.WAKE_LOCK," +
"android.permission.WRITE_SETTINGS," +
"android.permission.WRITE_SECURE_SETTINGS," +
"android.permission.DISABLE_KEYGUARD"
)
@SimpleComponent
public interface u7cfbu7edfu8bbeu7f6e extends Component {

    /**
     * 保持屏幕常亮
     */
    @SimpleFunction
    void 保持屏幕常亮();

    /**
     * 释放屏幕常亮
     */
    @SimpleFunction
    void 关闭屏幕常亮();

    /**
     * 取得屏幕亮度
     *
     * @return 返回屏幕亮度
     */
    @SimpleFunction
    int 取屏幕亮度();

    /**
     * 取得屏幕亮度模式(感应器方式/手动方式)
     *
     * @return 感应器方式/手动方式
     */
    @SimpleFunction
    int 取屏幕亮度模式();

    /**
     * 取得飞行模式是否打开
     *
     * @return 是否打开了飞行模式, 返回真飞行模式, 返回假非飞行模式
     */
    @SimpleFunction
    boolean 取飞行模式();

    /**
     * 解锁屏幕(关闭键盘锁)
     */
    @SimpleFunction
    void 屏幕解锁();

    /**
     * 重新锁定屏幕(恢复键盘锁)
     */
    @SimpleFunction
    void 屏幕锁定();

    /**
     * 清空壁纸
     */
    @SimpleFunction
    void 清除壁纸();


    /**
     * 设置屏幕亮度(0-255)
     *
     * @param brightness 要设置的亮度
     */
    @SimpleFunction
    void 置屏幕亮度(int brightness);


    /**
     * 设置屏幕亮度方式(感应器方式/手动方式)
     *
     * @param mode 亮度模式,是感应器方式/或手动方式
     */
    @SimpleFunction
    void 置屏幕亮度模式(int mode);


    /**
     * 设置飞行模式 开关打开(飞行)/关闭(非飞行)
     *
     * @param enabled 欲设置的模式开关
     */
    @SimpleFunction
    void 置飞行模式(boolean enabled);


    /**
     * 设置墙纸壁纸(屏幕背景)
     *
     * @param path 壁纸路径
     */
    @SimpleFunction
    void 设置壁纸(String path);

}
