package com.ss.android.ugc.aweme.feed.detail_page_panel.model;

/**
 * The flow of content that a detail page panel shows (a long-video flow is one kind), handed to the
 * panel through FeedLayerMaskVM and the page's navigation params.
 */
public class DetailPagePanelFlow {
}
