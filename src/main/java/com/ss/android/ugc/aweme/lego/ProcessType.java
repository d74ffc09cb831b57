package com.ss.android.ugc.aweme.lego;

/**
 * The process a Lego task belongs to.
 */
public enum ProcessType {
    MAIN
}
