/*
 * Listener tied to one live room id that receives hot-atmosphere updates per promotion id.
 */
package com.bytedance.android.ec.model.live;

import X.ECHotAtmosphere;

public interface IExternalLiveMessageListener {
    String getTargetRoomId();

    void updateHotAtmosphere(String promotionId, ECHotAtmosphere hotAtmosphere);
}
