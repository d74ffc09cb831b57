package com.ss.android.ugc.aweme.base.ui;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment pager adapter whose pages are rebuilt: it shows the page fragments it is given
 * ({@link #setItems}, which rebuilds the pager), and a page that leaves the pager is removed from
 * the fragment manager, so the next time it is shown {@link #getItem} gives it anew. The
 * pages in the pager are kept by position; subclasses hear each new page
 * ({@link #onFragmentInstantiated}), the pages found again after a restore
 * ({@link #restoreFragments}) and each change of the primary page ({@link #onPrimaryPageChanged}).
 * With behavior 1 only the primary page is resumed (the others are held at STARTED), as
 * FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT does.
 */
public abstract class FragmentPagerRebuildAdapter<T extends Fragment> extends PagerAdapter {
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager fragmentManager;
    private final int behavior;
    private final HashMap<Integer, Fragment> fragments = new HashMap<>();
    private final List<T> items = new ArrayList<>();
    private FragmentTransaction curTransaction;
    private Fragment currentPrimaryItem;
    private int primaryPosition = -1;

    public FragmentPagerRebuildAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    /** Replaces the pages and rebuilds the pager. */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public long getItemId(int position) {
        return position;
    }

    public void onFragmentInstantiated(int position, Fragment fragment) {
    }

    public void restoreFragments(HashMap<Integer, Fragment> fragments) {
    }

    public void onPrimaryPageChanged(int position) {
    }

    /** The page at this position while it is in the pager, else null. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    private static String tag(int containerId, long itemId) {
        return "android:switcher:" + containerId + ":" + itemId;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        String name = tag(container.getId(), getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, name);
            onFragmentInstantiated(position, fragment);
        }
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                curTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.remove(fragment);
        if (fragments.get(position) == fragment) {
            fragments.remove(position);
        }
        if (fragment == currentPrimaryItem) {
            currentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (curTransaction == null) {
                        curTransaction = fragmentManager.beginTransaction();
                    }
                    curTransaction.setMaxLifecycle(currentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    currentPrimaryItem.setUserVisibleHint(false);
                }
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (curTransaction == null) {
                        curTransaction = fragmentManager.beginTransaction();
                    }
                    curTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                } else {
                    fragment.setUserVisibleHint(true);
                }
            }
            currentPrimaryItem = fragment;
        }
        if (position != primaryPosition) {
            primaryPosition = position;
            onPrimaryPageChanged(position);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /** After a restore the manager holds the pages again: they are found by their tags and handed on. */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (fragmentManager == null) {
            return;
        }
        HashMap<Integer, Fragment> found = new HashMap<>();
        for (Fragment fragment : fragmentManager.getFragments()) {
            String name = fragment.getTag();
            if (name != null && name.startsWith("android:switcher:")) {
                try {
                    int position = (int) Long.parseLong(name.substring(name.lastIndexOf(':') + 1));
                    found.put(position, fragment);
                } catch (NumberFormatException ignored) {
                    // a page tagged by another adapter
                }
            }
        }
        fragments.putAll(found);
        restoreFragments(found);
    }
}
