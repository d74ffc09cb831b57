/*
 * A dialog that lists the items of one table row in a RecyclerView whose width is 90% of the
 * screen. The constructor passes the layout resource to DialogFragment and starts with an empty
 * row list. Callers set rows before the view is created; onViewCreated then replaces the adapter's
 * items with those rows and refreshes the list.
 */
package com.ss.android.ugc.aweme.localize.debug.rowdetail;

import X.RowItem;
import X.ViewUtils2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocalizeRowDataDetailDialog extends DialogFragment {
    public final RowDetailAdapter adapter;
    /**
     * Replaced by the caller before the view is created; if left as the empty default, the dialog
     * shows no rows.
     */
    public List<RowItem> rows;

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On a 1080-pixel-wide display this gives 972 pixels; the cast drops any fraction.
            attributes.width = (int) (((double) getResources().getDisplayMetrics().widthPixels) * 0.9d);
            window.setAttributes(attributes);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        CheckNpeV2.throwNpe1(view, 0);
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) ViewUtils2.findViewByIdCompat(R.id.recycler_view, view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
            recyclerView.setAdapter(this.adapter);
        }
        RowDetailAdapter rowDetailAdapter = this.adapter;
        // The adapter's items are cleared and refilled on every view creation, so recreating the
        // view does not duplicate rows.
        List<RowItem> list = this.rows;
        CheckNpeV2.throwNpe1(list, 0);
        ((ArrayList) rowDetailAdapter.items).clear();
        ((ArrayList) rowDetailAdapter.items).addAll(list);
        rowDetailAdapter.notifyDataSetChanged();
    }

    public LocalizeRowDataDetailDialog() {
        super(2131562147);
        // Starting with an empty list keeps onViewCreated from handing a null list to the adapter.
        List<RowItem> rows2 = CollectionsKt.emptyList();
        this.rows = rows2;
        this.adapter = new RowDetailAdapter();
    }
}
