package com.ss.android.ugc.aweme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a screen as the device shows it (the activity's window, the shown dialogs' windows over it)
 * to target/screens/NAME.png, for looking at, after checking that it has something to show.
 * Needs the NATIVE graphics mode.
 */
public final class ScreenShots {
    private ScreenShots() {
    }

    /** Draws the activity's window and each dialog's window over it where its gravity puts it, dimmed behind as it asks. */
    public static void save(String name, Activity activity, Dialog... dialogs) {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        int width = screen.getWidth();
        int height = screen.getHeight();
        assertTrue(name + ": the screen has no size", width > 0 && height > 0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (Dialog dialog : dialogs) {
            assertTrue(name + ": the dialog is not showing", dialog.isShowing());
            Window window = dialog.getWindow();
            View decor = window.getDecorView();
            assertTrue(name + ": the dialog has no size", decor.getWidth() > 0 && decor.getHeight() > 0);
            WindowManager.LayoutParams attrs = window.getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (attrs.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(attrs.gravity == 0 ? Gravity.CENTER : attrs.gravity, decor.getWidth(), decor.getHeight(),
                    new Rect(0, 0, width, height), attrs.x, attrs.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            decor.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screens/" + name + ".png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The view is on screen with a size. */
    public static void assertShown(String name, View view) {
        assertTrue(name + ": not shown", view != null && view.isShown());
        assertTrue(name + ": no size", view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** The text view is on screen with text, not squeezed to a few letters a line. */
    public static void assertReadable(String name, TextView view) {
        assertShown(name, view);
        assertFalse(name + ": empty", view.getText().toString().trim().isEmpty());
        assertTrue(name + ": too narrow for its text", view.getLayout() == null || view.getLayout().getLineCount() <= Math.max(1, view.getText().length() / 4));
    }

    /** The upper view ends above where the lower one starts, both on screen. */
    public static void assertAbove(String name, View upper, View lower) {
        assertShown(name, upper);
        assertShown(name, lower);
        int[] up = new int[2];
        int[] low = new int[2];
        upper.getLocationOnScreen(up);
        lower.getLocationOnScreen(low);
        assertTrue(name + ": not above", up[1] + upper.getHeight() <= low[1]);
    }

    /** A finger's tap in the middle of the view, sent to the activity's window. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts views on a white column over the activity's content (scrolling), as a page lists its cards; returns the column. */
    public static android.view.ViewGroup place(Activity activity, View... views) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        for (View view : views) {
            column.addView(view, new android.widget.LinearLayout.LayoutParams(-1, -2));
        }
        android.widget.ScrollView scroll = new android.widget.ScrollView(activity);
        scroll.addView(column);
        activity.<android.view.ViewGroup>findViewById(android.R.id.content).addView(scroll, -1, -1);
        return column;
    }
}
