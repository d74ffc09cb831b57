/*
 * Stand-in for the maker's UI kit's DmtTabLayout: a horizontally scrolling row of text tabs. Each
 * tab keeps its text (LIZIZ); a tap selects the tab, tells the tab-click listener and moves the
 * ViewPager that the layout was set up with; a page change selects its tab. The selected tab's text
 * is dark, the others' grey.
 */
package com.bytedance.ies.dmt.ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class DmtTabLayout extends HorizontalScrollView {
    public interface OnTabClickListener {
        void onTabClick(Tab tab);
    }

    /** One tab: its text (LIZIZ), position and view. */
    public static final class Tab {
        public Object LIZIZ;
        public int position;
        public TextView view;

        public Object getText() {
            return LIZIZ;
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    private int selectedPadding;
    private OnTabClickListener tabClickListener;
    private ViewPager viewPager;

    public DmtTabLayout(Context context) {
        this(context, null);
    }

    public DmtTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Horizontal padding, in px, of the selected tab's text. */
    public void setSelectedTabHorizontalPadding(int padding) {
        selectedPadding = padding;
        if (selected >= 0) {
            updateSelection();
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public Tab addTab(CharSequence text) {
        Tab tab = new Tab();
        tab.LIZIZ = text;
        tab.position = tabs.size();
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (tabClickListener != null) {
                tabClickListener.onTabClick(tab);
            }
            selectTab(tab.position);
            if (viewPager != null) {
                viewPager.setCurrentItem(tab.position);
            }
        });
        tab.view = view;
        tabs.add(tab);
        strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        selectTab(Math.max(selected, 0));
        return tab;
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
    }

    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        updateSelection();
    }

    private void updateSelection() {
        for (Tab tab : tabs) {
            boolean on = tab.position == selected;
            tab.view.setSelected(on);
            tab.view.setTextColor(on ? 0xFF161823 : 0xFF8A8B91);
            int pad = on ? selectedPadding : 0;
            tab.view.setPadding(pad, tab.view.getPaddingTop(), pad, tab.view.getPaddingBottom());
        }
    }

    /** Makes one tab per page of the pager's adapter, titled by its page titles, and keeps both in step. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllTabs();
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(title == null ? "" : title);
            }
        }
        selectTab(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }
}
