/*
 * Returns four class literals for VoIP calling through ClassPreloadContainer. Building the array
 * loads each listed class, and every call creates a new array.
 */
package com.ss.android.ugc.aweme.classpreload.voip;

import X.ClassPreloadContainer;
import X.VoipPreloadTypeC;
import X.VoipPreloadTypeD;
import X.VoipPreloadTypeE;

import com.ss.android.ugc.aweme.im.service.xrtc.callback.IFollowUserCallback;

public class XRtcVoipCallPreloadContainer2 implements ClassPreloadContainer {
    @Override
    public Class<?>[] doPreloadClasses() {
        return new Class[]{VoipPreloadTypeC.class, IFollowUserCallback.class, VoipPreloadTypeE.class, VoipPreloadTypeD.class};
    }
}
