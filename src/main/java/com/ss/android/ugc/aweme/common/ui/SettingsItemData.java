/*
 * Holds the values for one settings row, built through a fluent Builder whose fields the
 * constructor copies over. Title and subtitle start as empty strings and itemValue as -1, so
 * builder fields never set keep those defaults, while viewId and the click listener default to 0
 * and null.
 */
package com.ss.android.ugc.aweme.common.ui;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SettingsItemData {
    public String subtitle;
    public String title;
    public final int viewId;
    public int itemValue;
    public final View.OnClickListener itemOnClickListener;

    public SettingsItemData(Builder builder) {
        CheckNpeV2.throwNpe1(builder, 0);
        // These defaults are overwritten at once by the builder's values, which start from the
        // same defaults.
        this.subtitle = "";
        this.title = "";
        this.itemValue = -1;
        this.subtitle = builder.subtitle;
        this.title = builder.title;
        this.viewId = builder.viewId;
        this.itemValue = builder.itemValue;
        this.itemOnClickListener = builder.itemOnClickListener;
    }

    /**
     * The builder offers no setter for subtitle, so a built item's subtitle is empty unless
     * assigned on the item afterwards.
     */
    public static class Builder {
        public final String subtitle;
        public String title;
        public int viewId;
        public int itemValue;
        public View.OnClickListener itemOnClickListener;

        /**
         * Each with-method returns this so calls chain, e.g. new
         * Builder().withTitle(t).withViewId(id).build().
         */
        public final Builder withTitle(String title) {
            CheckNpeV2.throwNpe1(title, 0);
            this.title = title;
            return this;
        }

        public final Builder withViewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public final Builder withItemValue(int itemValue) {
            this.itemValue = itemValue;
            return this;
        }

        public final Builder withItemOnClickListener(View.OnClickListener itemOnClickListener) {
            CheckNpeV2.throwNpe1(itemOnClickListener, 0);
            this.itemOnClickListener = itemOnClickListener;
            return this;
        }

        public final SettingsItemData build() {
            return new SettingsItemData(this);
        }

        {
            // Instance initializer giving the defaults that a built item keeps for any field its
            // with-methods never set.
            this.subtitle = "";
            this.title = "";
            this.itemValue = -1;
        }
    }
}
