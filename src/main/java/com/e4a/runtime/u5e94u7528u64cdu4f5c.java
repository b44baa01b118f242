/*
 * Exposes a fixed set of static functions, each of which forwards its arguments unchanged to the
 * matching method of one shared ApplicationFunctions object and returns that method's result as it
 * is. That object lives in a static field set by initialize, so initialize must run before any
 * other call. A later call to initialize redirects every following call to the new object.
 */
package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.n37.u5ba2u6237Impl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.variants.Variant;

@SimpleObject
public abstract class u5e94u7528u64cdu4f5c {

	/**
	 * Static, so one delegate serves all callers; it stays null until initialize runs, and any
	 * forwarding method invoked before then throws NullPointerException when it dereferences this
	 * field.
	 */
	private static ApplicationFunctions applicationFunctions;

	/**
	 * The class is abstract and its only constructor is private, so it is never instantiated and
	 * all use goes through the static methods.
	 */
	private u5e94u7528u64cdu4f5c() {
		
	}

	/**
	 * Replaces the delegate with no null check, so passing null returns the class to its
	 * uninitialized state for every later call.
	 */
	public static void initialize(ApplicationFunctions instance) {
		applicationFunctions = instance;
	}

	@SimpleFunction
	public static u7a97u53e3Impl 读取窗口(String formname) {
		// Results, null included, come straight from the delegate; nothing is cached here, so each
		// call reaches the delegate again.
		return applicationFunctions.读取窗口(formname);
	}

	@SimpleFunction
	public static void 保存窗口(String formname, u7a97u53e3Impl formImpl) {
		applicationFunctions.保存窗口(formname, formImpl);
	}

	@SimpleFunction
	public static u5ba2u6237Impl 读取客户(String clientname) {
		return applicationFunctions.读取客户(clientname);
	}

	@SimpleFunction
	public static void 保存客户(String clientname, u5ba2u6237Impl clientImpl) {
		applicationFunctions.保存客户(clientname, clientImpl);
	}

	@SimpleFunction
	public static Object 读取模块(String modulename) {
		return applicationFunctions.读取模块(modulename);
	}

	@SimpleFunction
	public static void 保存模块(String modulename, Object module) {
		applicationFunctions.保存模块(modulename, module);
	}

	@SimpleFunction
	public static Object 读取对象(String objname) {
		return applicationFunctions.读取对象(objname);
	}

	@SimpleFunction
	public static void 保存对象(String objname, Object obj) {
		applicationFunctions.保存对象(objname, obj);
	}

	@SimpleFunction
	public static void 切换窗口(com.e4a.runtime.components.u7a97u53e3 formname) {
		applicationFunctions.切换窗口(formname);
	}

	@SimpleFunction
	public static void Finish() {
		// Unlike the other methods, this one forwards to a lowercase finish rather than to a
		// method with its own name.
		applicationFunctions.finish();
	}

	@SimpleFunction
	public static Variant 读取设置(String name) {
		return applicationFunctions.读取设置(name);
	}

	@SimpleFunction
	public static void 保存设置(String name, Variant value) {
		applicationFunctions.保存设置(name, value);
	}

	@SimpleFunction
	public static String 读取设置文件(String file, String name) {
		return applicationFunctions.读取设置文件(file, name);
	}

	@SimpleFunction
	public static boolean 保存设置文件(String file, String name, String value) {
		return applicationFunctions.保存设置文件(file, name, value);
	}

	@SimpleFunction
	public static void 弹出提示(String msg) {
		applicationFunctions.弹出提示(msg);
	}

	@SimpleFunction
	public static int 信息框2(String title, String msg, String btnOK, String btnNo) {
		// The int returned is whatever the delegate returns; this layer gives it no meaning of its
		// own.
		return applicationFunctions.信息框2(title, msg, btnOK, btnNo);
	}

	@SimpleFunction
	public static int 信息框(String title, String msg, String btn) {
		return applicationFunctions.信息框(title, msg, btn);
	}

	@SimpleFunction
	public static int 取屏幕宽度() {
		return applicationFunctions.取屏幕宽度();
	}

	@SimpleFunction
	public static int 取屏幕高度() {
		return applicationFunctions.取屏幕高度();
	}

	@SimpleFunction
	public static double 取屏幕密度() {
		return applicationFunctions.取屏幕密度();
	}

	@SimpleFunction
	public static int 取状态栏高度() {
		return applicationFunctions.取状态栏高度();
	}

