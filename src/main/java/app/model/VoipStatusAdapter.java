/*
 * Maps integer wire values to VoipStatus constants for Wire's EnumAdapter, which calls fromValue
 * while decoding. When fromValue returns null, EnumAdapter throws EnumConstantNotFoundException.
 * The message adapters catch that and keep the number as an unknown field.
 */
package app.model;

import com.bytedance.im.core.proto.VoipStatus;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public final class VoipStatusAdapter extends EnumAdapter {
    public VoipStatusAdapter() {
        super(VoipStatus.class);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Values form two ranges: 0 to 4 for states in progress and 101 to 107 for end states.
        // Nothing between them maps.
        switch (i) {
            case 0:
                return VoipStatus.IDLE;
            case 1:
                return VoipStatus.CALLING;
            case 2:
                return VoipStatus.RINGING;
            case 3:
                return VoipStatus.ACCEPTED;
            case 4:
                return VoipStatus.ONTHECALL;
            // The inner switch is reached only for values outside 0 to 4, and it covers the 101 to
            // 107 range.
            default:
                switch (i) {
                    case 101:
                        return VoipStatus.TERMINATED;
                    case 102:
                        return VoipStatus.OCCUPIED;
                    case 103:
                        return VoipStatus.REFUSED;
                    case 104:
                        return VoipStatus.CANCELLED;
                    case 105:
                        return VoipStatus.UNAVAILABLE;
                    case 106:
                        return VoipStatus.RTCERROR;
                    case 107:
                        return VoipStatus.RTC_ENGINE_MISMATCH;
                    // Any other value, such as 5 or 108, returns null and so triggers the
                    // library's not-found exception.
                    default:
                        VoipStatus voipStatus = VoipStatus.IDLE;
                        return null;
                }
        }
    }
}
