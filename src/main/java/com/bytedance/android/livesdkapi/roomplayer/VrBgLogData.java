package com.bytedance.android.livesdkapi.roomplayer;

/**
 * Log data of the VR background.
 */
public class VrBgLogData {
}
