package com.ss.android.ugc.aweme.draft.model;

/** Which business a draft save comes from. */
public enum DraftSaveFrom {
    LOCAL_LIFE
}
