/*
 * Holds one decoded settings object with twenty-eight nullable public final fields, built only
 * through the presence-mask constructor below. The decoder supplies the mask and then all
 * arguments in field order, and the bits from 1 up to 2^27 decide whether each field keeps its
 * argument or becomes null. Nested values such as the two PrimaryStyle values, the banner and the
 * footer are passed in as finished objects and stored by reference. No field is required, so
 * readers have to handle null for every setting, including the Boolean flags.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SettingsPayload {
    public static final SettingsPayloadCompanion Companion = new SettingsPayloadCompanion();
    /**
     * A field's position equals its bit position: enabled uses mask 1, maxCount uses mask 2, and
     * footer, the 28th field, uses mask 2^27.
     */
    public final Boolean enabled;
    public final Integer maxCount;
    public final Integer minCount;
    public final Integer pageSize;
    public final Boolean showHint;
    public final Boolean autoPlay;
    public final Integer retryCount;
    public final Boolean muted;
    public final Integer timeoutMs;
    public final Boolean darkMode;
    public final Boolean compact;
    public final Boolean visible;
    public final Integer priority;
    public final Boolean locked;
    public final Boolean pinned;
    public final Boolean hidden;
    public final Boolean sticky;
    public final Boolean allowShare;
    /**
     * primaryStyle and secondaryStyle share a type and sit at bits 18 and 19, so swapping style
     * and style2 in the constructor would still compile and would silently exchange them.
     */
    public final PrimaryStyle primaryStyle;
    public final PrimaryStyle secondaryStyle;
    public final Boolean expanded;
    public final String label;
    public final Integer rank;
    public final Boolean animated;
    public final String title;
    public final BannerInfo banner;
    public final Integer weight;
    public final FooterInfo footer;

    // Deserialization constructor: each bit of i marks whether the matching field was present.
    public SettingsPayload(int i, Boolean bool, Integer num, Integer num2, Integer num3, Boolean bool2, Boolean bool3, Integer num4, Boolean bool4, Integer num5, Boolean bool5, Boolean bool6, Boolean bool7, Integer num6, Boolean bool8, Boolean bool9, Boolean bool10, Boolean bool11, Boolean bool12, PrimaryStyle style, PrimaryStyle style2, Boolean bool13, String str, Integer num7, Boolean bool14, String str2, BannerInfo bannerInfo, Integer num8, FooterInfo footerInfo) {
        // A required mask of 0 means no setting is mandatory and this branch cannot be entered.
        if (((i & 0) | 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, SettingsPayloadDescriptors.descriptor);
        }
        // Every final field is assigned on exactly one branch. Adding a field needs its own bit
        // test here, or Java's definite-assignment check rejects the class.
        if ((i & 1) == 0) {
            this.enabled = null;
        } else {
            this.enabled = bool;
        }
        if ((i & 2) == 0) {
            this.maxCount = null;
        } else {
            this.maxCount = num;
        }
        if ((i & 4) == 0) {
            this.minCount = null;
        } else {
            this.minCount = num2;
        }
        if ((i & 8) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = num3;
        }
        if ((i & 16) == 0) {
            this.showHint = null;
        } else {
            this.showHint = bool2;
        }
        if ((i & 32) == 0) {
            this.autoPlay = null;
        } else {
            this.autoPlay = bool3;
        }
        if ((i & 64) == 0) {
            this.retryCount = null;
        } else {
            this.retryCount = num4;
        }
        if ((i & 128) == 0) {
            this.muted = null;
        } else {
            this.muted = bool4;
        }
        // timeoutMs is stored exactly as decoded, with no unit conversion or range check here, so
        // zero or negative values pass through.
        if ((i & 256) == 0) {
            this.timeoutMs = null;
        } else {
            this.timeoutMs = num5;
        }
        if ((i & 512) == 0) {
            this.darkMode = null;
        } else {
            this.darkMode = bool5;
        }
        if ((i & 1024) == 0) {
            this.compact = null;
        } else {
            this.compact = bool6;
        }
        if ((i & 2048) == 0) {
            this.visible = null;
        } else {
            this.visible = bool7;
        }
        if ((i & 4096) == 0) {
            this.priority = null;
        } else {
            this.priority = num6;
        }
        if ((i & 8192) == 0) {
            this.locked = null;
        } else {
            this.locked = bool8;
        }
        if ((i & 16384) == 0) {
            this.pinned = null;
        } else {
            this.pinned = bool9;
        }
        if ((32768 & i) == 0) {
            this.hidden = null;
        } else {
            this.hidden = bool10;
        }
        if ((65536 & i) == 0) {
            this.sticky = null;
        } else {
            this.sticky = bool11;
        }
        if ((131072 & i) == 0) {
            this.allowShare = null;
        } else {
            this.allowShare = bool12;
        }
        // Example: i = 262144 (2^18) sets only primaryStyle to style and leaves all twenty-seven
        // other fields null, whatever their arguments hold.
        if ((262144 & i) == 0) {
            this.primaryStyle = null;
        } else {
            this.primaryStyle = style;
        }
        if ((524288 & i) == 0) {
            this.secondaryStyle = null;
        } else {
            this.secondaryStyle = style2;
        }
        if ((1048576 & i) == 0) {
            this.expanded = null;
        } else {
            this.expanded = bool13;
        }
        if ((2097152 & i) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((4194304 & i) == 0) {
            this.rank = null;
        } else {
            this.rank = num7;
        }
        if ((8388608 & i) == 0) {
            this.animated = null;
        } else {
            this.animated = bool14;
        }
        if ((16777216 & i) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        // 33554432 is 2^25, the banner bit; the reference in bannerInfo is kept as given.
        if ((33554432 & i) == 0) {
            this.banner = null;
        } else {
            this.banner = bannerInfo;
        }
        if ((67108864 & i) == 0) {
            this.weight = null;
        } else {
            this.weight = num8;
        }
        // footer holds the top bit, 2^27; a payload with every field present has i = 2^28 − 1 =
        // 268435455.
        if ((i & 134217728) == 0) {
            this.footer = null;
        } else {
            this.footer = footerInfo;
        }
    }
}
