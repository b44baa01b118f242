/*
 * Checks, against Robolectric's shadows, the app-wide calls of u5e94u7528u64cdu4f5c: the registry
 * of forms and objects, settings, dialogs, screen and window, notifications, device facts,
 * intents, the clipboard, the floating button, broadcasts and services. Each test starts from the
 * activity and main form that AppTest sets up, and asserts on what Android would show or record.
 * Dialog tests queue a button press with press before calling the dialog method, because that call
 * waits for an answer. Event tests register a recorder on the form through EventDispatcher.
 */
package com.e4a.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.variants.StringVariant;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.util.List;

/**
 * Native graphics gives real bitmaps, so the screenshot written to disk decodes back with its true
 * width and height.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFunctionsTest extends AppTest {

    /** Posts a press of the latest dialog's button, after an optional step, before the call that waits. */
    private static void press(final int button, final Runnable before) {
        // The press is posted to the main looper rather than run now, because no dialog exists
        // yet; it can only run once the dialog call lets the main looper handle its queue.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The optional step runs first, so typed text or a checked item is in place when
                // the button reads the dialog.
                if (before != null) {
                    before.run();
                }
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            }
        });
    }

    @Test
    public void registryKeepsValuesAndSwitchesForms() {
        assertSame(form, u5e94u7528u64cdu4f5c.读取窗口("主窗口"));
        Object value = new Object();
        u5e94u7528u64cdu4f5c.保存对象("o", value);
        assertSame(value, u5e94u7528u64cdu4f5c.读取对象("o"));
        // The name saved through 保存对象 gives null through 读取模块.
        assertNull(u5e94u7528u64cdu4f5c.读取模块("o"));
        u7a97u53e3Impl second = new u7a97u53e3Impl();
        u5e94u7528u64cdu4f5c.切换窗口(second);
        // Switching puts the new form's view in as the first child of the activity content.
        assertSame(second.getView(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        u5e94u7528u64cdu4f5c.结束程序();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void settingsKeepValuesByName() {
        u5e94u7528u64cdu4f5c.保存设置("k", StringVariant.getStringVariant("v"));
        assertEquals("v", u5e94u7528u64cdu4f5c.读取设置("k").getString());
        // A name never saved reads back as an empty string, not null.
        assertEquals("", u5e94u7528u64cdu4f5c.读取设置("none").getString());
        String file = new File(activity.getFilesDir(), "s.properties").getPath();
        // Reading from a file not yet written also gives an empty string.
        assertEquals("", u5e94u7528u64cdu4f5c.读取设置文件(file, "k"));
        assertTrue(u5e94u7528u64cdu4f5c.保存设置文件(file, "k", "1"));
        assertTrue(u5e94u7528u64cdu4f5c.保存设置文件(file, "j", "2"));
        // Writing the key j in between keeps k, so the file holds both keys.
        assertEquals("1", u5e94u7528u64cdu4f5c.读取设置文件(file, "k"));
        // After the saves above, the path is a regular file, so a path under it can't be made and
        // the save reports false.
        assertFalse(u5e94u7528u64cdu4f5c.保存设置文件(file + "/no/such", "k", "1"));
    }

    @Test
    public void dialogsWaitForTheirAnswer() {
        u5e94u7528u64cdu4f5c.弹出提示("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        press(DialogInterface.BUTTON_NEGATIVE, null);
        // The negative button makes 信息框2 return 1.
        assertEquals(1, u5e94u7528u64cdu4f5c.信息框2("t", "m", "yes", "no"));
        press(DialogInterface.BUTTON_POSITIVE, new Runnable() {
            @Override
            public void run() {
                ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText("typed");
            }
        });
        // The OK button returns the text typed into the dialog, not the start text.
        assertEquals("typed", u5e94u7528u64cdu4f5c.输入框("t", "start"));
        press(DialogInterface.BUTTON_NEGATIVE, null);
        // Cancelling the colour picker returns the start colour unchanged.
        assertEquals(0x80123456, u5e94u7528u64cdu4f5c.颜色选择框("t", 0x80123456));
        boolean[] state = {false, true, true};
        press(DialogInterface.BUTTON_POSITIVE, new Runnable() {
            @Override
            public void run() {
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
            }
        });
        // Clicking item 2 unchecks c, so only b stays checked; the result names the checked item,
        // and the array passed in is updated in place.
        assertEquals("b", u5e94u7528u64cdu4f5c.多选对话框("t", new String[] {"a", "b", "c"}, state));
        assertArrayEquals(new boolean[] {false, true, false}, state);
        press(DialogInterface.BUTTON_POSITIVE, null);
        // With no click, the preset choice at index 2 is returned.
        assertEquals("c", u5e94u7528u64cdu4f5c.单选对话框("t", new String[] {"a", "b", "c"}, new boolean[] {false, false, true}));

        List<List<Object>> dates = events();
        EventDispatcher.registerEvent(form, "日期被选择", recorder(dates));
        u5e94u7528u64cdu4f5c.显示日期选择框();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from 0, and the event reports month 0 as 1.
        picker.updateDate(2024, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the queued work, so the event has reached the recorder.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(2024, 1, 5)), dates);
        u5e94u7528u64cdu4f5c.显示进度对话框("wait");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        u5e94u7528u64cdu4f5c.关闭进度对话框();
        // Closing the progress dialog leaves it as the latest dialog, now hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void screenAndWindowFollowCalls() throws Exception {
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, u5e94u7528u64cdu4f5c.取屏幕宽度());
        u5e94u7528u64cdu4f5c.隐藏状态栏();
        // Hiding the status bar works through FLAG_FULLSCREEN on the window, and showing it clears
        // that flag.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        u5e94u7528u64cdu4f5c.显示状态栏();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        u5e94u7528u64cdu4f5c.置屏幕方向(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(u5e94u7528u64cdu4f5c.是否在前台());
        String path = new File(activity.getCacheDir(), "shot.png").getPath();
        // The last two numbers are the size of the saved image: 30 by 40 pixels.
        u5e94u7528u64cdu4f5c.屏幕截图2(path, 10, 20, 30, 40);
        Bitmap shot = BitmapFactory.decodeFile(path);
        assertEquals(30, shot.getWidth());
        assertEquals(40, shot.getHeight());
        u5e94u7528u64cdu4f5c.返回桌面();
        // Going to the desktop starts an activity with the home category.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void notificationsAndShortcuts() {
        u5e94u7528u64cdu4f5c.置状态栏通知("n", "title", "text", android.R.drawable.ic_dialog_info, true, true);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The notification is posted under the tag n with id 0.
        Notification notification = shadowOf(manager).getNotification("n", 0);
        assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
        // With these arguments, the user can't clear it: FLAG_NO_CLEAR is set.
        assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
        u5e94u7528u64cdu4f5c.删除状态栏通知();
        // Deleting leaves the manager with no notifications.
        assertEquals(0, shadowOf(manager).size());
        assertFalse(u5e94u7528u64cdu4f5c.是否已创建快捷方式("app"));
        u5e94u7528u64cdu4f5c.创建快捷方式("app", android.R.drawable.ic_dialog_info);
        assertTrue(u5e94u7528u64cdu4f5c.是否已创建快捷方式("app"));
    }

    @Test
    public void deviceMemoryAndProcesses() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        ActivityManager manager = activity.getSystemService(ActivityManager.class);
        shadowOf(manager).setMemoryInfo(memory);
        assertEquals(4000, u5e94u7528u64cdu4f5c.取手机总内存());
        assertEquals(1000, u5e94u7528u64cdu4f5c.取手机剩余内存());
        ActivityManager.RunningAppProcessInfo one = new ActivityManager.RunningAppProcessInfo("p1", 11, null);
        ActivityManager.RunningAppProcessInfo two = new ActivityManager.RunningAppProcessInfo("p2", 12, null);
        shadowOf(manager).setProcesses(List.of(one, two));
        // Process names come back in list order, one per line.
        assertEquals("p1\np2", u5e94u7528u64cdu4f5c.取进程列表());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(u5e94u7528u64cdu4f5c.取存储卡状态());
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
        // The stats register 100 blocks, 20 free and 10 available; the result follows the
        // available count, 10 times the block size.
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, u5e94u7528u64cdu4f5c.取内部存储卡剩余容量());
    }

    @Test
    public void appsAndFilesLeaveAsIntents() {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.other";
        info.versionName = "2.1";
        info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertEquals("2.1", u5e94u7528u64cdu4f5c.取应用版本("org.other"));
        assertArrayEquals(info.requestedPermissions, u5e94u7528u64cdu4f5c.取应用权限("org.other"));
        // An unknown package gives an empty version and an empty permission array rather than an
        // exception.
        assertEquals("", u5e94u7528u64cdu4f5c.取应用版本("org.none"));
        assertEquals(0, u5e94u7528u64cdu4f5c.取应用权限("org.none").length);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        u5e94u7528u64cdu4f5c.打开文件("/sdcard/a.PDF");
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The upper-case extension .PDF still finds the type registered for pdf, and the path goes
        // into a file URI unchanged.
        assertEquals("application/pdf", open.getType());
        assertEquals("file:///sdcard/a.PDF", open.getDataString());
        u5e94u7528u64cdu4f5c.卸载应用("org.other");
        // Uninstalling starts an activity whose data is the package: URI of the app.
        assertEquals("package:org.other", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void clipboardKeepsText() {
        // An empty clipboard reads as an empty string.
        assertEquals("", u5e94u7528u64cdu4f5c.取剪贴板文本());
        u5e94u7528u64cdu4f5c.置剪贴板文本("copy");
        assertEquals("copy", u5e94u7528u64cdu4f5c.取剪贴板文本());
    }

    @Test
    public void floatingButtonMovesAndRaisesClick() {
        List<List<Object>> clicks = events();
        EventDispatcher.registerEvent(form, "悬浮按钮被单击", recorder(clicks));
        u5e94u7528u64cdu4f5c.创建悬浮按钮("F", 0xff000000, 14, 0xffffff00, "", 5, 6, 70, 80);
        u5e94u7528u64cdu4f5c.移动悬浮按钮(15, 16, 50, 60);
        // After the move, the first number is the left edge and the last is the height: 15 and 60.
        assertEquals(15, u5e94u7528u64cdu4f5c.取悬浮按钮左边());
        assertEquals(60, u5e94u7528u64cdu4f5c.取悬浮按钮高度());
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        List<android.view.View> views = windows.getViews();
        // The floating button is the last view added to the window manager; clicking it raises the
        // form's 悬浮按钮被单击 event.
        views.get(views.size() - 1).performClick();
        assertEquals(1, clicks.size());
        u5e94u7528u64cdu4f5c.销毁悬浮按钮();
        // Destroying removes exactly that one view.
        assertEquals(views.size() - 1, windows.getViews().size());
    }

    @Test
    public void broadcastsAndServices() {
        u5e94u7528u64cdu4f5c.发送广播("my.action", 7, "text");
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("my.action", broadcast.getAction());
        // The number and text travel as the extras ID and content.
        assertEquals(7, broadcast.getIntExtra("ID", 0));
        assertEquals("text", broadcast.getStringExtra("content"));
        u5e94u7528u64cdu4f5c.启动服务("MyService");
        // A bare class name resolves inside com.e4a.runtime, and 停止服务 with no argument stops that
        // same service.
        assertEquals("com.e4a.runtime.MyService",
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        u5e94u7528u64cdu4f5c.停止服务();
        assertEquals("com.e4a.runtime.MyService",
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
