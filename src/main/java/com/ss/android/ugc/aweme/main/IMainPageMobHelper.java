/*
 * Contract for reporting that a feed item was shown at a position.
 */
package com.ss.android.ugc.aweme.main;

import com.ss.android.ugc.aweme.feed.model.Aweme;

public interface IMainPageMobHelper {
  void reportAwemeShow(Aweme aweme, int position);
}
