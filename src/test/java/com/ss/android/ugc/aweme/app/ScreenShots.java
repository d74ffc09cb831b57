package com.ss.android.ugc.aweme.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a screen as it is laid out (tests run in NATIVE graphics mode) into target/screens/NAME.png. */
public final class ScreenShots {
    private ScreenShots() {
    }

    /** Puts views on a white column over the activity's content, as a page lists them, and returns the column. */
    public static ViewGroup place(Activity activity, View... views) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        for (View view : views) {
            column.addView(view, new LinearLayout.LayoutParams(-1, -2));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(scroll, -1, -1);
        return column;
    }

    /** The activity's window as it shows. */
    public static Bitmap save(Activity activity, String name) throws IOException {
        return save(activity.getWindow().getDecorView(), name);
    }

    /** A drawn window or view; returns the bitmap. */
    public static Bitmap save(View root, String name) throws IOException {
        shadowOf(getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        java.nio.file.Files.write(new File("target/screens/" + name + ".txt").toPath(), tree.toString().getBytes());
        return bitmap;
    }

    /** The view tree as drawn (class, id, bounds, visibility, text), beside each PNG, to find what a blank part holds. */
    private static void describe(View view, String indent, StringBuilder out) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            id = String.valueOf(view.getId());
        }
        out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id).append(' ')
                .append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight())
                .append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** How many colours a drawn screen holds: 1 when it is blank. */
    public static int colours(Bitmap bitmap) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                seen.add(bitmap.getPixel(x, y));
            }
        }
        return seen.size();
    }
}
