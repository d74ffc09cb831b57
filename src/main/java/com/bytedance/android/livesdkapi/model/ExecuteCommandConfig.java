package com.bytedance.android.livesdkapi.model;

/**
 * A command that a player client is asked to run, with its options.
 */
public class ExecuteCommandConfig {
}
