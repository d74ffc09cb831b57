/*
 * Immutable @Serializable model of nine nullable fields: five part objects of distinct Block
 * types, an Integer, a Long, a String and a Boolean. Its constructor takes a seenMask whose bit n
 * marks element n as decoded. It keeps each argument only when that bit is set and stores null
 * otherwise.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EpisodeTitleBlock {
    public static final EpisodeTitleBlockCompanion Companion = new EpisodeTitleBlockCompanion();
    public final BlockFirstPart firstPart;
    public final BlockSecondPart secondPart;
    public final BlockThirdPart thirdPart;
    public final BlockFourthPart fourthPart;
    public final BlockFifthPart fifthPart;
    public final Integer number;
    public final Long longValue;
    public final String text;
    public final Boolean flag;

    // bit n of seenMask is set when element n was decoded
    public EpisodeTitleBlock(int seenMask, BlockFirstPart firstPart, BlockSecondPart secondPart, BlockThirdPart thirdPart, BlockFourthPart fourthPart, BlockFifthPart fifthPart, Integer number, Long longValue, String text, Boolean flag) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, EpisodeTitleBlockSerializer.DESCRIPTOR);
        }
        // Bit values run 1, 2, 4, 8 and 16 for the five part fields, then 32 to 256 for number,
        // longValue, text and flag.
        if ((seenMask & 1) == 0) {
            this.firstPart = null;
        } else {
            this.firstPart = firstPart;
        }
        if ((seenMask & 2) == 0) {
            this.secondPart = null;
        } else {
            this.secondPart = secondPart;
        }
        if ((seenMask & 4) == 0) {
            this.thirdPart = null;
        } else {
            this.thirdPart = thirdPart;
        }
        if ((seenMask & 8) == 0) {
            this.fourthPart = null;
        } else {
            this.fourthPart = fourthPart;
        }
        if ((seenMask & 16) == 0) {
            this.fifthPart = null;
        } else {
            this.fifthPart = fifthPart;
        }
        if ((seenMask & 32) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seenMask & 64) == 0) {
            this.longValue = null;
        } else {
            this.longValue = longValue;
        }
        if ((seenMask & 128) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        // 256 is bit 8, the last field; a seenMask of 511 keeps all nine arguments, and 0 leaves
        // every field null.
        if ((seenMask & 256) == 0) {
            this.flag = null;
        } else {
            this.flag = flag;
        }
    }
}
