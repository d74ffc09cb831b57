/*
 * Builds a vertical container for one group of danmaku setting rows and fills it with child
 * modules chosen by key. The constructor registers a factory per known key; subModules walks the
 * entries in list order, looks up each entry's key and invokes that factory with the entry's
 * value, so rows appear in entry order. onCreateView styles the container one of two ways
 * depending on embedded. After binding, the presenter hides the whole group if no child view ended
 * up visible.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting;

import X.DanmakuGroupEntry;
import X.DividerDrawable;
import X.ViewUtils2;

import Y.AObjectS102S0100000_17;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.ies.ugc.aha.util.AhaUtil;
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.views.RoundedLinearLayout;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DQSGroupModule extends QUIModule {
    /**
     * When true the container gets only full-width, wrap-content layout params, with no
     * background, rounded corners or dividers.
     */
    public final boolean embedded;
    public final List<DanmakuGroupEntry> entries;
    /**
     * Read only in the non-embedded branch of onCreateView, so it has no effect when embedded is
     * true.
     */
    public final boolean showDividers;
    /**
     * Maps an entry key to a factory that turns the entry's value map into a child module; filled
     * once in the constructor and only read afterwards.
     */
    public final Map<String, Function1<Map<String, ? extends Object>, QUIModule>> moduleFactories;

    @Override
    public final String moduleName() {
        return "DQSGroupModule";
    }

    @Override
    public final View onCreateView(Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(context, 0);
        RoundedLinearLayout roundedLinearLayout = new RoundedLinearLayout(context);
        // Children stack top to bottom.
        roundedLinearLayout.setOrientation(LinearLayout.VERTICAL);
        if (this.embedded) {
            ViewUtils2.applyLayoutParams(roundedLinearLayout, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            roundedLinearLayout.setBackgroundColor(Color.WHITE);
            // The radius is 8dp converted to pixels for the screen density and rounded, e.g. 16 px
            // at density 2.0 and 24 px at 3.0.
            roundedLinearLayout.setRadius(
                    MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                            ViewUtils2.getResources().getDisplayMetrics())));
            ViewUtils2.applyLayoutParams(roundedLinearLayout, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The divider color comes from a color resource looked up through AhaUtil for this
            // context.
            int color =
                    AhaUtil.Companion.resource().getColor(context, 2131099923);
            // The divider is 0.5dp thick, which rounds to 1 px at density 2.0 and to 2 px at
            // density 3.0, since roundToInt rounds 1.5 up.
            roundedLinearLayout.setDividerDrawable(
                    new DividerDrawable(
                            MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                                    ViewUtils2.getResources().getDisplayMetrics())),
                            color));
            // Lines appear only between children and never above the
            // first or below the last.
            roundedLinearLayout.setShowDividers(
                    this.showDividers ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        }
        return roundedLinearLayout;
    }

    @Override
    public final List<QUIModule> subModules() {
        List<DanmakuGroupEntry> entries = this.entries;
        ArrayList arrayList = new ArrayList();
        // Each entry is handled on its own, so two entries with the same key invoke the same
        // factory twice.
        for (DanmakuGroupEntry entry : entries) {
            Function1<Map<String, ? extends Object>, QUIModule> function = this.moduleFactories.get(entry.key);
            // Entries whose key has no registered factory are skipped silently, as are factory
            // results that are null, so the child list can be shorter than entries.
            if (function != null) {
                Object invoke = function.invoke(entry.value);
                if (invoke != null) {
                    arrayList.add(invoke);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final boolean handleVisibility(int i) {
        return true;
    }

    @Override
    public final QIPresenter presenter() {
        return new QPresenter() {
            // Hides the group when none of its children is visible.
            @Override
            public final void onBind(QModel qModel) {
                Iterable iterable;
                DitoUIUtils ditoUIUtils = DitoUIUtils.INSTANCE;
                iterable = ditoUIUtils.getChildren(getView());
                boolean hasVisibleChild = false;
                // An empty collection skips the scan, which leaves hasVisibleChild false, so a
                // group with no children is hidden.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // INVISIBLE and GONE children both count as not
                            // visible.
                            if (((View) it.next()).getVisibility() == View.VISIBLE) {
                                hasVisibleChild = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (hasVisibleChild) {
                    return;
                }
                // The group frees its space. This presenter never sets the
                // group visible again.
                this.getView().setVisibility(View.GONE);
            }
        };
    }

    public DQSGroupModule(boolean embedded, List<DanmakuGroupEntry> entries, boolean showDividers) {
        super(0, null, 3, null);
        CheckNpeV2.throwNpe1(entries, 0);
        this.embedded = embedded;
        this.entries = entries;
        this.showDividers = showDividers;
        // LinkedHashMap keeps the keys in registration order, but subModules looks factories up by
        // key, so row order follows entries rather than this map.
        this.moduleFactories = new LinkedHashMap();
        Map<String, Function1<Map<String, ? extends Object>, QUIModule>> map = this.moduleFactories;
        // Every factory is given this module and a different integer; the keys here are the only
        // ones subModules can turn into rows.
        map.put("close", new AObjectS102S0100000_17(this, 5));
        map.put("alpha", new AObjectS102S0100000_17(this, 6));
        map.put("font_size", new AObjectS102S0100000_17(this, 7));
        map.put("speed", new AObjectS102S0100000_17(this, 8));
        map.put("show_line_count", new AObjectS102S0100000_17(this, 9));
        map.put("show_area", new AObjectS102S0100000_17(this, 10));
        map.put("blocking_words", new AObjectS102S0100000_17(this, 11));
        map.put("danmaku_list", new AObjectS102S0100000_17(this, 12));
        map.put("danmaku_management", new AObjectS102S0100000_17(this, 13));
        map.put("smart_mode_switch", new AObjectS102S0100000_17(this, 14));
    }
}
