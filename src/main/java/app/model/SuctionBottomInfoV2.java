/*
 * Immutable holder for the seven optional fields decoded by SuctionBottomInfoV2Serializer,
 * including a nested SuctionBottomFrequencyV2. The constructor takes the serializer's presence
 * bitmask and keeps an argument only when its bit is set. Companion exposes the serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SuctionBottomInfoV2 {

    public static final SuctionBottomInfoV2Companion Companion = new SuctionBottomInfoV2Companion();

    public final String title;
    public final String desc;
    public final String btnText;
    public final String lynxUrl;
    public final Integer containerHeight;
    /**
     * This is an Integer, unlike the Long duration inside SuctionBottomFrequencyV2.
     */
    public final Integer duration;
    public final SuctionBottomFrequencyV2 frequencyControl;


    // Bit n of seen marks element n as present in the decoded input.
    public SuctionBottomInfoV2(int seen, String title, String desc, String btnText, String lynxUrl, Integer containerHeight, Integer duration, SuctionBottomFrequencyV2 frequencyControl) {

        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SuctionBottomInfoV2Serializer.DESCRIPTOR);
        }
        // Bits 0 to 6 follow element order. For example, seen 33 keeps title and duration and sets
        // the other five fields to null, whatever arguments were passed.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
        if ((seen & 4) == 0) {
            this.btnText = null;
        } else {
            this.btnText = btnText;
        }
        if ((seen & 8) == 0) {
            this.lynxUrl = null;
        } else {
            this.lynxUrl = lynxUrl;
        }
        if ((seen & 16) == 0) {
            this.containerHeight = null;
        } else {
            this.containerHeight = containerHeight;
        }
        if ((seen & 32) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        // A cleared bit 6 drops frequencyControl even if an object was passed in.
        if ((seen & 64) == 0) {
            this.frequencyControl = null;
        } else {
            this.frequencyControl = frequencyControl;
        }
    }
}
