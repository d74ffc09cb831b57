/*
 * Service that opens a page for a Uri in a Context with a UIShowConfig and returns a boolean.
 */
package com.bytedance.android.anniex.lite.base;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.anniex.base.service.IAnnieXService;
import com.bytedance.ies.bullet.service.base.api.UIShowConfig;

public interface ILitePageService extends IAnnieXService {
    boolean openPage(Context context, Uri uri, UIShowConfig uIShowConfig, String str);
}
