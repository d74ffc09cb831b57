/*
 * ViewPager2 adapter built on FragmentStateAdapter, with no host fragment passed to the
 * superclass. Its item count, item lookup, item ids and fragment creation are the hooks ViewPager2
 * calls, and the fragment it creates is a QViewPager2Fragment.
 */
package com.ss.android.ugc.aweme.kiwi.viewpager.internal;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class QViewPager2Adapter extends FragmentStateAdapter {
 @Override
 public final boolean containsItem(long j) {
  throw null;
 }

 @Override
 public final int getItemCount() {
  throw null;
 }

 protected QViewPager2Adapter() {
  super((Fragment) null);
 }

 @Override
 public final Fragment createFragment(int i) {
  if (i >= 0) {
   throw null;
  }
  return new QViewPager2Fragment();
 }

 @Override
 public final long getItemId(int i) {
  if (i >= 0) {
   throw null;
  }
  Long l = 0L;
  if (l != null) {
   return l.longValue();
  }
  return (long) i;
 }
}
