/*
 * Creates AdEventParams either by copying every field of an AdEventInfo or, for draw ads, from an
 * AwemeRawAd with the tag fixed to draw_ad.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AdEventParamsFactory {

    public static final int DEFAULT_TYPE = 0;


    public static AdEventParams fromInfo(AdEventInfo info) {
        CheckNpeV2.throwNpe1(info, 0);
        return new AdEventParams(info.tag, info.label, info.creativeId, info.logExtra, info.groupId, info.extra, info.elementPrefix);
    }

    public static AdEventParams createDrawAdParams(String str, AwemeRawAd awemeRawAd, String elementPrefix) {

        CheckNpeV2.throwNpe2("draw_ad", str, DEFAULT_TYPE, DEFAULT_TYPE);

        String creativeIdStr = null;
        String logExtra = null;
        Long groupId = null;
        // With no ad, the creative id and log extra stay null, and the group id becomes the text
        // "null", because String.valueOf on a null Long returns that string.
        if (awemeRawAd != null) {
            creativeIdStr = awemeRawAd.getCreativeIdStr();
            logExtra = awemeRawAd.getLogExtra();
            groupId = awemeRawAd.getGroupId();
        }

        // Argument order: tag, label, creative id, log extra, group id, extra (always null here),
        // element prefix.
        return new AdEventParams(
                "draw_ad",
                str,
                creativeIdStr,
                logExtra,
                String.valueOf(groupId),
                null,
                elementPrefix
        );
    }

    /**
     * Passes the same arguments to createDrawAdParams, so both methods produce the same params.
     */
    public static final AdEventParams drawAdParams(String str, AwemeRawAd awemeRawAd, String elementPrefix) {
        CheckNpeV2.throwNpe2("draw_ad", str, DEFAULT_TYPE, DEFAULT_TYPE);
        return createDrawAdParams(str, awemeRawAd, elementPrefix);
    }

}
