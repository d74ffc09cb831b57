/*
 * Hybrid component that loads content from a string with a Lynx lifecycle callback, or renders and
 * hydrates SSR bytes.
 */
package com.bytedance.android.ec.host.api.hybrid;

public interface IECAnnieXComponent extends IECLiveHybridComponent {
    void load(String str, IECAnnieXLynxLifecycle iECAnnieXLynxLifecycle);

    void ssrHydarate(String str, String str2, byte[] bArr);

    void ssrRender(byte[] bArr, IECAnnieXLynxLifecycle iECAnnieXLynxLifecycle);
}
