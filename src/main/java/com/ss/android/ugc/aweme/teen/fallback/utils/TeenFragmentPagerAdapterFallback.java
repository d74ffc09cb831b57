/*
 * Serves a fixed list of fragments, plus an optional parallel list of titles, to a view pager.
 * Each fragment's hashCode is its item id. The constructor fills oldPositions and newPositions,
 * which map id to position, from the same list in the same order. getItemPosition reports a page
 * as unchanged only when both maps hold the same position for its hash. Both lists are kept by
 * reference, and the maps are filled only at construction.
 */
package com.ss.android.ugc.aweme.teen.fallback.utils;

import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.uikit.viewpager.FragmentPagerAdapter;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenBaseFallbackFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public class TeenFragmentPagerAdapterFallback extends FragmentPagerAdapter {

    public final List<String> titles;
    public final List<TeenBaseFallbackFragment> fragments;
    /**
     * Keyed by the int hash code, so two fragments with equal hashes share one entry and the later
     * index wins.
     */
    public final SparseIntArray oldPositions;
    public final SparseIntArray newPositions;

    @Override
    public final Fragment getItem(final int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final long getItemId(final int position) {
        // Widens the int hash to long; the constructor's cast back to int restores the same hash.
        return this.fragments.get(position).hashCode();
    }

    @Override
    public final int getItemPosition(final Object object) {
        CheckNpeV2.throwNpe1(object, 0);
        int hashCode = object.hashCode();
        // -1 means the hash is not in the map, as for a fragment not in the constructor's list,
        // and that gives POSITION_NONE.
        final int newPosition = this.newPositions.get(hashCode, -1);
        return (newPosition != -1 && this.oldPositions.get(hashCode, -1) == newPosition) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles may be shorter than fragments: with two titles and i = 3 this returns null
        // instead of throwing.
        if (this.titles.size() <= i) {
            return null;
        }
        return this.titles.get(i);
    }

    /**
     * Creates the adapter for the given titles and fragments.
     *
     * @param supportFragmentManager a instance of FragmentManager
     */
    public TeenFragmentPagerAdapterFallback(
            final List<String> titles,
            final FragmentManager supportFragmentManager,
            final List<TeenBaseFallbackFragment> fragments) {
        super(supportFragmentManager);
        CheckNpeV2.throwNpe3(titles, supportFragmentManager, fragments, 0, 0, 0);
        this.oldPositions = new SparseIntArray();
        this.newPositions = new SparseIntArray();

        this.titles = titles;
        this.fragments = fragments;
        this.oldPositions.clear();
        final int count = this.getCount();

        for (int i = 0; i < count; i++) {
            this.oldPositions.put((int) this.getItemId(i), i);
        }

        this.newPositions.clear();
        final int count1 = this.getCount();

        for (int i = 0; i < count1; i++) {
            this.newPositions.put((int) this.getItemId(i), i);
        }

    }
}
