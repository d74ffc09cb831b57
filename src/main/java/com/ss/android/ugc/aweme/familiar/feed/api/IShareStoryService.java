/*
 * Service for editing a postscript from an Activity, returning a String through the callback;
 * marked deprecated.
 */
package com.ss.android.ugc.aweme.familiar.feed.api;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.Deprecated(
   message = "转发即将迁仓，该接口不用再使用"
)
public interface IShareStoryService {
   void editPostscript(Activity activity, String postscript, Function1<? super String, Unit> callback);
}
