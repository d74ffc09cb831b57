/*
 * Holds a network setup: ordered lists of request and result handlers, an empty-retry count and a
 * flag named errorAfterEmptyRetry. The nested Builder collects the handler lists and the two
 * settings with defaults and chainable setters.
 */
package com.bytedance.ies.fluent2.net;

import X.RequestHandler;
import X.ResultHandler;

import java.util.ArrayList;
import java.util.List;

public final class FluentNetworkConfig<Item, Response, RequestParam> {
    public final int emptyRetryCount;

    public final boolean errorAfterEmptyRetry;

    public final List<RequestHandler<Item, Response, RequestParam>> requestHandlers;

    public final List<ResultHandler<Item, Response, RequestParam>> resultHandlers;

    public static final class Builder<Item, Response, RequestParam> {
        public final List<RequestHandler<Item, Response, RequestParam>> requestHandlers = new ArrayList<>();
        public final List<ResultHandler<Item, Response, RequestParam>> resultHandlers = new ArrayList<>();
        /**
         * Starts at 3 unless setEmptyRetryCount is called, and errorAfterEmptyRetry starts false
         * as an unset boolean.
         */
        public int emptyRetryCount = 3;
        public boolean errorAfterEmptyRetry;

        /**
         * Returns the same builder so calls chain, and accepts any int, zero and negative
         * included.
         */
        public final Builder<Item, Response, RequestParam> setEmptyRetryCount(int i) {
            this.emptyRetryCount = i;
            return this;
        }

        public final Builder<Item, Response, RequestParam> errorAfterEmptyRetry(boolean z) {
            this.errorAfterEmptyRetry = z;
            return this;
        }
    }

    /**
     * The lists are stored as given and not copied, so later changes by the caller show through;
     * the count is not range-checked.
     */
    public FluentNetworkConfig(List list, List list2, int i, boolean z) {
        this.requestHandlers = list;
        this.resultHandlers = list2;
        this.emptyRetryCount = i;
        this.errorAfterEmptyRetry = z;
    }
}
