package com.bytedance.android.livesdkapi.model;

/**
 * Extra-render layout read from the stream's SEI.
 */
public class PlayerExtraRenderSeiInfo {
}
