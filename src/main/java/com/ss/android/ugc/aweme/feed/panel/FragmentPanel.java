package com.ss.android.ugc.aweme.feed.panel;

/** A panel of a feed page that lives inside the page's fragment; the list panels build on it. */
public abstract class FragmentPanel {
}
