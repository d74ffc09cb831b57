/*
 * Shows the rows of one debug table, named by the "table" fragment argument, in a RecyclerView
 * with a title row and an optional search box. onCreate copies the table name into the
 * LogTableInfo view model. onCreateView inflates the layout and hides the search area when
 * "hideSearch" is true. onViewCreated wires two click targets, the list, the adapter with its cell
 * click listener and the search text watcher, then assigns the view model's load listener before
 * calling load.
 */
package com.ss.android.ugc.aweme.localize.debug;

import X.CellClickListener;
import X.LogTableInfo;
import X.LogTableLoadListener;
import X.SearchInputInitializer;
import X.SearchTextWatcher;
import X.SecondaryLazyInitializer;
import X.ViewInsetsListener;
import X.ViewUtils2;

import Y.ACListenerS2S0100000_3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.localize.debug.view.LocalizeRowAdapter;
import com.ss.android.ugc.aweme.localize.debug.view.LocalizeTableTitleView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocalizeDebugTableFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public RecyclerView recyclerView;
    public LocalizeRowAdapter rowAdapter;
    public LocalizeTableTitleView titleView;
    /**
     * Stays empty when no usable "table" argument exists; onCreate overwrites it before any view
     * is built.
     */
    public String tableName = "";
    public LogTableInfo viewModel = new LogTableInfo();
    public final Lazy searchInput = LazyKt.lazy(new SearchInputInitializer(this));
    public final Lazy secondaryLazy = LazyKt.lazy(new SecondaryLazyInitializer(this));

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            // A missing bundle, a missing key or a stored null all leave the name as the empty
            // string.
            String string = arguments.getString("table", "");
            if (string != null) {
                str = string;
            }
        }
        this.tableName = str;
        LogTableInfo logTableInfo = this.viewModel;
        CheckNpeV2.throwNpe1(str, 0);
        // The view model gets the same name the fragment keeps, so both refer to one table.
        logTableInfo.tableName = str;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        CheckNpeV2.throwNpe1(view, 0);
        super.onViewCreated(view, bundle);
        ViewUtils2.setOnApplyWindowInsetsListener(view, ViewInsetsListener.INSTANCE);
        View findViewByIdCompat = ViewUtils2.findViewByIdCompat(R.id.lpj, view);
        if (findViewByIdCompat != null) {
            ViewUtils2.setClickListener(findViewByIdCompat, new ACListenerS2S0100000_3(this, 228));
        }
        View findViewByIdCompat2 = ViewUtils2.findViewByIdCompat(R.id.lp7, view);
        if (findViewByIdCompat2 != null) {
            ViewUtils2.setClickListener(findViewByIdCompat2, new ACListenerS2S0100000_3(this, 229));
        }
        this.titleView = (LocalizeTableTitleView) ViewUtils2.findViewByIdCompat(R.id.je2, view);
        // getView returns the view created by onCreateView, the same one passed in here, so it is
        // set at this point.
        View view2 = getView();
        this.recyclerView = view2 != null ? (RecyclerView) ViewUtils2.findViewByIdCompat(R.id.recycler_view, view2) : null;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            // Orientation 1 is vertical, matching the LinearLayoutManager's default direction.
            recyclerView3.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        }
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 != null) {
            recyclerView4.setNestedScrollingEnabled(true);
        }
        LocalizeRowAdapter localizeRowAdapter = new LocalizeRowAdapter();
        // The click listener is attached before the adapter reaches the RecyclerView, so no bound
        // cell misses it.
        localizeRowAdapter.onCellClickListener = new CellClickListener(this);
        this.rowAdapter = localizeRowAdapter;
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 != null) {
            recyclerView5.setAdapter(localizeRowAdapter);
        }
        // The first access runs the lazy initializer; a null result means there is no search
        // field, so no watcher is added.
        TextView invoke = (TextView) this.searchInput.getValue();
        if (invoke != null) {
            invoke.addTextChangedListener(new SearchTextWatcher(this));
        }
        // The listener is assigned first, so it is already in place when load is called.
        this.viewModel.loadListener = new LogTableLoadListener(this);
        this.viewModel.load();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CheckNpeV2.throwNpe1(layoutInflater, 0);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = ViewUtils2.inflate(2131562141, layoutInflater, viewGroup, false);
        Bundle arguments = getArguments();
        // The flag defaults to false, so the search area is shown unless the caller asks to hide
        // it.
        if (arguments != null && arguments.getBoolean("hideSearch", false)) {
            View findViewByIdCompat = ViewUtils2.findViewByIdCompat(R.id.lg5, inflate);
            if (findViewByIdCompat != null) {
                // The view is removed from the layout but not from the hierarchy.
                findViewByIdCompat.setVisibility(View.GONE);
            }
        }
        return inflate;
    }
}
