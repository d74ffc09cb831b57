package com.ss.android.ugc.aweme.lego;

/**
 * What hands a component to Lego: a transaction commit.
 */
public enum TriggerType {
    COMMIT
}