	@SimpleFunction
	public static void 结束程序() {
		applicationFunctions.结束程序();
	}

	@SimpleFunction
	public static void 置状态栏通知(String name, String title, String text, int iconId, boolean sound, boolean noclear) {
		applicationFunctions.置状态栏通知(name, title, text, iconId, sound, noclear);
	}

	@SimpleFunction
	public static void 删除状态栏通知() {
		applicationFunctions.删除状态栏通知();
	}

	@SimpleFunction
	public static void 窗口置后台() {
		applicationFunctions.窗口置后台();
	}

	@SimpleFunction
	public static void 创建快捷方式(String appname, int iconId) {
		applicationFunctions.创建快捷方式(appname, iconId);
	}

	@SimpleFunction
	public static boolean 是否已创建快捷方式(String appname) {
		return applicationFunctions.是否已创建快捷方式(appname);
	}

	@SimpleFunction
	public static void 返回桌面() {
		applicationFunctions.返回桌面();
	}

	@SimpleFunction
	public static boolean 取存储卡状态() {
		return applicationFunctions.取存储卡状态();
	}

	@SimpleFunction
	public static String 取存储卡路径() {
		return applicationFunctions.取存储卡路径();
	}

	@SimpleFunction
	public static long 取存储卡总容量() {
		return applicationFunctions.取存储卡总容量();
	}

	@SimpleFunction
	public static long 取存储卡剩余容量() {
		return applicationFunctions.取存储卡剩余容量();
	}

	@SimpleFunction
	public static long 取内部存储卡总容量() {
		return applicationFunctions.取内部存储卡总容量();
	}

	@SimpleFunction
	public static long 取内部存储卡剩余容量() {
		return applicationFunctions.取内部存储卡剩余容量();
	}

	@SimpleFunction
	public static long 取手机总内存() {
		return applicationFunctions.取手机总内存();
	}

	@SimpleFunction
	public static long 取手机剩余内存() {
		return applicationFunctions.取手机剩余内存();
	}

	@SimpleFunction
	public static double 取CPU主频() {
		return applicationFunctions.取CPU主频();
	}

	@SimpleFunction
	public static void 显示进度对话框(String msg) {
		applicationFunctions.显示进度对话框(msg);
	}

	@SimpleFunction
	public static void 关闭进度对话框() {
		applicationFunctions.关闭进度对话框();
	}

	@SimpleFunction
	public static void 安装应用(String apkPath) {
		applicationFunctions.安装应用(apkPath);
	}

	@SimpleFunction
	public static void 卸载应用(String packageName) {
		applicationFunctions.卸载应用(packageName);
	}

	@SimpleFunction
	public static void 启动应用(String packageName) {
		applicationFunctions.启动应用(packageName);
	}

	@SimpleFunction
	public static void 返回应用() {
		applicationFunctions.返回应用();
	}

	@SimpleFunction
	public static void 延时(int time) {
		applicationFunctions.延时(time);
	}

	@SimpleFunction
	public static void 置剪贴板文本(String text) {
		applicationFunctions.置剪贴板文本(text);
	}

	@SimpleFunction
	public static String 取剪贴板文本() {
		return applicationFunctions.取剪贴板文本();
	}

	@SimpleFunction
	public static void 隐藏状态栏() {
		applicationFunctions.隐藏状态栏();
	}

	@SimpleFunction
	public static void 显示状态栏() {
		applicationFunctions.显示状态栏();
	}

	@SimpleFunction
	public static void 置屏幕方向(int orientation){
		applicationFunctions.置屏幕方向(orientation);
	}

	@SimpleFunction
	public static byte[] 取应用图标(String packageName) {
		// Arrays returned here and by the other array-returning methods are handed back as the
		// delegate returned them, with no copy made at this layer.
		return applicationFunctions.取应用图标(packageName);
	}

	@SimpleFunction
	public static String 取应用版本(String packageName) {
		return applicationFunctions.取应用版本(packageName);
	}

	@SimpleFunction
	public static String 取应用名称(String packageName) {
		return applicationFunctions.取应用名称(packageName);
	}

	@SimpleFunction
	public static String[] 取应用权限(String packageName) {
		return applicationFunctions.取应用权限(packageName);
	}

	@SimpleFunction
	public static String 取应用签名(String packageName) {
		return applicationFunctions.取应用签名(packageName);
	}

	@SimpleFunction
	public static String[] 取所有应用包名() {
		return applicationFunctions.取所有应用包名();
	}

