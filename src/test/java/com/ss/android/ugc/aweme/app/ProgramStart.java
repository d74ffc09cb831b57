/*
 * Starts the app's launcher activity under Robolectric with native graphics, waits for startup
 * work to settle, then reports and captures the result. MainActivity is built with setup(). The
 * shared TaskProcessor list of tasks that ran is polled until its size stops changing between
 * rounds. The application class and each task name are then printed, and the decor view is drawn
 * into an ARGB bitmap that is written out as a PNG.
 */
package com.ss.android.ugc.aweme.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (build/start.sh): starts the program as the manifest declares it, prints the
 * startup tasks that ran and saves the screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> ran = TaskProcessor.INSTANCE.ranTasks;
        // Background tasks finish on their own threads: wait until no more arrive.
        int seen = -1;
        // The loop ends only when a whole round, which drains the main looper and sleeps 300 ms,
        // adds no task. Because seen starts at -1, at least one round always runs, even when the
        // list is empty.
        while (seen != ran.size()) {
            seen = ran.size();
            shadowOf(getMainLooper()).idle();
            Thread.sleep(300);
        }
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Startup tasks that ran (" + ran.size() + "):");
        for (String task : ran) {
            System.out.println("  " + task);
        }
        View screen = activity.getWindow().getDecorView();
        // The size is read from the decor view after setup() has laid it out. A zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream fails.
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
