/*
 * Hands a third group of VoIP call classes to ClassPreloadContainer callers. doPreloadClasses
 * returns six class literals, and evaluating them loads each class. The group includes nested
 * types such as the DefaultImpls classes of two host service interfaces.
 */
package com.ss.android.ugc.aweme.classpreload.voip;

import X.ClassPreloadContainer;
import X.VoipPreloadTypeF;

import com.bytedance.android.xrsdk.api.host.IXrtcHostFeedShareComponent;
import com.bytedance.android.xrsdk.api.host.IXrtcHostInquireService;
import com.bytedance.android.xrsdk.api.host.IXrtcHostService;
import com.bytedance.android.xrsdk.api.host.XrtcVideoOperationEvent;
import com.ss.android.ugc.aweme.im.service.xrtc.callback.IQueryUserCallback;

public class XRtcVoipCallPreloadContainer3 implements ClassPreloadContainer {
    @Override
    public Class<?>[] doPreloadClasses() {
        return new Class[]{IQueryUserCallback.class, IXrtcHostService.DefaultImpls.class, IXrtcHostInquireService.DefaultImpls.class, IXrtcHostFeedShareComponent.TargetUserType.class, XrtcVideoOperationEvent.class, VoipPreloadTypeF.class};
    }
}
