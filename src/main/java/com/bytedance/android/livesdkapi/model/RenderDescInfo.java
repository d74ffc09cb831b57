package com.bytedance.android.livesdkapi.model;

/**
 * The room description drawn under the extra render.
 */
public class RenderDescInfo {
}
