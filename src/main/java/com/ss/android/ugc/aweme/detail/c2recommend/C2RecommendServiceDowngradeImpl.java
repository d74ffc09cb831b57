/*
 * Fallback implementation of IC2RecommendService that supplies no screen. Both getters return
 * null, so callers must handle a null class.
 */
package com.ss.android.ugc.aweme.detail.c2recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class C2RecommendServiceDowngradeImpl implements IC2RecommendService {
  @Override
  public final Class<? extends FragmentActivity> getActivityClass() {
    return null;
  }

  @Override
  public final Class<? extends Fragment> getFragmentClass() {
    return null;
  }
}
