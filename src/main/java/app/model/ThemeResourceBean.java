/*
 * Holds twelve nullable theme settings, filled in by a mask-driven constructor, plus a shared
 * table of lazily built child serializers for its two UrlModel elements. A deserializer passes a
 * bit mask and one argument per element. The constructor keeps each argument only if its bit is
 * set and stores null otherwise. Companion hands out the ThemeResourceBeanSerializer instance,
 * whose descriptor the constructor passes to its missing-field check.
 */
package app.model;

import lambdas.IndexedLambda;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ThemeResourceBean {
    public final String themeId;
    public final String guideConf;
    public final String interceptConf;
    public final UrlModel halfScreenRes;
    public final String closeBtnColor;
    public final String guideHeadUrl;
    public final Integer guideShowFrequency;
    public final Boolean disableIfNoCheck;
    public final UrlModel fullScreenRes;
    public final Integer maxCountLimit;
    public final String redirectUrl;
    public final String startTime;
    public static final ThemeResourceBeanCompanion Companion = new ThemeResourceBeanCompanion();
    /**
     * Array position equals element index, so entry 3 lines up with halfScreenRes and entry 8 with
     * fullScreenRes in the constructor's parameter order.
     */
    public static final Lazy[] childSerializers;

    static {
        // Only the two UrlModel elements (3 and 8) get lazily built entries; the rest stay null.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] lazies = new Lazy[12];
        lazies[3] = LazyKt.lazy(mode, new IndexedLambda(324));
        lazies[8] = LazyKt.lazy(mode, new IndexedLambda(352));
        childSerializers = lazies;
    }

    // Each bit of mask tells whether the element with that index was present.
    public ThemeResourceBean(int mask, String themeId, String guideConf, String interceptConf, UrlModel halfScreenRes, String closeBtnColor, String guideHeadUrl, Integer guideShowFrequency, Boolean disableIfNoCheck, UrlModel fullScreenRes, Integer maxCountLimit, String redirectUrl, String startTime) {
        // mask & 0 is always zero, so no element is required and this branch never throws; a mask
        // of 0 yields an object with every field null.
        if (0 != (mask & 0)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, ThemeResourceBeanSerializer.descriptor);
        }

        // Bit n of mask belongs to the n-th parameter. For example, mask 5 (bits 0 and 2) keeps
        // themeId and interceptConf and nulls the rest, even when the other arguments are
        // non-null.
        if (0 == (mask & 1)) {
            this.themeId = null;
        } else {
            this.themeId = themeId;
        }

        if (0 == (mask & 2)) {
            this.guideConf = null;
        } else {
            this.guideConf = guideConf;
        }

        if (0 == (mask & 4)) {
            this.interceptConf = null;
        } else {
            this.interceptConf = interceptConf;
        }

        if (0 == (mask & 8)) {
            this.halfScreenRes = null;
        } else {
            this.halfScreenRes = halfScreenRes;
        }

        if (0 == (mask & 16)) {
            this.closeBtnColor = null;
        } else {
            this.closeBtnColor = closeBtnColor;
        }

        if (0 == (mask & 32)) {
            this.guideHeadUrl = null;
        } else {
            this.guideHeadUrl = guideHeadUrl;
        }

        if (0 == (mask & 64)) {
            this.guideShowFrequency = null;
        } else {
            this.guideShowFrequency = guideShowFrequency;
        }

        if (0 == (mask & 128)) {
            this.disableIfNoCheck = null;
        } else {
            this.disableIfNoCheck = disableIfNoCheck;
        }

        if (0 == (mask & 256)) {
            this.fullScreenRes = null;
        } else {
            this.fullScreenRes = fullScreenRes;
        }

        if (0 == (mask & 512)) {
            this.maxCountLimit = null;
        } else {
            this.maxCountLimit = maxCountLimit;
        }

        if (0 == (mask & 1024)) {
            this.redirectUrl = null;
        } else {
            this.redirectUrl = redirectUrl;
        }

        // 2048 is bit 11, the last of the twelve elements, so a mask with every element present is
        // 4095.
        if (0 == (mask & 2048)) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }

    }
}
