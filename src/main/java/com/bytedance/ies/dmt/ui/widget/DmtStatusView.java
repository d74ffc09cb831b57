package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The design kit's page status view: it shows one of a loading, an empty and an error view (given
 * by its {@link Builder}), or none after {@link #reset()}. Its views follow a light or a dark color
 * mode; a forced theme wins over the mode it is told of.
 */
public class DmtStatusView extends FrameLayout {
    public static final int STATUS_NONE = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_ERROR = 2;

    /** Color modes, as {@link #onColorModeChange(int)} takes them. */
    public static final int MODE_LIGHT = 0;
    public static final int MODE_DARK = 1;

    private final View[] statusViews = new View[3];
    private int status = STATUS_NONE;
    private Boolean forceDarkTheme;
    private int colorMode = MODE_LIGHT;

    public DmtStatusView(Context context) {
        super(context);
    }

    public DmtStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DmtStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A builder holding the views and colour mode shown so far, to change some and set back. */
    public Builder newBuilder() {
        Builder builder = new Builder(getContext());
        builder.loadingView = statusViews[STATUS_LOADING];
        builder.emptyView = statusViews[STATUS_EMPTY];
        builder.errorView = statusViews[STATUS_ERROR];
        builder.colorMode = colorMode;
        return builder;
    }

    /** Takes the builder's views in place of the ones held so far, and shows none of them. */
    public void setBuilder(Builder builder) {
        removeAllViews();
        statusViews[STATUS_LOADING] = builder.loadingView;
        statusViews[STATUS_EMPTY] = builder.emptyView;
        statusViews[STATUS_ERROR] = builder.errorView;
        for (View view : statusViews) {
            if (view != null) {
                if (view.getParent() == null) {
                    addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
                view.setVisibility(View.GONE);
            }
        }
        status = STATUS_NONE;
        if (builder.colorMode != null) {
            colorMode = builder.colorMode;
        }
        applyColorMode();
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    /** Hides every status view. */
    public void reset() {
        show(STATUS_NONE);
    }

    /** The view shown for that status (STATUS_LOADING, STATUS_EMPTY or STATUS_ERROR), or null when none is set. */
    public View getStatusView(int status) {
        return statusViews[status];
    }

    public int getStatus() {
        return status;
    }

    public boolean isShowingLoading() {
        return status == STATUS_LOADING;
    }

    public void setForceLightTheme(boolean force) {
        forceDarkTheme = force ? Boolean.FALSE : null;
        applyColorMode();
    }

    public void setForceDarkTheme(boolean force) {
        forceDarkTheme = force ? Boolean.TRUE : null;
        applyColorMode();
    }

    /** Tells the view of the app's color mode ({@link #MODE_LIGHT} or {@link #MODE_DARK}). */
    public void onColorModeChange(int mode) {
        colorMode = mode;
        applyColorMode();
    }

    public boolean isDarkMode() {
        return forceDarkTheme != null ? forceDarkTheme : colorMode == MODE_DARK;
    }

    private void show(int which) {
        status = which;
        for (int i = 0; i < statusViews.length; i++) {
            if (statusViews[i] != null) {
                statusViews[i].setVisibility(i == which ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void applyColorMode() {
        int textColor = isDarkMode() ? Color.WHITE : Color.BLACK;
        for (View view : statusViews) {
            applyTextColor(view, textColor);
        }
    }

    private static void applyTextColor(View view, int textColor) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        } else if (view instanceof StatusPage) {
            StatusPage page = (StatusPage) view;
            for (int i = 0; i < page.getChildCount(); i++) {
                applyTextColor(page.getChildAt(i), textColor);
            }
        }
    }

    /** A page the builder makes of lines of text (and an image and a button); its texts follow the color mode. */
    private static final class StatusPage extends android.widget.LinearLayout {
        StatusPage(Context context) {
            super(context);
        }
    }

    /** The loading, empty and error views that a status view shows. */
    public static class Builder {
        final Context context;
        View loadingView;
        View emptyView;
        View errorView;
        Integer colorMode;

        public Builder(Context context) {
            this.context = context;
        }

        /** A spinner while loading, and a line of text for empty and for error. */
        public static Builder createDefaultBuilder(Context context) {
            Builder builder = new Builder(context);
            ProgressBar progressBar = new ProgressBar(context);
            builder.setLoadingView(progressBar);
            builder.setEmptyView(textView(context, "No content"));
            builder.setErrorView(textView(context, "Network error, tap to retry"));
            return builder;
        }

        private static TextView textView(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        public Builder setLoadingView(View view) {
            loadingView = view;
            return this;
        }

        public Builder setEmptyView(View view) {
            emptyView = view;
            return this;
        }

        public Builder setErrorView(View view) {
            errorView = view;
            return this;
        }

        /**
         * An error view of the default page: placeholder image, title, description and a button that
         * calls the listener, each given as a resource.
         */
        public Builder setErrorView(int placeHolderRes, int titleRes, int descRes, int buttonTextRes,
                                    View.OnClickListener listener) {
            return setErrorViewStatus(new DmtDefaultStatus.Builder(context).placeHolderRes(placeHolderRes)
                    .title(titleRes).desc(descRes).button(ButtonStyle.BORDER, buttonTextRes, listener).build());
        }

        /** The color mode ({@link #MODE_LIGHT} or {@link #MODE_DARK}) that the status view takes with this builder. */
        public Builder setColorMode(int mode) {
            colorMode = mode;
            return this;
        }

        /** An empty view of a title line over a description line. */
        public Builder setEmptyView(String title, String desc) {
            return setEmptyView(page(context, title, desc));
        }

        /** An error view showing that default page: its image, title, description and button. */
        public Builder setErrorViewStatus(DmtDefaultStatus status) {
            android.widget.LinearLayout page = page(context,
                    status.titleRes == 0 ? null : context.getString(status.titleRes),
                    status.descRes == 0 ? null : context.getString(status.descRes));
            if (status.placeHolderRes != 0) {
                android.widget.ImageView image = new android.widget.ImageView(context);
                image.setImageResource(status.placeHolderRes);
                page.addView(image, 0);
            }
            if (status.buttonTextRes != 0) {
                android.widget.Button button = new android.widget.Button(context);
                button.setText(status.buttonTextRes);
                button.setOnClickListener(status.buttonListener);
                page.addView(button);
            }
            return setErrorView(page);
        }

        private static android.widget.LinearLayout page(Context context, String title, String desc) {
            android.widget.LinearLayout page = new StatusPage(context);
            page.setOrientation(android.widget.LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            if (title != null) {
                page.addView(textView(context, title));
            }
            if (desc != null) {
                page.addView(textView(context, desc));
            }
            return page;
        }
    }
}
