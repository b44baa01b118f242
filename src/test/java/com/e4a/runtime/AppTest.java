package com.e4a.runtime;

import android.graphics.Bitmap;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Starts mainActivity as Android does and gives the tests its main form.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected mainActivity activity;
    protected u7a97u53e3Impl form;

    @Before
    public void startApp() {
        // setup runs the activity through create, start and resume, so the main form already
        // exists.
        activity = Robolectric.buildActivity(mainActivity.class).setup().get();
        form = u5e94u7528u64cdu4f5c.读取窗口("主窗口");
    }

    /** A handler that records the arguments of each event it gets. */
    protected static Consumer<Object[]> recorder(final List<List<Object>> events) {
        return new Consumer<Object[]>() {
            @Override
            public void accept(Object[] args) {
                // List.of throws on a null element, so events recorded here must carry no null
                // argument.
                events.add(List.of(args));
            }
        };
    }

    /** A PNG file of size by size pixels in the cache folder. */
    protected File png(String name, int size) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    protected static List<List<Object>> events() {
        return new ArrayList<>();
    }
}
