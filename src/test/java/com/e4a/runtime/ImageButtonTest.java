/*
 * Drives the u6309u94aeImpl component on AppTest's form in three tests: its 图片 and 图片2 values with
 * pressed and released state images, event dispatch for clicks and raw touches, and fling
 * direction codes. Touches go straight into the component's view as synthetic MotionEvents. Each
 * test registers its recorder on EventDispatcher before any input arrives, so every raised event
 * is captured.
 */
package com.e4a.runtime;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;

import java.io.File;
import java.util.List;

public class ImageButtonTest extends AppTest {

    /**
     * Builds a single-pointer event with down time 0 and the given event time, so callers set the
     * spacing between events through time alone.
     */
    private static void touch(View view, int action, long time, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    @Test
    public void imageButtonShowsImagesAndRaisesClick() throws Exception {
        u6309u94aeImpl button = new u6309u94aeImpl(form);
        // A new button starts with an empty path and resource id 0.
        assertEquals("", button.图片());
        assertEquals(0, button.图片2());
        File image = png("b.png", 8);
        button.图片(image.getPath());
        assertEquals(image.getPath(), button.图片());
        // The background takes the loaded file's intrinsic width, which should match the 8 passed
        // to png.
        assertEquals(8, button.getView().getBackground().getIntrinsicWidth());
        button.图片2(android.R.drawable.ic_dialog_info);
        assertEquals(android.R.drawable.ic_dialog_info, button.图片2());
        button.弹起图片(image.getPath());
        button.按下图片2(android.R.drawable.ic_dialog_info);
        // Setting 弹起图片 and 按下图片2 together turns the background into a StateListDrawable with one
        // state for each.
        assertEquals(2, ((StateListDrawable) button.getView().getBackground()).getStateCount());
        List<List<Object>> clicks = events();
        // The recorder must be registered before performClick, or the click would have nowhere to
        // be recorded.
        EventDispatcher.registerEvent(button, "被单击", recorder(clicks));
        button.getView().performClick();
        assertEquals(1, clicks.size());
    }

    @Test
    public void touchRaisesDownMoveAndUp() {
        u6309u94aeImpl button = new u6309u94aeImpl(form);
        List<List<Object>> events = events();
        for (String name : new String[] {"被按下", "被移动", "被弹起"}) {
            EventDispatcher.registerEvent(button, name, recorder(events));
        }
        touch(button.getView(), MotionEvent.ACTION_DOWN, 0, 10, 10);
        touch(button.getView(), MotionEvent.ACTION_MOVE, 1000, 20, 30);
        touch(button.getView(), MotionEvent.ACTION_UP, 2000, 20, 30);
        // 被移动 reports both the start and the current point (10,10 then 20,30), while 被按下 and 被弹起
        // report only their own point.
        assertEquals(List.of(List.of(10, 10), List.of(10, 10, 20, 30), List.of(20, 30)), events);
    }

    @Test
    public void flingGivesItsDirection() {
        u6309u94aeImpl button = new u6309u94aeImpl(form);
        List<List<Object>> gestures = events();
        EventDispatcher.registerEvent(button, "触摸手势", recorder(gestures));
        // End points lie left of, right of, above and below the start at (100,100), and the
        // assertion expects codes 1 to 4 in that same order.
        float[][] ends = {{0, 100}, {200, 100}, {100, 0}, {100, 200}};
        for (float[] end : ends) {
            long now = SystemClock.uptimeMillis();
            touch(button.getView(), MotionEvent.ACTION_DOWN, now, 100, 100);
            // The midpoint move plus a 100-pixel travel in 20 ms gives each gesture a fast,
            // straight path along one axis.
            touch(button.getView(), MotionEvent.ACTION_MOVE, now + 10, (100 + end[0]) / 2, (100 + end[1]) / 2);
            touch(button.getView(), MotionEvent.ACTION_UP, now + 20, end[0], end[1]);
        }
        assertEquals(List.of(List.of(1), List.of(2), List.of(3), List.of(4)), gestures);
    }
}
