package com.bytedance.ies.popviewmanager;

/**
 * The states a pop view passes through. PopViewStateWrapper tells its listeners about each change,
 * except a change to ON_PENDING.
 */
public enum PopViewState {
    ON_PENDING,
    ON_SHOWED,
    ON_DISMISSED,
    ON_FAILED,
    ON_IGNORED
}
