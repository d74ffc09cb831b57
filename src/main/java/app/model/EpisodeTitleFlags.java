/*
 * Immutable @Serializable model of seventeen nullable fields: Integers, Booleans, Strings and the
 * FlagsEntry, FlagsExtra and FlagsSetting types. Its constructor takes a seenMask whose bit n
 * marks element n as decoded. It sets each field to its argument when that bit is set and to null
 * when it is clear, so absent elements and explicit nulls look the same afterwards.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EpisodeTitleFlags {
    public static final EpisodeTitleFlagsCompanion Companion = new EpisodeTitleFlagsCompanion();
    public final Integer firstInt;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final String firstText;
    public final Integer secondInt;
    public final FlagsEntry firstEntry;
    public final Boolean fourthFlag;
    public final String secondText;
    public final String thirdText;
    public final Boolean fifthFlag;
    public final Boolean sixthFlag;
    public final FlagsEntry secondEntry;
    public final FlagsExtra extra;
    public final Integer thirdInt;
    public final FlagsSetting setting;
    public final Boolean seventhFlag;

    // bit n of seenMask is set when element n was decoded
    public EpisodeTitleFlags(int seenMask, Integer firstInt, Boolean firstFlag, Boolean secondFlag, Boolean thirdFlag, String firstText, Integer secondInt, FlagsEntry firstEntry, Boolean fourthFlag, String secondText, String thirdText, Boolean fifthFlag, Boolean sixthFlag, FlagsEntry secondEntry, FlagsExtra extra, Integer thirdInt, FlagsSetting setting, Boolean seventhFlag) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, EpisodeTitleFlagsSerializer.DESCRIPTOR);
        }
        // Bit values double from 1 for element 0 to 65536 for element 16; for example seenMask
        // 65537 keeps only firstInt and seventhFlag.
        if ((seenMask & 1) == 0) {
            this.firstInt = null;
        } else {
            this.firstInt = firstInt;
        }
        if ((seenMask & 2) == 0) {
            this.firstFlag = null;
        } else {
            this.firstFlag = firstFlag;
        }
        if ((seenMask & 4) == 0) {
            this.secondFlag = null;
        } else {
            this.secondFlag = secondFlag;
        }
        if ((seenMask & 8) == 0) {
            this.thirdFlag = null;
        } else {
            this.thirdFlag = thirdFlag;
        }
        if ((seenMask & 16) == 0) {
            this.firstText = null;
        } else {
            this.firstText = firstText;
        }
        if ((seenMask & 32) == 0) {
            this.secondInt = null;
        } else {
            this.secondInt = secondInt;
        }
        // firstEntry and secondEntry share the FlagsEntry type but have separate bits, 64 and
        // 4096, so either can be present without the other.
        if ((seenMask & 64) == 0) {
            this.firstEntry = null;
        } else {
            this.firstEntry = firstEntry;
        }
        if ((seenMask & 128) == 0) {
            this.fourthFlag = null;
        } else {
            this.fourthFlag = fourthFlag;
        }
        if ((seenMask & 256) == 0) {
            this.secondText = null;
        } else {
            this.secondText = secondText;
        }
        if ((seenMask & 512) == 0) {
            this.thirdText = null;
        } else {
            this.thirdText = thirdText;
        }
        if ((seenMask & 1024) == 0) {
            this.fifthFlag = null;
        } else {
            this.fifthFlag = fifthFlag;
        }
        if ((seenMask & 2048) == 0) {
            this.sixthFlag = null;
        } else {
            this.sixthFlag = sixthFlag;
        }
        if ((seenMask & 4096) == 0) {
            this.secondEntry = null;
        } else {
            this.secondEntry = secondEntry;
        }
        if ((seenMask & 8192) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        if ((seenMask & 16384) == 0) {
            this.thirdInt = null;
        } else {
            this.thirdInt = thirdInt;
        }
        // Reversed operands, same test: 32768 is bit 15, the setting field.
        if ((32768 & seenMask) == 0) {
            this.setting = null;
        } else {
            this.setting = setting;
        }
        // 65536 is bit 16, the last field; a seenMask of 131071 keeps all seventeen arguments, and
        // 0 leaves every field null.
        if ((seenMask & 65536) == 0) {
            this.seventhFlag = null;
        } else {
            this.seventhFlag = seventhFlag;
        }
    }
}
