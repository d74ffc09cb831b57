package com.ss.android.ugc.aweme.feed.adapter;

/** How a feed item's view holder was made: PRE_CREATE, ahead of the item it is bound to. */
public enum ViewHolderCreateType {
    PRE_CREATE
}
