/*
 * Returns six class literals through ClassPreloadContainer.doPreloadClasses. Evaluating each
 * literal makes the JVM load that class, so any caller of this method gets these VoIP call types
 * loaded ahead of their first use.
 */
package com.ss.android.ugc.aweme.classpreload.voip;

import X.ClassPreloadContainer;
import X.VoipPreloadTypeA;
import X.VoipPreloadTypeB;

import com.bytedance.android.xrsdk.api.host.IXrPostMan;
import com.bytedance.android.xrsdk.api.host.IXrtcHostFeedShareComponent;
import com.bytedance.android.xrsdk.api.host.XrtcVideoOperationCallback;

public class XRtcVoipCallPreloadContainer1 implements ClassPreloadContainer {
    @Override
    public Class<?>[] doPreloadClasses() {
        return new Class[]{VoipPreloadTypeA.class, IXrPostMan.class, IXrtcHostFeedShareComponent.ShareFeedStatus.class, IXrtcHostFeedShareComponent.class, XrtcVideoOperationCallback.class, VoipPreloadTypeB.class};
    }
}
