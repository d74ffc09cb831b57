package com.bytedance.android.livesdkapi.model;

/**
 * The main render size that the extra-render controller computed.
 */
public class PlayerMainApplyConfig {
}
