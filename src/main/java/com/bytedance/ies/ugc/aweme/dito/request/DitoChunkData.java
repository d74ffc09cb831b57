/*
 * Holds two static switches for chunk data serialization, both read once from the same experiment
 * key when the class loads. A value of 1 turns on enableSIMD and a value of 2 turns on
 * enableSIMDDiff.
 */
package com.bytedance.ies.ugc.aweme.dito.request;

import X.Companion;
import X.BaseChunkData;

import com.bytedance.ies.abmock.ABManager;

public final class DitoChunkData extends BaseChunkData {
    public static final Companion Companion = new Companion();
    /**
     * Both flags compare the same value, so at most one of them is true, and any value other than
     * 1 or 2 leaves both false.
     */
    public static final boolean enableSIMD = ABManager.getInstance().getIntValue(true, "dito_lynx_data_serialization_3", 31744, 0) == 1;
    public static final boolean enableSIMDDiff = ABManager.getInstance().getIntValue(true, "dito_lynx_data_serialization_3", 31744, 0) == 2;
    public static final String TAG = "DitoChunkData";
}
