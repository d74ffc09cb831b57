/*
 * Holds a status page's image, title, description and button, fixed once built, and DmtStatusView
 * turns them into views. Values go into the Builder through chained setters, and build copies them
 * into final fields. A resource id never set stays 0, which
 * DmtStatusView.Builder.setErrorViewStatus reads as no image, title, description or button.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.view.View;

/**
 * What a status view's default page shows: a placeholder image, a title, a description and an
 * optional button, each given as a resource.
 */
public class DmtDefaultStatus {
    public final int placeHolderRes;
    public final int titleRes;
    public final int descRes;
    public final ButtonStyle buttonStyle;
    public final int buttonTextRes;
    public final View.OnClickListener buttonListener;

    /**
     * Package-private, so outside the package only Builder.build makes one; the values are copied
     * now, and later builder calls don't change this instance.
     */
    DmtDefaultStatus(Builder builder) {
        placeHolderRes = builder.placeHolderRes;
        titleRes = builder.titleRes;
        descRes = builder.descRes;
        buttonStyle = builder.buttonStyle;
        buttonTextRes = builder.buttonTextRes;
        buttonListener = builder.buttonListener;
    }

    public static class Builder {
        final Context context;
        int placeHolderRes;
        int titleRes;
        int descRes;
        ButtonStyle buttonStyle;
        int buttonTextRes;
        View.OnClickListener buttonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder placeHolderRes(int res) {
            placeHolderRes = res;
            return this;
        }

        public Builder title(int res) {
            titleRes = res;
            return this;
        }

        public Builder desc(int res) {
            descRes = res;
            return this;
        }

        /**
         * Style, text and listener are set together, so a button always gets all three from one
         * call.
         */
        public Builder button(ButtonStyle style, int textRes, View.OnClickListener listener) {
            buttonStyle = style;
            buttonTextRes = textRes;
            buttonListener = listener;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * make several.
         */
        public DmtDefaultStatus build() {
            return new DmtDefaultStatus(this);
        }
    }
}
