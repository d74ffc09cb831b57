/*
 * Lays out a group of avatars on a ConstraintLayout. It forwards the large-font flag to the shared
 * DuxAvatarConfig store. It also checks a requested group size before turning a 2 or 3 dp value
 * into whole pixels.
 */
package com.bytedance.dux.avatar;

import X.DuxAvatarConfig;
import X.ViewUtils2;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.math.MathKt;

public final class DuxAvatarGroupView extends ConstraintLayout {
    public final void setAdaptLargeFont(Boolean adaptLargeFont) {
        Lazy lazy = DuxAvatarConfig.lazyStore;
        // The flag goes into the static DuxAvatarConfig under DuxAvatar.adaptLargeFontKey, not
        // into a field of this view, so every reader of that key sees it.
        DuxAvatarConfig.set(DuxAvatar.adaptLargeFontKey, adaptLargeFont);
    }

    public final void setAvatarGroupSize(DuxAvatar.AvatarSize avatarSize) {
        float f;
        CheckNpeV2.throwNpe1(avatarSize, 0);
        // Only these sizes are allowed for an avatar group.
        switch (avatarSize) {
            case DP_72:
            case DP_64:
            case DP_56:
            case DP_48:
            case DP_40:
            case DP_36:
            case DP_32:
            case DP_24:
                DuxAvatar.AvatarSize smallSize = DuxAvatar.AvatarSize.DP_14;
                break;
            // Any size not listed above, for example DP_14, ends here with an
            // IllegalArgumentException that names the size.
            default:
                throw new IllegalArgumentException("disallow the size: " + avatarSize);
        }
        DisplayMetrics displayMetrics;
        // Sizes whose getDpValue is at least DP_56's get 3 dp, and the other allowed sizes get 2
        // dp.
        if (avatarSize.getDpValue() >= DuxAvatar.AvatarSize.DP_56.getDpValue()) {
            f = 3;
            displayMetrics = ViewUtils2.getResources().getDisplayMetrics();
        } else {
            f = 2;
            displayMetrics = ViewUtils2.getResources().getDisplayMetrics();
        }
        // Unit 1 is dp, so f is scaled by the display density; at density 2.0, 3 dp becomes 6.0,
        // which rounds to 6 pixels.
        MathKt.roundToInt(TypedValue.applyDimension(1, f, displayMetrics));
        throw null;
    }

    public final DuxAvatar getUnderAvatar() {
        return null;
    }

    public final DuxAvatar getTopAvatar() {
        return null;
    }

    protected DuxAvatarGroupView() {
        super(null);
    }
}
