package com.ss.android.ugc.aweme.feed.extend;

/**
 * A listener that a feed business adds to hear one kind of feed event, registered in an
 * IFeedExtendBusiness under its own interface class.
 */
public interface IExtendEvent {
}
