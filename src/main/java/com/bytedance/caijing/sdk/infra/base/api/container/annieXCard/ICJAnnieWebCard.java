/*
 * Interface for a web card: callers load its URL with a web lifecycle, drive show and hide, and
 * can add scroll delegates. It exposes its WebView, container ID and pre-render state, receives
 * events and window props, and can be released.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard;

import X.Releasable;

import android.view.View;

import com.bytedance.caijing.sdk.infra.base.api.container.dependency.ICJContextProvider;

import java.util.Map;

public interface ICJAnnieWebCard extends ICJContextProvider, Releasable {
    void addWebViewScrollDelegate(CJWebViewScrollDelegate cJWebViewScrollDelegate);

    String getContainerID();

    View getWebView();

    boolean isPreRender();

    void loadUrl(ICJAnnieXWebCardLifeCycle iCJAnnieXWebCardLifeCycle);

    void onHide();

    void onShow();

    void sendEvent(String str, Object obj);

    void setWindowProps(Map<String, ? extends Object> map);
}
