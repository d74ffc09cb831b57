/*
 * Immutable description of an icon source: a resource id, drawable or avatar URL, plus an optional
 * clearColorFilter flag; any field may be null.
 */
package app.model;

import android.graphics.drawable.Drawable;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.model.UrlModel;

public final class IconSpec {

    public final Integer iconRes;
    public final Drawable iconDrawable;
    public final UrlModel avatarUrl;
    public final Boolean clearColorFilter;

    @Override
    public final String toString() {
        // Writes all four fields, nulls included, as label:value pairs.
        return StringBuilderCache.release(
                StringBuilderCache.get()
                        .append("iconRes:").append(this.iconRes)
                        .append(" iconDrawable:").append(this.iconDrawable)
                        .append(" avatarUrl:").append(this.avatarUrl)
                        .append(" clearColorFilter:").append(this.clearColorFilter)
        );
    }

    public IconSpec(Integer iconRes, Drawable iconDrawable, UrlModel avatarUrl, Boolean clearColorFilter) {
        this.iconRes = iconRes;
        this.iconDrawable = iconDrawable;
        this.avatarUrl = avatarUrl;
        this.clearColorFilter = clearColorFilter;
    }

    /**
     * iconRes is always null here, and bits 2, 4 and 8 of flags null out the drawable, avatar and
     * clearColorFilter arguments in that order. Flags 15 clears all three; flags 0 keeps them.
     */
    public IconSpec(Drawable iconDrawable, UrlModel avatarUrl, Boolean clearColorFilter, int flags) {
        this(null, (flags & 2) != 0 ? null : iconDrawable,
                (flags & 4) != 0 ? null : avatarUrl,
                (flags & 8) != 0 ? null : clearColorFilter);
    }

}
