/*
 * Base fragment for ViewPager2 pages, with empty show and hide hooks for subclasses to override.
 */
package com.ss.android.ugc.aweme.kiwi.viewpager;

import androidx.fragment.app.Fragment;

public abstract class AbsQViewPager2Fragment extends Fragment {
 public boolean pageVisible;

 public void onPageHide() {
 }

 public void onPageShow() {
 }
}
