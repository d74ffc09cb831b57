/*
 * A service whose isEnabled always reports false. Its saveImage only passes the bitmap, result
 * callback and JSON object to a CheckNpeV2 call, saving nothing and calling neither callback
 * itself.
 */
package com.bytedance.android.anniex.ability.service;

import X.ErrorCallback;
import X.ResultCallback;

import android.graphics.Bitmap;

import com.bytedance.android.anniex.base.service.IAnnieXService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public class AnnieXPitayaProvider implements IAnnieXService {
    public boolean isEnabled() {
        return false;
    }

    public void saveImage(Bitmap bitmap, ResultCallback resultCallback, JSONObject jsonObject, ErrorCallback errorCallback) {
        CheckNpeV2.throwNpe3(bitmap, resultCallback, jsonObject, 0, 0, 0);
    }
}
