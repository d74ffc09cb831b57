package com.bytedance.ies.bullet.kit.web.export;

import android.webkit.WebChromeClient;

/**
 * The chrome client that a bullet web container hands its web view; containers and businesses
 * subclass it to handle titles, full-screen views and the like.
 */
public class BulletWebChromeClient extends WebChromeClient {
}
