/*
 * Enterprise message content that carries a list of product entries.
 */
package com.ss.android.ugc.aweme.enterprise.messagecard.model.product;

import com.ss.android.ugc.aweme.enterprise.messagecard.model.EnterpriseBaseMsgContent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EnterpriseProductListContent extends EnterpriseBaseMsgContent {
    public final List<ProductContent> products;

    public EnterpriseProductListContent(String text, List<ProductContent> list) {
        this.products = list;
    }

    /**
     * The no-arg form uses an empty list instead of null, so products built this way can be
     * iterated without a null check.
     */
    public EnterpriseProductListContent() {
        this(null, CollectionsKt.emptyList());
    }
}
