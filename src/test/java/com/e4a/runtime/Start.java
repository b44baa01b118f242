/*
 * Boots mainActivity under Robolectric and runs example(), which builds the label, box, list and
 * button components on the form named 主窗口. It then prints each child view's class and text, prints
 * the latest toast, and saves a screenshot. The main looper is idled between example() and the
 * reads, so anything posted during setup has run before the views are inspected.
 */
package com.e4a.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n6.u9009u62e9u6846Impl;
import com.e4a.runtime.components.impl.android.spinner.u4e0bu62c9u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Consumer;

/**
 * The start for users, no test (the normal run leaves it out): Robolectric starts mainActivity, the
 * README's example runs, and the form's views are printed and drawn to target/screen.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() {
        // setup() takes the activity through its create, start and resume steps before example()
        // looks up the form.
        Robolectric.buildActivity(mainActivity.class).setup();
        example();
        // Running the queued main-looper tasks lets work posted by setup and example() finish
        // before the views and toast text are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup views = (ViewGroup) u5e94u7528u64cdu4f5c.读取窗口("主窗口").getView();
        for (int i = 0; i < views.getChildCount(); i++) {
            View view = views.getChildAt(i);
            // TextView subclasses report their text, Spinners their selected item, and any other
            // view an empty string.
            Object text = view instanceof TextView ? ((TextView) view).getText()
                    : view instanceof Spinner ? ((Spinner) view).getSelectedItem() : "";
            System.out.println(view.getClass().getSimpleName() + ": " + text);
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // The path is resolved against the working directory, so under mvn the file lands in the
        // project's target folder.
        File png = new File("target/screen.png").getAbsoluteFile();
        u5e94u7528u64cdu4f5c.屏幕截图(png.getPath());
        System.out.println("Screen: " + png);
    }

    /** The README's example of app code. */
    static void example() {
        // Looks up the same form that start() later walks through.
        u7a97u53e3Impl form = u5e94u7528u64cdu4f5c.读取窗口("主窗口");
        u6807u7b7eImpl label = new u6807u7b7eImpl(form);
        label.标题("Hello");
        u9009u62e9u6846Impl box = new u9009u62e9u6846Impl(form);
        box.标题("Agree");
        // The listener is registered before 选中(true) so the change raises the toast that start()
        // prints.
        EventDispatcher.registerEvent(box, "选择改变", new Consumer<Object[]>() {
            @Override
            public void accept(Object[] args) {
                u5e94u7528u64cdu4f5c.弹出提示("Agreed");
            }
        });
        box.选中(true);
        u4e0bu62c9u5217u8868u6846Impl list = new u4e0bu62c9u5217u8868u6846Impl(form);
        // Two items are added, and start() prints whichever one the Spinner reports as selected.
        list.添加项目("First");
        list.添加项目("Second");
        u6309u94aeImpl button = new u6309u94aeImpl(form);
        button.标题("Press");
        // Here 图片2 takes a drawable resource id, as in ImageButtonTest.
        button.图片2(android.R.drawable.btn_default);
    }
}
