/*
 * Serializable Gson model of a cart icon with business and icon keys, a priority, a show strategy,
 * a related action, and animated or lottie icon data.
 */
package com.bytedance.android.ec.model.response;

import X.IconShowStrategy;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IconItem implements Serializable {
    @SerializedName("animated_icon")
    public String animatedIcon;
    @SerializedName("business_key")
    public String businessKey;
    @SerializedName("icon_key")
    public String iconKey;
    @SerializedName("lottie_icon")
    public LottieIconData lottieIcon;
    /**
     * Integer.MAX_VALUE applies when priority is absent, so such an icon gets the largest value an
     * int can hold.
     */
    @SerializedName("priority")
    public int priority = Integer.MAX_VALUE;
    @SerializedName("related_action")
    public RelatedAction relatedAction;
    @SerializedName("show_strategy")
    public IconShowStrategy showStrategy;

    public final LottieIconData getLottieIcon() {
        return this.lottieIcon;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final RelatedAction getRelatedAction() {
        return this.relatedAction;
    }

    /**
     * Joins businessKey and iconKey with '_', using "" for a null key: "cart" and "bag" give
     * "cart_bag", and two nulls give "_". The builder comes from StringBuilderCache, and release
     * returns the built string.
     */
    public final String getUniqueKey() {
        StringBuilder builder = StringBuilderCache.get();
        String key = this.businessKey;
        String fallback = "";
        if (key == null) {
            key = fallback;
        }
        StringBuilder append = builder.append(key).append('_');
        String icon = this.iconKey;
        if (icon != null) {
            fallback = icon;
        }
        return StringBuilderCache.release(append.append(fallback));
    }
}
