/*
 * Service contract for latching a Uri under a string key, then looking up, checking, unlatching or
 * clearing that latch.
 */
package com.bytedance.android.anniex.utils;

import common.AnnieXLatch;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.anniex.base.service.IAnnieXService;

public interface IAnnieXLatchService extends IAnnieXService {
    void clearLatch(String str);

    void latchUri(Context context, Uri uri, String str);

    AnnieXLatch getLatch(String str);

    boolean isLatched(Uri uri);

    void unlatch(String str);
}
