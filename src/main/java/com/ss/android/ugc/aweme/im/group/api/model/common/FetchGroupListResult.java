/*
 * Serializable result of fetching a page of group conversations. It carries the list, a paging
 * cursor, a has-more flag, a status code and an error.
 */
package com.ss.android.ugc.aweme.im.group.api.model.common;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;

import java.io.Serializable;
import java.util.List;

public final class FetchGroupListResult implements Serializable {
    public List<Conversation> result;
    /**
     * nextCursor and status both start at -1 and keep that value until a setter changes them.
     */
    public long nextCursor = -1L;
    public boolean hasMore;
    public int status = -1;
    /**
     * Transient, so Java serialization skips the error and it comes back null after
     * deserialization, even when it was set before.
     */
    public transient IMError error;

    public List<Conversation> getResult() {
        return this.result;
    }

    public void setResult(List<Conversation> value) {
        this.result = value;
    }

    public final long getNextCursor() {
        return this.nextCursor;
    }

    public final void setNextCursor(long value) {
        this.nextCursor = value;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean value) {
        this.hasMore = value;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    public final IMError getError() {
        return this.error;
    }

    public final void setError(IMError value) {
        this.error = value;
    }
}
