/*
 * Immutable @Serializable model of twenty nullable values: seventeen Strings, two UrlModel objects
 * and one Integer. Its constructor takes a seenMask whose bit n marks element n as decoded, and
 * sets each field to its argument only when that bit is set, otherwise to null, so absent elements
 * and explicit nulls look the same afterwards. A static lazyDelegates array of twenty slots holds
 * lazily created values only at positions 4 and 6, the positions of the two UrlModel fields.
 */
package app.model;

import Y.AObjectS154S0000000_3;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EpisodeTitleInfo {
    public static final EpisodeTitleInfoCompanion Companion = new EpisodeTitleInfoCompanion();
    /**
     * Twenty slots, one per field in declaration order; only slots 4 and 6, where firstUrlModel
     * and secondUrlModel sit, hold Lazy values, and the other eighteen stay null.
     */
    public static final Lazy[] lazyDelegates;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final UrlModel firstUrlModel;
    public final String fifthText;
    public final UrlModel secondUrlModel;
    public final Integer number;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;
    public final String tenthText;
    public final String eleventhText;
    public final String twelfthText;
    public final String thirteenthText;
    public final String fourteenthText;
    public final String fifteenthText;
    public final String sixteenthText;
    public final String seventeenthText;

    static {
        Lazy[] lazyArr = new Lazy[20];
        lazyArr[0] = null;
        lazyArr[1] = null;
        lazyArr[2] = null;
        lazyArr[3] = null;
        // PUBLICATION lets concurrent first reads each run an initializer, but every reader then
        // sees the first value published.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Created lazily, so the AObjectS154S0000000_3 initializer runs on the first read of this
        // slot rather than during class loading.
        lazyArr[4] = LazyKt.lazy(lazyThreadSafetyMode, new AObjectS154S0000000_3(516));
        lazyArr[5] = null;
        lazyArr[6] = LazyKt.lazy(lazyThreadSafetyMode, new AObjectS154S0000000_3(543));
        lazyArr[7] = null;
        lazyArr[8] = null;
        lazyArr[9] = null;
        lazyArr[10] = null;
        lazyArr[11] = null;
        lazyArr[12] = null;
        lazyArr[13] = null;
        lazyArr[14] = null;
        lazyArr[15] = null;
        lazyArr[16] = null;
        lazyArr[17] = null;
        lazyArr[18] = null;
        lazyArr[19] = null;
        lazyDelegates = lazyArr;
    }

    // bit n of seenMask is set when element n was decoded
    public EpisodeTitleInfo(int seenMask, String firstText, String secondText, String thirdText, String fourthText, UrlModel firstUrlModel, String fifthText, UrlModel secondUrlModel, Integer number, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText, String eleventhText, String twelfthText, String thirteenthText, String fourteenthText, String fifteenthText, String sixteenthText, String seventeenthText) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, EpisodeTitleInfoSerializer.DESCRIPTOR);
        }
        // Every field follows this rule: its argument is kept only if the matching bit is set, so
        // a non-null argument with a clear bit is still discarded.
        if ((seenMask & 1) == 0) {
            this.firstText = null;
        } else {
            this.firstText = firstText;
        }
        if ((seenMask & 2) == 0) {
            this.secondText = null;
        } else {
            this.secondText = secondText;
        }
        if ((seenMask & 4) == 0) {
            this.thirdText = null;
        } else {
            this.thirdText = thirdText;
        }
        if ((seenMask & 8) == 0) {
            this.fourthText = null;
        } else {
            this.fourthText = fourthText;
        }
        // Bit value 16 is element 4; a seenMask of 16 keeps only firstUrlModel and leaves the
        // other nineteen fields null.
        if ((seenMask & 16) == 0) {
            this.firstUrlModel = null;
        } else {
            this.firstUrlModel = firstUrlModel;
        }
        if ((seenMask & 32) == 0) {
            this.fifthText = null;
        } else {
            this.fifthText = fifthText;
        }
        if ((seenMask & 64) == 0) {
            this.secondUrlModel = null;
        } else {
            this.secondUrlModel = secondUrlModel;
        }
        if ((seenMask & 128) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seenMask & 256) == 0) {
            this.sixthText = null;
        } else {
            this.sixthText = sixthText;
        }
        if ((seenMask & 512) == 0) {
            this.seventhText = null;
        } else {
            this.seventhText = seventhText;
        }
        if ((seenMask & 1024) == 0) {
            this.eighthText = null;
        } else {
            this.eighthText = eighthText;
        }
        // Bit values keep doubling past 1024: 2048 is element 11, up to 524288 for element 19.
        if ((seenMask & 2048) == 0) {
            this.ninthText = null;
        } else {
            this.ninthText = ninthText;
        }
        if ((seenMask & 4096) == 0) {
            this.tenthText = null;
        } else {
            this.tenthText = tenthText;
        }
        if ((seenMask & 8192) == 0) {
            this.eleventhText = null;
        } else {
            this.eleventhText = eleventhText;
        }
        if ((seenMask & 16384) == 0) {
            this.twelfthText = null;
        } else {
            this.twelfthText = twelfthText;
        }
        // The operands are reversed here and on the next few checks, with the same result: 32768
        // is bit 15, thirteenthText.
        if ((32768 & seenMask) == 0) {
            this.thirteenthText = null;
        } else {
            this.thirteenthText = thirteenthText;
        }
        if ((65536 & seenMask) == 0) {
            this.fourteenthText = null;
        } else {
            this.fourteenthText = fourteenthText;
        }
        if ((131072 & seenMask) == 0) {
            this.fifteenthText = null;
        } else {
            this.fifteenthText = fifteenthText;
        }
        if ((262144 & seenMask) == 0) {
            this.sixteenthText = null;
        } else {
            this.sixteenthText = sixteenthText;
        }
        // 524288 is bit 19, the highest of the twenty; a seenMask of 1048575 sets bits 0 to 19 and
        // keeps every argument.
        if ((seenMask & 524288) == 0) {
            this.seventeenthText = null;
        } else {
            this.seventeenthText = seventeenthText;
        }
    }
}
