package com.bytedance.android.livesdkapi.model;

/**
 * Layout of a multi-stream room.
 */
public class PlayerMultiLayoutConfig {
}
