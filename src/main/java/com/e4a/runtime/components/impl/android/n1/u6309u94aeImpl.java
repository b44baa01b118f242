/*
 * Turns an Android Button into an event source and an image holder. The view listens to itself:
 * onClick raises 被单击, and onTouch raises 被按下, 被移动 and 被弹起 with view coordinates, then feeds each
 * event to a GestureDetector whose fling callback raises 触摸手势. The background comes either
 * straight from one image (图片, 图片2) or from a state list. showStates rebuilds that list from the
 * released and pressed drawables whenever either one changes, so whichever setter runs last
 * decides what is shown. createView must run before any touch arrives, since it creates the
 * detector.
 */
package com.e4a.runtime.components.impl.android.n1;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.TextViewComponent;
import com.e4a.runtime.events.EventDispatcher;

/**
 * The image button: a Button whose background shows the image, or the released and pressed images.
 */
public class u6309u94aeImpl extends TextViewComponent implements u6309u94ae, View.OnClickListener,
        View.OnTouchListener {

    /**
     * Made in createView; onTouch uses it without a null check.
     */
    private GestureDetector detector;
    private String picture = "";
    private String releasedPicture = "";
    private String pressedPicture = "";
    private int pictureId;
    private int releasedPictureId;
    private int pressedPictureId;
    /**
     * Both the released and pressed drawables are kept, so changing one rebuilds the state list
     * with the other still in it.
     */
    private Drawable releasedImage;
    private Drawable pressedImage;
    // The last point of the touch, from which 被移动 reports a move.
    private int lastX;
    private int lastY;

    public u6309u94aeImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        Button view = new Button(mainActivity.getContext());
        view.setOnClickListener(this);
        view.setOnTouchListener(this);
        detector = new GestureDetector(mainActivity.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // With no first event there is no start point to measure from, so the fling is not
                // reported.
                if (e1 == null) {
                    return false;
                }
                // Example: dx = -120 and dy = 30 give a horizontal move to the left, so 1; when
                // |dx| equals |dy|, the vertical branch wins.
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // 1 left, 2 right, 3 up, 4 down
                触摸手势(Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 1 : 2) : (dy < 0 ? 3 : 4));
                return true;
            }
        });
        return view;
    }

    // Shows the pressed image while pressed and the released image otherwise.
    private void showStates() {
        // The pressed state must be added first: a state list takes the first entry that matches,
        // and the empty set matches every state, so in the other order the pressed image would
        // never show. With neither image set, the background becomes an empty state list.
        StateListDrawable states = new StateListDrawable();
        if (pressedImage != null) {
            states.addState(new int[] {android.R.attr.state_pressed}, pressedImage);
        }
        if (releasedImage != null) {
            states.addState(new int[0], releasedImage);
        }
        getView().setBackground(states);
    }

    @Override
    public String 图片() {
        return picture;
    }

    @Override
    public void 图片(String picture) {
        this.picture = picture;
        // Replaces any state list that the released or pressed setters built.
        getView().setBackground(Drawable.createFromPath(picture));
    }

    @Override
    public int 图片2() {
        return pictureId;
    }

    @Override
    public void 图片2(int pictureId) {
        this.pictureId = pictureId;
        getView().setBackground(mainActivity.getContext().getDrawable(pictureId));
    }

    @Override
    public String 弹起图片() {
        return releasedPicture;
    }

    @Override
    public void 弹起图片(String releasedPicture) {
        this.releasedPicture = releasedPicture;
        releasedImage = Drawable.createFromPath(releasedPicture);
        // Rebuilding here also replaces an image set through 图片 or 图片2.
        showStates();
    }

    @Override
    public int 弹起图片2() {
        return releasedPictureId;
    }

    @Override
    public void 弹起图片2(int releasedPictureId) {
        this.releasedPictureId = releasedPictureId;
        releasedImage = mainActivity.getContext().getDrawable(releasedPictureId);
        showStates();
    }

    @Override
    public String 按下图片() {
        return pressedPicture;
    }

    @Override
    public void 按下图片(String pressedPicture) {
        this.pressedPicture = pressedPicture;
        pressedImage = Drawable.createFromPath(pressedPicture);
        showStates();
    }

    @Override
    public int 按下图片2() {
        return pressedPictureId;
    }

    @Override
    public void 按下图片2(int pressedPictureId) {
        this.pressedPictureId = pressedPictureId;
        pressedImage = mainActivity.getContext().getDrawable(pressedPictureId);
        showStates();
    }

    @Override
    public void onClick(View v) {
        被单击();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to the view and truncated to whole pixels.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                被按下(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Reports the segment from the previous event's point to this one.
                被移动(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                被弹起(x, y);
                break;
            default:
                break;
        }
        // Stored after every action, down included, so the first move reports from the point of
        // the press.
        lastX = x;
        lastY = y;
        detector.onTouchEvent(event);
        // false lets the button press and click as usual
        return false;
    }

    @Override
    public void 被单击() {
        EventDispatcher.dispatchEvent(this, "被单击");
    }

    @Override
    public void 被弹起(int x, int y) {
        EventDispatcher.dispatchEvent(this, "被弹起", x, y);
    }

    @Override
    public void 被按下(int x, int y) {
        EventDispatcher.dispatchEvent(this, "被按下", x, y);
    }

    @Override
    public void 被移动(int x1, int y1, int x2, int y2) {
        EventDispatcher.dispatchEvent(this, "被移动", x1, y1, x2, y2);
    }

    @Override
    public void 触摸手势(int touchGesture) {
        EventDispatcher.dispatchEvent(this, "触摸手势", touchGesture);
    }
}