	@SimpleFunction
	public static void 调用快播(String path, long time) {
		applicationFunctions.调用快播(path,time);
	}

	@SimpleFunction
	public static void 弹出提示2(String imagePath, String text, int style, int location) {
		applicationFunctions.弹出提示2(imagePath, text, style, location);
	}

	@SimpleFunction
	public static String 输入框(String title, String text) {
		return applicationFunctions.输入框(title, text);
	}

	@SimpleFunction
	public static int 颜色选择框(String title, int initialColor) {
		return applicationFunctions.颜色选择框(title, initialColor);
	}

	@SimpleFunction
	public static String 单选对话框(String title, String[] items, boolean[] state) {
		// The items and state arrays are passed as the same references, so any change the delegate
		// makes to state is seen by the caller.
		return applicationFunctions.单选对话框(title, items, state);
	}

	@SimpleFunction
	public static String 多选对话框(String title, String[] items, boolean[] state) {
		return applicationFunctions.多选对话框(title, items, state);
	}

	@SimpleFunction
	public static void 显示日期选择框() {
		applicationFunctions.显示日期选择框();
	}

	@SimpleFunction
	public static void 显示时间选择框() {
		applicationFunctions.显示时间选择框();
	}

	@SimpleFunction
	public static void 创建悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath, int x, int y, int w, int h) {
		// All nine arguments are forwarded in the same order, with position and size as x, y, w, h
		// last.
		applicationFunctions.创建悬浮按钮(text, textColor, fontSize, argb, imagePath, x, y, w, h);
	}

	@SimpleFunction
	public static void 修改悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath) {
		applicationFunctions.修改悬浮按钮(text, textColor, fontSize, argb, imagePath);
	}

	@SimpleFunction
	public static int 取悬浮按钮左边() {
		return applicationFunctions.取悬浮按钮左边();
	}

	@SimpleFunction
	public static int 取悬浮按钮顶边() {
		return applicationFunctions.取悬浮按钮顶边();
	}

	@SimpleFunction
	public static int 取悬浮按钮宽度() {
		return applicationFunctions.取悬浮按钮宽度();
	}

	@SimpleFunction
	public static int 取悬浮按钮高度() {
		return applicationFunctions.取悬浮按钮高度();
	}

	@SimpleFunction
	public static void 移动悬浮按钮(int x, int y, int w, int h) {
		applicationFunctions.移动悬浮按钮(x, y, w, h);
	}

	@SimpleFunction
	public static void 隐藏悬浮按钮() {
		applicationFunctions.隐藏悬浮按钮();
	}

	@SimpleFunction
	public static void 显示悬浮按钮() {
		applicationFunctions.显示悬浮按钮();
	}

	@SimpleFunction
	public static void 销毁悬浮按钮() {
		applicationFunctions.销毁悬浮按钮();
	}

	/**
	 * 判断程序是否在前台
	 */
	@SimpleFunction
	public static boolean 是否在前台() {
		return applicationFunctions.是否在前台();
	}

	@SimpleFunction
	public static void 一键分享(String text, String imagepath) {
		applicationFunctions.一键分享(text, imagepath);
	}

	@SimpleFunction
	public static void 优化内存() {
		applicationFunctions.优化内存();
	}

	@SimpleFunction
	public static void 屏幕截图(String path) {
		applicationFunctions.屏幕截图(path);
	}

	@SimpleFunction
	public static void 屏幕截图2(String path, int x, int y, int w, int h) {
		applicationFunctions.屏幕截图2(path, x, y, w, h);
	}

	@SimpleFunction
	public static void 打开文件(String path) {
		applicationFunctions.打开文件(path);
	}

	@SimpleFunction
	public static String 取进程列表() {
		return applicationFunctions.取进程列表();
	}

	@SimpleFunction
	public static void 发送广播(String name, int ID, String content) {
		applicationFunctions.发送广播(name, ID, content);
	}

	@SimpleFunction
	public static void 发送广播2(String name, int ID, byte[] content) {
		// The content array is passed by reference, not copied, so changes the caller makes to it
		// afterwards are visible to the delegate if it keeps the reference.
		applicationFunctions.发送广播2(name, ID, content);
	}

	/**
	 * 启动指定的服务
	 */
	@SimpleFunction
	public static void 启动服务(String serviceName) {
		applicationFunctions.启动服务(serviceName);
	}

	@SimpleFunction
	public static void 停止服务() {
		applicationFunctions.停止服务();
	}
}
