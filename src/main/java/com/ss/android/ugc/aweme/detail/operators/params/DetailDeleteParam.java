package com.ss.android.ugc.aweme.detail.operators.params;

/**
 * What a detail page's list deletes: the kind of deletion (0 is by a list of aweme ids) and, in
 * each subclass, what to delete.
 */
public abstract class DetailDeleteParam {
    public final int deleteType;

    public DetailDeleteParam(int deleteType) {
        this.deleteType = deleteType;
    }

    public final int getDeleteType() {
        return deleteType;
    }
}
