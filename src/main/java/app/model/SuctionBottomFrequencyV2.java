/*
 * Holds the optional duration and count that SuctionBottomFrequencyV2Serializer decodes. The only
 * constructor takes that serializer's presence bitmask, and Companion exposes the serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SuctionBottomFrequencyV2 {

    public static final SuctionBottomFrequencyV2Companion Companion = new SuctionBottomFrequencyV2Companion();
    public final Long duration;
    public final Integer count;

    // Bit n of seen marks element n as present in the decoded input.
    public SuctionBottomFrequencyV2(int seen, Integer count, Long duration) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SuctionBottomFrequencyV2Serializer.DESCRIPTOR);
        }
        // A missing element wins over the argument: seen 2, where only count is present, leaves
        // duration null whatever value was passed.
        if ((seen & 1) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen & 2) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
    }

}
