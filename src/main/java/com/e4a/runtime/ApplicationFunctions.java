/*
 * Declares the application operations that app code reaches through u5e94u7528u64cdu4f5c, and
 * mainActivity is the implementation shown. The read/save pairs are name-keyed registries,
 * settings live in per-app storage or in properties files, and the dialog methods return the
 * user's choice to the caller. Events that come later, such as a picked date or time or a click on
 * the floating button, are not returned by these methods and go to the current form instead.
 */
package com.e4a.runtime;

import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.components.impl.android.n37.u5ba2u6237Impl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.variants.Variant;

/**
 * What u5e94u7528u64cdu4f5c forwards to: the application's own operations, carried out by the
 * running activity. finish() is the Activity's own.
 */
public interface ApplicationFunctions {

	void finish();

	/**
	 * In mainActivity each read/save pair is backed by its own HashMap: reading an unknown name
	 * gives null, and saving under a name that is already used replaces the earlier entry.
	 */
	u7a97u53e3Impl 读取窗口(String formname);
	void 保存窗口(String formname, u7a97u53e3Impl formImpl);
	u5ba2u6237Impl 读取客户(String clientname);
	void 保存客户(String clientname, u5ba2u6237Impl clientImpl);
	Object 读取模块(String modulename);
	void 保存模块(String modulename, Object module);
	Object 读取对象(String objname);
	void 保存对象(String objname, Object obj);
	/**
	 * mainActivity casts the argument to u7a97u53e3Impl, so it must be that implementation.
	 */
	void 切换窗口(u7a97u53e3 formname);
	/**
	 * Values are kept as strings, so a value read back is a StringVariant, and a name that was
	 * never saved reads as "".
	 */
	Variant 读取设置(String name);
	void 保存设置(String name, Variant value);
	String 读取设置文件(String file, String name);
	boolean 保存设置文件(String file, String name, String value);
	void 弹出提示(String msg);
	/**
	 * mainActivity returns 0 for the btnOK button and 1 for btnNo, and blocks until one of them is
	 * pressed.
	 */
	int 信息框2(String title, String msg, String btnOK, String btnNo);
	int 信息框(String title, String msg, String btn);
	int 取屏幕宽度();
	int 取屏幕高度();
	double 取屏幕密度();
	int 取状态栏高度();
	void 结束程序();
	void 置状态栏通知(String name, String title, String text, int iconId, boolean sound, boolean noclear);
	void 删除状态栏通知();
	void 窗口置后台();
	void 创建快捷方式(String appname, int iconId);
	boolean 是否已创建快捷方式(String appname);
	void 返回桌面();
	boolean 取存储卡状态();
	String 取存储卡路径();
	long 取存储卡总容量();
	long 取存储卡剩余容量();
	long 取内部存储卡总容量();
	long 取内部存储卡剩余容量();
	long 取手机总内存();
	long 取手机剩余内存();
	double 取CPU主频();
	void 显示进度对话框(String msg);
	void 关闭进度对话框();
	void 安装应用(String apkPath);
	void 卸载应用(String packageName);
	void 启动应用(String packageName);
	void 返回应用();
	void 延时(int time);
	void 置剪贴板文本(String text);
	String 取剪贴板文本();
	void 隐藏状态栏();
	void 显示状态栏();
	void 置屏幕方向(int orientation);
	byte[] 取应用图标(String packageName);
	String 取应用版本(String packageName);
	String 取应用名称(String packageName);
	String[] 取应用权限(String packageName);
	String 取应用签名(String packageName);
	String[] 取所有应用包名();
	void 调用快播(String path, long time);
	void 弹出提示2(String imagePath, String text, int style, int location);
	String 输入框(String title, String text);
	int 颜色选择框(String title, int initialColor);
	/**
	 * The first true entry in state preselects an item; the selected item text is returned, or ""
	 * when nothing is selected or the dialog is cancelled.
	 */
	String 单选对话框(String title, String[] items, boolean[] state);
	/**
	 * Each check the user toggles is written into state, and the checked items are returned joined
	 * by newlines.
	 */
	String 多选对话框(String title, String[] items, boolean[] state);
	void 显示日期选择框();
	void 显示时间选择框();
	void 创建悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath, int x, int y, int w, int h);
	void 修改悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath);
	int 取悬浮按钮左边();
	int 取悬浮按钮顶边();
	int 取悬浮按钮宽度();
	int 取悬浮按钮高度();
	void 移动悬浮按钮(int x, int y, int w, int h);
	void 隐藏悬浮按钮();
	void 显示悬浮按钮();
	void 销毁悬浮按钮();
	boolean 是否在前台();
	void 一键分享(String text, String imagepath);
	void 优化内存();
	void 屏幕截图(String path);
	void 屏幕截图2(String path, int x, int y, int w, int h);
	void 打开文件(String path);
	String 取进程列表();
	void 发送广播(String name, int ID, String content);
	void 发送广播2(String name, int ID, byte[] content);
	void 启动服务(String serviceName);
	void 停止服务();
}
