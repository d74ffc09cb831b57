/*
 * Implements two one-argument callbacks in a single Function1 class, and the type passed to the
 * constructor picks which body invoke runs. Type 0 handles a child option picked in a filter tab
 * bar: it reports a click event, updates the tab adapter, collapses the open tab and dismisses the
 * popup. Type 1 stores a freshly loaded list into a paged holder and marks the cache manager
 * loaded. Both bodies read the same captured slots (receiver, index, argument) but cast them to
 * different types, so the constructor arguments must match the chosen type or a ClassCastException
 * follows; an unknown type makes invoke return null.
 */
package kotlin.jvm.internal;

import X.EventReporter3;
import X.LynxViewObserver;
import X.PageRequest;
import X.PagedListHolder;
import X.UrlManager;
import X.ViewUtils2;

import android.os.SystemClock;
import android.widget.PopupWindow;

import com.bytedance.locallife.groupon.bizmodule.multitab.filter.ChildOption;
import com.bytedance.locallife.groupon.bizmodule.multitab.filter.GrouponSaasFilterTabAdapter;
import com.bytedance.locallife.groupon.bizmodule.multitab.filter.GrouponSaasTabFilterNa;
import com.bytedance.locallife.live.goodsshelves.manager.PagedCacheManager;
import com.bytedance.locallife.live.lynx.LiveLocalLifeLynxView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class ALambdaS86S0201000_7 extends Lambda implements Function1 {
    /**
     * Selects the body in invoke; it is final, so an instance keeps one behaviour for its whole
     * life.
     */
    public final int switching_field;
    /**
     * Holds the filter view for type 0 and the paged list holder for type 1.
     */
    public Object receiver;
    /**
     * Holds the tab position passed to the report params for type 0 and the page index written
     * into the new PageRequest for type 1.
     */
    public int index;
    /**
     * Holds the parent option for type 0 and the PagedCacheManager for type 1.
     */
    public Object argument;

    public ALambdaS86S0201000_7(Object receiver, int index, Object argument, int type) {
        super(1);
        this.switching_field = type;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
    }

    // One class serves several lambdas; the type chosen at construction picks the body.
    @Override
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return onOptionSelected((ALambdaS86S0201000_7) this, p1);
            case 1:
                return onListLoaded((ALambdaS86S0201000_7) this, p1);
            default:
                return null;
        }
    }

    public static final Object onOptionSelected(ALambdaS86S0201000_7 self, Object p1) {
        ChildOption selected = (ChildOption) p1;
        // The picked option is checked for null before any of its getters run.
        CheckNpeV2.throwNpe1(selected, 0);
        GrouponSaasTabFilterNa filter = (GrouponSaasTabFilterNa) self.receiver;
        int position = self.index;
        ChildOption option = (ChildOption) self.argument;
        filter.getClass();
        Pair[] pairs = new Pair[4];
        String elementType = option.getElementType();
        // A null element type on the parent option falls back to the l3 sort module name, both
        // here and for click_position below.
        pairs[0] = TuplesKt.to("element_type", elementType == null ? "homepage_filter_module_l3_sort" : elementType);
        pairs[1] = TuplesKt.to("page_name", "life_home_page");
        String moduleType = option.getElementType();
        if (moduleType == null) {
            moduleType = "homepage_filter_module_l3_sort";
        }
        // Only a region module maps to the region detail position; sort and any other value map to
        // the sort detail position. For example, a null element type becomes the sort name and
        // yields "homepage_filter_detail_l3_sort".
        pairs[2] = TuplesKt.to("click_position",
                !Intrinsics.areEqual(moduleType, "homepage_filter_module_l3_sort")
                && Intrinsics.areEqual(moduleType, "homepage_filter_module_l3_region") ? "homepage_filter_detail_l3_region"
                : "homepage_filter_detail_l3_sort");
        pairs[3] = TuplesKt.to("filter_name_l3", selected.getName());
        Map reportParams = MapsKt.mutableMapOf(pairs);
        // The filter's own params are merged after the four defaults, so on a key clash its values
        // win.
        reportParams.putAll(filter.getReportParams(position, option));
        EventReporter3.report("life_position_click", reportParams);
        GrouponSaasFilterTabAdapter adapter = filter.adapter;
        if (adapter != null) {
            int tabIndex = filter.currentTabIndex;
            String itemName = selected.getName();
            // A null name leaves the adapter's name map and the tab row untouched.
            if (!(itemName == null)) {
                adapter.selectedNames.put(Integer.valueOf(tabIndex), itemName);
                adapter.notifyItemChanged(tabIndex);
            }
        }

        // areEqual against TRUE treats a null isDefaultOption as not default, so that option is
        // recorded as a selection instead of clearing it.
        if (Intrinsics.areEqual(selected.isDefaultOption(), Boolean.TRUE)) {
            adapter = filter.adapter;
            if (!(adapter == null)) {
                adapter.clearSelection(filter.currentTabIndex);
            }
        } else {
            adapter = filter.adapter;
            if (!(adapter == null)) {
                adapter.updateSelection(filter.currentTabIndex, selected);
            }
        }

        ((GrouponSaasTabFilterNa) self.receiver).getClass();
        ((GrouponSaasTabFilterNa) self.receiver).onFilterChanged();
        // The expanded position is reset to -1 first, and the old row is redrawn only when a tab
        // was actually open (index 0 or above).
        adapter = ((GrouponSaasTabFilterNa) self.receiver).adapter;
        if (adapter != null) {
            int expanded = adapter.expandedPosition;
            adapter.expandedPosition = -1;
            if (expanded >= 0) {
                adapter.notifyItemChanged(expanded);
            }
        }
        // The popup is dismissed last, after the adapter state is already consistent.
        PopupWindow window = ((GrouponSaasTabFilterNa) self.receiver).popupHolder.popupWindow;
        if (window != null) {
            ViewUtils2.dismissSafely(window);
        }
        return Unit.INSTANCE;
    }

    public static final Object onListLoaded(ALambdaS86S0201000_7 self, Object p1) {
        List items = (List) p1;
        // A null or empty list is ignored entirely, so the holder and the cache manager keep their
        // previous data and loaded flag.
        if (!(items == null || items.isEmpty())) {
            PagedListHolder holder = (PagedListHolder) self.receiver;
            holder.getClass();
            CheckNpeV2.throwNpe1(items, 0);
            // The list is replaced before notifyItemsChanged, so the refresh sees the new items.
            holder.items = items;
            ((PagedListHolder) self.receiver).notifyItemsChanged();
            PagedCacheManager manager = (PagedCacheManager) self.argument;
            // The request records the holder, the current URL and this callback's page index.
            // lastLoadTime uses elapsedRealtime, which is monotonic and unaffected by wall-clock
            // changes.
            PageRequest request = new PageRequest((PagedListHolder) self.receiver, 0, UrlManager.getInstance().getUrl(), -1);
            request.pageIndex = self.index;
            manager.pageRequest = request;
            manager.lastLoadTime = SystemClock.elapsedRealtime();
            PagedCacheManager cacheManager = (PagedCacheManager) self.argument;
            cacheManager.loaded = true;
            LiveLocalLifeLynxView lynxView = cacheManager.lynxView;
            if (!(lynxView == null)) {
                // The lazily created observer is detached from the Lynx view once loading
                // finishes. A missing view or a null observer list skips the removal.
                Object observer = cacheManager.lazyObserver.getValue();
                CheckNpeV2.throwNpe1(observer, 0);
                List<LynxViewObserver> observers = lynxView.observers;
                if (!(observers == null)) {
                    observers.remove(observer);
                }
            }

        }
        return Unit.INSTANCE;
    }
}
