/*
 * Pushes a TitleModel's title and at most one icon source onto a TitleItemView.
 */
package app.model;

import android.graphics.drawable.Drawable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Binds a {@link TitleModel} to a {@link TitleItemView}.
 */
public abstract class TitleModelBinder {

    public static void bind(TitleItemView itemView, TitleModel model) {
        CheckNpeV2.throwNpe1(model, 0);

        String title = model.title;
        // A null title is shown as an empty string.
        itemView.title(title == null ? "" : title);
        IconSpec icon = model.icon;
        if (icon != null) {
            // Only one icon source is applied, in the order avatar URL, resource, drawable, and a
            // missing clearColorFilter counts as false. An icon with all three sources null sets
            // nothing.
            if (icon.avatarUrl != null) {
                itemView.setAvatarUrl(icon.avatarUrl);
            } else if (icon.iconRes != null) {
                Boolean isClearColorFilter = model.icon.clearColorFilter;
                itemView.setIconRes(icon.iconRes, isClearColorFilter != null ? isClearColorFilter : false);
            } else if (icon.iconDrawable != null) {
                Drawable drawable = icon.iconDrawable;
                Boolean isClearColorFilter = icon.clearColorFilter;
                itemView.setIconDrawable(drawable, isClearColorFilter != null ? isClearColorFilter : false);
            }
        }

    }

}
