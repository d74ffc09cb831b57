/*
 * Holds stream push and capture overrides that Gson fills from JSON by the @SerializedName keys,
 * and getJsonStr turns them into a nested JSON string. Numeric fields start at -1, and getJsonStr
 * writes only positive values, so unset or zero settings are left out.
 */
package com.bytedance.android.livesdk.config;

import app.model.ViewUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class LiveStreamTestConfig {

    @SerializedName("enable")
    public boolean mEnable;

    @SerializedName("with")
    public int width = -1;

    @SerializedName("height")
    public int height = -1;

    @SerializedName("defaultbBitRate")
    public int defaultBitRate = -1;

    @SerializedName("minBitRate")
    public int minBitRate = -1;

    @SerializedName("maxBitRate")
    public int maxBitRate = -1;

    @SerializedName("fps")
    public int fps = -1;

    @SerializedName("vCode")
    public String vCode = "";

    @SerializedName("useHardware")
    public boolean useHardware = true;

    @SerializedName("captureFps")
    public int captureFps = -1;

    public String getJsonStr() {
        // A disabled config returns an empty string before any JSON is built.
        if (!mEnable) {
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject pushObj = new JSONObject();
            //push
            if (width > 0) {
                pushObj.put("width", width);
            }
            if (height > 0) {
                pushObj.put("height", height);
            }
            if (defaultBitRate > 0) {
                pushObj.put("defaultBitrate", defaultBitRate);
            }
            if (minBitRate > 0) {
                pushObj.put("minBitrate", minBitRate);
            }
            if (maxBitRate > 0) {
                pushObj.put("maxBitrate", maxBitRate);
            }
            if (fps > 0) {
                pushObj.put("fps", fps);
            }
            // vCode is written under the key "vCodec". TextUtils.isEmpty skips both null and empty
            // values.
            if (!TextUtils.isEmpty(vCode)) {
                pushObj.put("vCodec", vCode);
            }
            // useHardware is always written, with its field default of true when the JSON omitted
            // it.
            pushObj.put("useHardware",useHardware);


            jsonObject.put("PushBase",pushObj);

            JSONObject captureObj = new JSONObject();
            //capture
            JSONObject videoObj = new JSONObject();
            if (captureFps > 0) {
                videoObj.put("videoCaptureFps", captureFps);
            }
            // videoCapture is added even when captureFps is not positive, so CaptureBase always
            // holds an object. For example, an enabled config with only width 720 set gives
            // {"PushBase":{"width":720,"useHardware":true},"CaptureBase":{"videoCapture":{}}}
            // before it goes to ViewUtils.toJsonString.
            captureObj.put("videoCapture",videoObj);


            jsonObject.put("CaptureBase",captureObj);
        } catch (Exception e) {
        }

        return ViewUtils.toJsonString(jsonObject);
    }


}
