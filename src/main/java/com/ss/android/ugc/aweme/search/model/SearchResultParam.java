package com.ss.android.ugc.aweme.search.model;

import java.io.Serializable;

/** The parameters of one search result page, handed to its tabs when they are refreshed. */
public class SearchResultParam implements Serializable {
    /** What the refreshed page searches: keyword, filter, subtitle and where the refresh came from. */
    public final ParamBuilder paramBuilder = new ParamBuilder();

    public static class ParamBuilder implements Serializable {
        public String keyword;
        public String filterId;
        public String subtitle;
        public String source;
    }
}
