package com.ss.android.ugc.aweme.ad.base.component;

/** The kind of an ad feed component (the feed's component enums implement it); its name names the component. */
public interface IAdFeedComponentEnum {
}
