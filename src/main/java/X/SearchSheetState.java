package X;

/**
 * The states of the search sheet that slides over the local-life pages: closed, half open over a
 * common page, half open over the search page, or fully open.
 */
public enum SearchSheetState {
    HIDDEN,
    COMMON_HALF,
    SEARCH_HALF,
    FULL
}
