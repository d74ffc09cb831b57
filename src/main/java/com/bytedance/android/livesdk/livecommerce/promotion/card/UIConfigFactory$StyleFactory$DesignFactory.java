/*
 * Fluent style builder whose three setters ignore their argument and return the same instance, so
 * calls can be chained but nothing is stored.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card;

public final class UIConfigFactory$StyleFactory$DesignFactory {
    public final UIConfigFactory$StyleFactory$DesignFactory fontSp(boolean z) {
        return this;
    }

    public final UIConfigFactory$StyleFactory$DesignFactory lineSpacingExtra(float f) {
        return this;
    }

    public final UIConfigFactory$StyleFactory$DesignFactory drawableScale(float f) {
        return this;
    }
}
