package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui;

import com.ss.android.ugc.aweme.feed.ui.FeedFragment;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel;

import java.util.HashMap;
import java.util.Map;

/** A feed page of cells (a staggered grid): its panel, and the parameters its events carry. */
public class BaseCellFeedFragment extends FeedFragment {
    public CellFeedFragmentPanel feedPanel;
    public Map<String, String> logParams = new HashMap<>();
}
