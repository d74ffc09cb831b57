package com.ss.android.ugc.aweme.enterprise.marketingtools.publish.view;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.commerce.MarketingToolStruct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The publish page's marketing-tool cards: the menu keys clicked and the cards selected, which an
 * item click (its function reference) changes and hands on. Its card views are in no file.
 */
public abstract class EnterpriseMarketingToolPublishCardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> clickedMenuKeys = new ArrayList<>();
    public final List<MarketingToolStruct> selectedItems = new ArrayList<>();
    public final Function0<Boolean> selectionDisabled;
    public final Function1<List<MarketingToolStruct>, Unit> onSelectionChanged;

    public EnterpriseMarketingToolPublishCardViewAdapter(Function0<Boolean> selectionDisabled,
            Function1<List<MarketingToolStruct>, Unit> onSelectionChanged) {
        this.selectionDisabled = selectionDisabled;
        this.onSelectionChanged = onSelectionChanged;
    }
}
