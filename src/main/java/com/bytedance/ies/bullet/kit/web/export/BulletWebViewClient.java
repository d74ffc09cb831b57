/*
 * WebViewClientDelegate subclass that only stores a BulletWebClientDelegate, set through the
 * public field or setDelegate, and overrides nothing.
 */
package com.bytedance.ies.bullet.kit.web.export;

import shared.BulletWebClientDelegate;

import com.bytedance.ies.bullet.service.base.web.WebViewClientDelegate;

public class BulletWebViewClient extends WebViewClientDelegate {
    public BulletWebClientDelegate delegate;

    public void setDelegate(BulletWebClientDelegate delegate) {
        this.delegate = delegate;
    }
}
