package com.ss.android.ugc.aweme.search.model;

import java.io.Serializable;

/** The parameters of one search result page, handed to its tabs when they are refreshed. */
public class SearchResultParam implements Serializable {
    /** What the refreshed page searches: keyword, filter, subtitle and where the refresh came from. */
    public final ParamBuilder paramBuilder = new ParamBuilder();

    /** What is searched, where the search was entered from and on which entrance. */
    public String keyword;
    public String enterFrom;
    public String entranceType;
    /** The voice session that dictated the keyword, and the page's state then. */
    public String voiceSessionId;
    public String pageState;
    public String requestId;
    /** The kind of search: 0 is the general search. */
    public int searchType;
    /** The search's id and session, where it was started from (source), and which result and result mode it opens on. */
    public String searchId;
    public String searchSession;
    public String source;
    public int resultIndex;
    public int resultMode;

    /** The key the search's results are cached under: its keyword, type and source. */
    public String cacheKey() {
        return keyword + "|" + searchType + "|" + source;
    }

    public static class ParamBuilder implements Serializable {
        public String keyword;
        public String filterId;
        public String subtitle;
        public String source;
    }
}
