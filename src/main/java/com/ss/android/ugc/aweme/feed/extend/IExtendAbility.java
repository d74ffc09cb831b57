package com.ss.android.ugc.aweme.feed.extend;

/**
 * An ability that a feed business offers to the feed's presenters, registered in an
 * IFeedExtendBusiness under its own interface class.
 */
public interface IExtendAbility {
}
