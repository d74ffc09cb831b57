/*
 * Host service that supplies a Dux Typeface for a context and a string key.
 */
package com.bytedance.android.ec.host.api.ui;

import android.content.Context;
import android.graphics.Typeface;

public interface IECHostUIService {
    Typeface getDuxFont(Context context, String str);
}
