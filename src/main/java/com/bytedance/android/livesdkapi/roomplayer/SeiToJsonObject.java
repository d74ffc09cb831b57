package com.bytedance.android.livesdkapi.roomplayer;

/**
 * A stream SEI message read into JSON.
 */
public class SeiToJsonObject {
}
