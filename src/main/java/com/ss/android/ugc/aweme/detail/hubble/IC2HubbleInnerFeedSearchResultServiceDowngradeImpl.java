/*
 * Fallback IC2HubbleInnerFeedSearchResultService. All three callbacks are empty, so calling them
 * has no effect.
 */
package com.ss.android.ugc.aweme.detail.hubble;

public final class IC2HubbleInnerFeedSearchResultServiceDowngradeImpl
    implements IC2HubbleInnerFeedSearchResultService {
  @Override
  public final void getAwemeType() {
  }

  @Override
  public final void onHide() {
  }

  @Override
  public final void onShow() {
  }
}
