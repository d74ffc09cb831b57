package com.ss.android.ugc.aweme.feed.screenshot_panel.framework;

import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

/**
 * The light-weight screenshot panel: a small window at the screen's end that shows the screenshot
 * just taken, over the feed. Tapping it dismisses it.
 */
public final class ScreenshotPopupWindow extends PopupWindow {
    public final String screenshotPath;
    public final IFeedContext feedContext;

    private ScreenshotPopupWindow(ImageView content, String screenshotPath, IFeedContext feedContext) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.screenshotPath = screenshotPath;
        this.feedContext = feedContext;
        content.setOnClickListener(v -> dismiss());
    }

    /** Shows the screenshot at the path over the activity and hands the path to the activity's panel view model. */
    public static ScreenshotPopupWindow show(FragmentActivity activity, String screenshotPath, IFeedContext feedContext) {
        ImageView image = new ImageView(activity);
        image.setImageBitmap(BitmapFactory.decodeFile(screenshotPath));
        new ViewModelProvider(activity).get(ScreenshotPanelViewModel.class).screenshotPath.setValue(screenshotPath);
        ScreenshotPopupWindow window = new ScreenshotPopupWindow(image, screenshotPath, feedContext);
        window.setWidth(activity.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_width));
        window.setHeight(activity.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_height));
        View anchor = activity.getWindow().getDecorView();
        window.showAtLocation(anchor, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
        return window;
    }
}
