/*
 * Checks core runtime behaviour on a Robolectric-started activity: the main form as content, a
 * label, a checkbox, a drop-down list and the system settings component. Each component is built
 * on the shared form, so its view is added to the form. Events are caught by recorders registered
 * through EventDispatcher.
 */
package com.e4a.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n6.u9009u62e9u6846Impl;
import com.e4a.runtime.components.impl.android.spinner.u4e0bu62c9u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.system.u7cfbu7edfu8bbeu7f6eImpl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

public class CoreTest extends AppTest {

    @Test
    public void startShowsMainFormAsContent() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Start-up puts the main form's view as the first child of the activity content.
        assertSame(form.getView(), content.getChildAt(0));
    }

    @Test
    public void labelShowsCaptionAndRaisesClick() {
        u6807u7b7eImpl label = new u6807u7b7eImpl(form);
        List<List<Object>> clicks = events();
        EventDispatcher.registerEvent(label, "被单击", recorder(clicks));
        label.标题("你好");
        // The label is the first child of the form, since it is the first component made in this
        // test.
        assertEquals("你好", ((TextView) ((ViewGroup) form.getView()).getChildAt(0)).getText().toString());
        label.getView().performClick();
        assertEquals(1, clicks.size());
    }

    @Test
    public void checkboxRaisesOnEveryChangeOnly() {
        u9009u62e9u6846Impl box = new u9009u62e9u6846Impl(form);
        List<List<Object>> changes = events();
        EventDispatcher.registerEvent(box, "选择改变", recorder(changes));
        box.选中(false);
        // Setting the state it already has raises nothing.
        assertEquals(0, changes.size());
        box.选中(true);
        box.getView().performClick();
        assertFalse(box.选中());
        // One event comes from setting true and one from the click that toggles back: each real
        // change counts.
        assertEquals(2, changes.size());
    }

    @Test
    public void dropDownListKeepsItemsAndReportsChoice() {
        final u4e0bu62c9u5217u8868u6846Impl list = new u4e0bu62c9u5217u8868u6846Impl(form);
        list.添加项目("a");
        list.添加项目("b");
        list.添加项目("c");
        list.删除项目(0);
        assertEquals(2, list.取项目数());
        assertEquals("c", list.取项目内容(1));
        // Idling runs the pending layout work before the handler is registered.
        shadowOf(Looper.getMainLooper()).idle();
        final List<Object> seen = new java.util.ArrayList<>();
        EventDispatcher.registerEvent(list, "表项被选择", new java.util.function.Consumer<Object[]>() {
            @Override
            public void accept(Object[] args) {
                seen.add(args[0]);
                seen.add(list.现行选中项());
            }
        });
        // the first callback after layout is swallowed; the handler sees the new index
        assertTrue(seen.isEmpty());
        ((Spinner) list.getView()).setSelection(1);
        // The event's index and 现行选中项 inside the handler both give 1, so the choice is stored
        // before the event goes out.
        assertEquals(List.of(1, 1), seen.subList(0, 2));
        list.现行选中项(0);
        assertEquals(0, list.现行选中项());
        list.清空项目();
        assertEquals(0, list.取项目数());
    }

    @Test
    public void systemSettingsReachAndroid() throws Exception {
        u7cfbu7edfu8bbeu7f6eImpl system = new u7cfbu7edfu8bbeu7f6eImpl(form);
        system.保持屏幕常亮();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // A second call followed by one 关闭屏幕常亮 still releases the lock, and no newer lock is left
        // held.
        system.保持屏幕常亮();
        system.关闭屏幕常亮();
        assertFalse(wakeLock.isHeld());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        system.置屏幕亮度(51);
        // Brightness 51 on a 0 to 255 scale becomes the window value 51 / 255 = 0.2, and reading
        // gives back 51.
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(51, system.取屏幕亮度());
        system.置屏幕亮度模式(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system.取屏幕亮度模式());

        system.置飞行模式(true);
        assertTrue(system.取飞行模式());
        // Airplane mode goes into the global setting and is announced by a broadcast whose state
        // extra is true.
        assertEquals(1, Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        Intent airplane = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, airplane.getAction());
        assertTrue(airplane.getBooleanExtra("state", false));

        system.屏幕解锁();
        // The lock is read from the private field mKeyguardLock, so renaming that field breaks
        // this test.
        KeyguardManager.KeyguardLock keyguardLock = ReflectionHelpers.getField(system, "mKeyguardLock");
        ShadowKeyguardManager.ShadowKeyguardLock shadowLock = Shadow.extract(keyguardLock);
        assertFalse(shadowLock.isEnabled());
        system.屏幕锁定();
        assertTrue(shadowLock.isEnabled());

        File image = png("wall.png", 4);
        ShadowWallpaperManager wallpaper = Shadow.extract(WallpaperManager.getInstance(activity));
        system.设置壁纸(image.getPath());
        // A 4 by 4 image set as wallpaper reads back as 4 pixels wide.
        assertEquals(4, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        // Robolectric's wallpaper shows no trace of a clear: this only runs it through
        system.清除壁纸();
    }
}
