/*
 * Immutable @Serializable model of eighteen nullable fields: Integers, Booleans, one String, two
 * Longs and a ConfigOption. Its constructor takes a seenMask whose bit n marks element n as
 * decoded. It assigns each field its argument only when that bit is set and null otherwise, so an
 * absent element and an explicit null end up alike.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EpisodeTitleConfig {
    public static final EpisodeTitleConfigCompanion Companion = new EpisodeTitleConfigCompanion();
    public final Integer firstInt;
    public final Integer secondInt;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Integer thirdInt;
    public final Boolean thirdFlag;
    public final Integer fourthInt;
    public final Boolean fourthFlag;
    public final ConfigOption option;
    public final Boolean fifthFlag;
    public final Boolean sixthFlag;
    public final Boolean seventhFlag;
    public final Boolean eighthFlag;
    public final Boolean ninthFlag;
    public final String text;
    public final Long firstLong;
    public final Long secondLong;
    public final Boolean tenthFlag;

    // bit n of seenMask is set when element n was decoded
    public EpisodeTitleConfig(int seenMask, Integer firstInt, Integer secondInt, Boolean firstFlag, Boolean secondFlag, Integer thirdInt, Boolean thirdFlag, Integer fourthInt, Boolean fourthFlag, ConfigOption option, Boolean fifthFlag, Boolean sixthFlag, Boolean seventhFlag, Boolean eighthFlag, Boolean ninthFlag, String text, Long firstLong, Long secondLong, Boolean tenthFlag) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, EpisodeTitleConfigSerializer.DESCRIPTOR);
        }
        // Each bit value is 1 shifted left by the element index, from 1 for firstInt up to 131072
        // for tenthFlag, the eighteenth field.
        if ((seenMask & 1) == 0) {
            this.firstInt = null;
        } else {
            this.firstInt = firstInt;
        }
        if ((seenMask & 2) == 0) {
            this.secondInt = null;
        } else {
            this.secondInt = secondInt;
        }
        if ((seenMask & 4) == 0) {
            this.firstFlag = null;
        } else {
            this.firstFlag = firstFlag;
        }
        if ((seenMask & 8) == 0) {
            this.secondFlag = null;
        } else {
            this.secondFlag = secondFlag;
        }
        if ((seenMask & 16) == 0) {
            this.thirdInt = null;
        } else {
            this.thirdInt = thirdInt;
        }
        if ((seenMask & 32) == 0) {
            this.thirdFlag = null;
        } else {
            this.thirdFlag = thirdFlag;
        }
        if ((seenMask & 64) == 0) {
            this.fourthInt = null;
        } else {
            this.fourthInt = fourthInt;
        }
        if ((seenMask & 128) == 0) {
            this.fourthFlag = null;
        } else {
            this.fourthFlag = fourthFlag;
        }
        // 256 is bit 8, the option field; a seenMask of 256 alone keeps option and leaves the
        // seventeen others null.
        if ((seenMask & 256) == 0) {
            this.option = null;
        } else {
            this.option = option;
        }
        if ((seenMask & 512) == 0) {
            this.fifthFlag = null;
        } else {
            this.fifthFlag = fifthFlag;
        }
        if ((seenMask & 1024) == 0) {
            this.sixthFlag = null;
        } else {
            this.sixthFlag = sixthFlag;
        }
        if ((seenMask & 2048) == 0) {
            this.seventhFlag = null;
        } else {
            this.seventhFlag = seventhFlag;
        }
        if ((seenMask & 4096) == 0) {
            this.eighthFlag = null;
        } else {
            this.eighthFlag = eighthFlag;
        }
        if ((seenMask & 8192) == 0) {
            this.ninthFlag = null;
        } else {
            this.ninthFlag = ninthFlag;
        }
        if ((seenMask & 16384) == 0) {
            // text is bit 14, value 16384, the only String field in this class.
            this.text = null;
        } else {
            this.text = text;
        }
        // The reversed operand order on this check and the next does not change the result: 32768
        // is bit 15, firstLong.
        if ((32768 & seenMask) == 0) {
            this.firstLong = null;
        } else {
            this.firstLong = firstLong;
        }
        if ((65536 & seenMask) == 0) {
            this.secondLong = null;
        } else {
            this.secondLong = secondLong;
        }
        // 131072 is bit 17, the highest; a seenMask of 262143 sets bits 0 to 17 and keeps every
        // argument, while a clear bit discards its argument even when it is non-null.
        if ((seenMask & 131072) == 0) {
            this.tenthFlag = null;
        } else {
            this.tenthFlag = tenthFlag;
        }
    }
}
