/*
 * Implements the system-settings component by calling Android services through mainActivity's
 * context. It uses PowerManager wake locks for keep-awake, KeyguardManager locks for unlocking,
 * Settings.System for brightness and its mode, Settings.Global for airplane mode, and the
 * context's wallpaper calls. Two fields hold the active wake lock and keyguard lock. Each
 * acquiring method first calls its paired release method, so at most one of each is held at a
 * time. The wallpaper and brightness methods catch exceptions and print or ignore them; the
 * wake-lock, keyguard and airplane-mode methods do not.
 */
package com.e4a.runtime.components.impl.android.system;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;

import java.io.File;
import java.io.IOException;

public class u7cfbu7edfu8bbeu7f6eImpl extends ComponentImpl implements u7cfbu7edfu8bbeu7f6e {

    private PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock mKeyguardLock;

    public u7cfbu7edfu8bbeu7f6eImpl(ComponentContainer container) {
        super(container);
    }


    public void 设置壁纸(String path) {
        // A path that does not exist is skipped without any error.
        if (new File(path).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            try {
                mainActivity.getContext().setWallpaper(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void 清除壁纸() {
        try {
            mainActivity.getContext().clearWallpaper();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 保持屏幕常亮() {
        PowerManager powerManager = (PowerManager) mainActivity.getContext().getSystemService(Context.POWER_SERVICE);
        // ON_AFTER_RELEASE keeps the screen on briefly after release; a lock from an earlier call
        // is released before the new one replaces it.
        关闭屏幕常亮();
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ATAAW");
        // The lock is acquired with no timeout, so it is held until 关闭屏幕常亮 releases it.
        wakeLock.acquire();
    }

    @Override
    public void 关闭屏幕常亮() {
        // Calling this with no lock held is a no-op, which lets 保持屏幕常亮 call it unconditionally.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public int 取屏幕亮度模式() {
        // Returns 0 when the setting cannot be read, because the exception is swallowed.
        int screenMode = 0;
        try {
            screenMode = Settings.System.getInt(mainActivity.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {

        }
        return screenMode;
    }

    @Override
    public int 取屏幕亮度() {
        // Falls back to 255, the top of the 0-255 range, if the read fails.
        int screenBrightness = 255;
        try {
            screenBrightness = Settings.System.getInt(mainActivity.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {

        }
        return screenBrightness;
    }

    @Override
    public void 置屏幕亮度模式(int mode) {
        try {
            // mode is written as given, with no range check here.
            Settings.System.putInt(mainActivity.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 置屏幕亮度(int brightness) {
        try {
            Window window = mainActivity.getContext().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Scales the 0-255 value to the window's 0.0-1.0 float; for example, 128 gives 128/255
            // ≈ 0.502. The window change takes effect first, so it stays in place even if the
            // system-wide putInt below throws.
            layoutParams.screenBrightness = brightness / 255.0F;
            window.setAttributes(layoutParams);
            Settings.System.putInt(mainActivity.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 屏幕锁定() {
        // Does nothing unless 屏幕解锁 has been called since the last relock.
        if (mKeyguardLock != null) {
            mKeyguardLock.reenableKeyguard();//重新开启键盘锁
            mKeyguardLock = null;
        }
    }

    @Override
    public void 屏幕解锁() {
        KeyguardManager keyguardManager = (KeyguardManager) mainActivity.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        // A lock from an earlier unlock is re-enabled before the new one replaces it.
        屏幕锁定();
        mKeyguardLock = keyguardManager.newKeyguardLock("");
        mKeyguardLock.disableKeyguard();//关闭键盘锁
    }

    @Override
    public void 置飞行模式(boolean enabling) {
        Context context = mainActivity.getContext();
        // 设置飞行模式
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, enabling ? 1 : 0);
        // 广播
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // The new state is sent as the boolean extra "state", and only after the global setting
        // has been written.
        intent.putExtra("state", enabling);
        context.sendBroadcast(intent);
    }

    @Override
    public boolean 取飞行模式() {
        // 判断是否开启了
        int airplaneMode = Settings.Global.getInt(mainActivity.getContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        // A missing setting defaults to 0 and reads as off; only the value 1 counts as on.
        return airplaneMode == 1;
    }

}
