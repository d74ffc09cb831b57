/*
 * Stores the Source it was built with; the constructor accepts only the SearchVideoComponent
 * subtype, whose shared INSTANCE callers can pass, and the argument goes through CheckNpeV2 before
 * being stored.
 */
package com.ss.android.ugc.aweme.base.module.player.newplayer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class SPlayerModuleApi {

    static public abstract class Source {
        public static final class SearchVideoComponent extends Source {
            public static final SearchVideoComponent INSTANCE = new SearchVideoComponent();
            public SearchVideoComponent() {
            }
        }
    }

    public final Source source;

    public SPlayerModuleApi(final Source.SearchVideoComponent source) {
        CheckNpeV2.throwNpe1(source, 0);
        this.source = source;
    }
}
