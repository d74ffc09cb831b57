/*
 * Holds five integer sizes for a streak UI, filled through a chained builder. Any size left unset
 * stays 0.
 */
package com.ss.android.ugc.aweme.im.streak.model;

/** The sizes a streak UI is drawn with. */
public final class StreakUIConfigParams {
    public int iconWidth;
    public int iconHeight;
    public int icon2TextMargin;
    public int rootViewLeftMargin;
    public int textSizeDp;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The builder fills this one instance in place, and build returns it without copying.
         * Every build call on the same builder therefore yields the same object, and a setter
         * called after build changes what was already handed out.
         */
        private final StreakUIConfigParams params = new StreakUIConfigParams();

        public Builder setIconWidth(int v) {
            params.iconWidth = v;
            return this;
        }

        public Builder setIconHeight(int v) {
            params.iconHeight = v;
            return this;
        }

        public Builder setIcon2TextMargin(int v) {
            params.icon2TextMargin = v;
            return this;
        }

        public Builder setRootViewLeftMargin(int v) {
            params.rootViewLeftMargin = v;
            return this;
        }

        public Builder setTextSizeDp(int v) {
            params.textSizeDp = v;
            return this;
        }

        public StreakUIConfigParams build() {
            return params;
        }
    }
}
