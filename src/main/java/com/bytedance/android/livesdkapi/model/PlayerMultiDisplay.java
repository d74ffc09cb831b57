package com.bytedance.android.livesdkapi.model;

/**
 * One display of a multi-stream room.
 */
public class PlayerMultiDisplay {
}
