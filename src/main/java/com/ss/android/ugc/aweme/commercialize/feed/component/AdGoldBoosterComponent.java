/*
 * Feed ad component whose only constructor passes null to its base class.
 */
package com.ss.android.ugc.aweme.commercialize.feed.component;

import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent;

public final class AdGoldBoosterComponent extends BaseAdFeedComponent {

  protected AdGoldBoosterComponent() {
    super(null);
  }
}
