package com.bytedance.android.livesdkapi.model;

/**
 * A change of the player's render layout.
 */
public class LayoutEvent {
}
