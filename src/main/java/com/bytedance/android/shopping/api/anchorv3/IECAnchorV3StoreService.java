/*
 * Lets callers ask whether a given fragment is a half detail fragment.
 */
package com.bytedance.android.shopping.api.anchorv3;

import androidx.fragment.app.Fragment;

public interface IECAnchorV3StoreService {
    boolean isHalfDetailFragment(Fragment fragment);
}
