/*
 * Names a search service: the base token is always named "search", KNOWN_TOKENS lists three names,
 * and IProvider implementations hand out a token, with DefaultProvider giving none.
 */
package com.ss.android.ugc.aweme.search.op.standard;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class SearchServiceToken {
    public static final List<String> KNOWN_TOKENS = CollectionsKt.listOf(new String[]{"search", "friends", "searchDemo"});
    public final String name;

    public static final class DefaultProvider implements IProvider {
        @Override
        public final SearchServiceToken provideToken() {
            // Callers that use this provider must handle a null token.
            return null;
        }
    }

    public interface IProvider {
        SearchServiceToken provideToken();
    }

    public SearchServiceToken() {
        String str = "search";
        this.name = str;
    }
}
