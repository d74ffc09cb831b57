package com.ss.android.ugc.aweme.search.model;

import java.io.Serializable;

/** The parameters of one search result page, handed to its tabs when they are refreshed. */
public class SearchResultParam implements Serializable {
}
