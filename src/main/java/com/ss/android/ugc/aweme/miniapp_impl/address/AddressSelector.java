/*
 * Drives a three-level region picker (province, city, district) inside an inflated view. One
 * RecyclerView shows whichever level is active, and three tab TextViews at the top show the names
 * chosen so far. The selected indices are the shared state: refreshLevelView reads them to pick
 * the list handed to CityAdapter, the tab visibility and colours, and the scroll position. The
 * adapter holds this class as its OnCityItemClickListener, and the three tabs share one click
 * listener object.
 */
package com.ss.android.ugc.aweme.miniapp_impl.address;

import X.OnCityItemClickListener;
import X.ViewUtils2;

import Y.ACListenerS11S0100000_12;
import Y.ACListenerS18S0101000_12;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.ies.dmt.ui.widget.DmtLoadingLayout;
import com.ss.android.ugc.aweme.miniapp_api.model.AddressRegion;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

public final class AddressSelector implements OnCityItemClickListener {
    public Context context;
    public View rootView;

    /**
     * Top level of the region tree; each province's getChildren() holds its cities and each city's
     * getChildren() holds its districts.
     */
    public List<AddressRegion> provinceList;

    public TextView cityText;
    public TextView districtText;
    public TextView provinceText;

    public DmtLoadingLayout loadingLayout;

    /**
     * Positions into provinceList, into the chosen province's children and into the chosen city's
     * children; -1 means nothing chosen at that level, and a deeper index only has meaning
     * relative to the ones above it.
     */
    public int selectedProvince = -1;
    public int selectedCity = -1;
    public int selectedDistrict = -1;

    public OnAddressChangeListener addressListener;
    public OnCityChangeListener cityListener;


    public RecyclerView recyclerView;
    public CityAdapter cityAdapter;

    public AddressSelector(FragmentActivity activity, List<AddressRegion> data) {
        ACListenerS11S0100000_12 onClickListener = new ACListenerS11S0100000_12(this, 48);
        context = activity;
        provinceList = data;

        // Inflated with no parent, so rootView stays detached until the caller adds it somewhere.
        rootView = LayoutInflater.from(activity).inflate(2131558549, null);
        recyclerView = (RecyclerView) ViewUtils2.findViewById(R.id.ar8, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        cityAdapter = new CityAdapter(activity, provinceList);
        cityAdapter.listener = this;
        recyclerView.setAdapter(cityAdapter);

        provinceText = (TextView) ViewUtils2.findViewById(R.id.jla, rootView);
        cityText = (TextView) ViewUtils2.findViewById(R.id.jk5, rootView);
        districtText = (TextView) ViewUtils2.findViewById(R.id.jk8, rootView);
        
        loadingLayout = (DmtLoadingLayout) ViewUtils2.findViewById(R.id.kqy, rootView);

        ViewUtils2.setOnClickListener(provinceText, onClickListener);
        ViewUtils2.setOnClickListener(cityText, onClickListener);
        ViewUtils2.setOnClickListener(districtText, onClickListener);
        ViewUtils2.setOnClickListener(ViewUtils2.findViewById(R.id.j4t, rootView), onClickListener);

        // Starts on the province list with nothing selected, so the city and district tabs are
        // hidden.
        refreshLevelView(-1);
    }

    // level: -1/0 province, 1 city, 2 district
    public final void refreshLevelView(int level) {
        // Each level swaps the adapter's items, level and selectedIndex, then calls
        // notifyDataSetChanged because the whole list content changes at once.
        switch (level) {
            case -1:
            case 0:
                UIUtils.setViewVisibility(cityText, View.GONE);
                UIUtils.setViewVisibility(districtText, View.GONE);

                // While no province is chosen the tab uses TextReverse; once one is, it takes
                // colour 2131100035, the same colour CityAdapter gives its selected row.
                provinceText.setTextColor(ViewUtils2.getColor(context.getResources(), selectedProvince == -1 ? R.color.TextReverse : 2131100035));

                cityAdapter.level = 0;
                cityAdapter.items = provinceList;
                cityAdapter.selectedIndex = selectedProvince;
                cityAdapter.notifyDataSetChanged();
                if (selectedProvince != -1) {
                    recyclerView.scrollToPosition(selectedProvince);
                }
                break;
            case 1:
                // Example: selectedProvince 3 and selectedCity -1 hide the city tab, give the
                // province tab colour 2131100035, list province 3's cities with no row marked and
                // skip scrolling.
                UIUtils.setViewVisibility(cityText, selectedCity == -1 ? View.GONE : View.VISIBLE);
                UIUtils.setViewVisibility(districtText, View.GONE);
                // The deepest visible tab takes colour 2131100035, and the tab above it is set to
                // TextReverse.
                if (UIUtils.isViewVisible(cityText)) {
                    cityText.setTextColor(ViewUtils2.getColor(context.getResources(), 2131100035));
                    provinceText.setTextColor(ViewUtils2.getColor(context.getResources(), R.color.TextReverse));
                } else {
                    provinceText.setTextColor(ViewUtils2.getColor(context.getResources(), 2131100035));
                }

                cityAdapter.level = 1;
                // selectedProvince must be a valid index here; with -1, get throws
                // IndexOutOfBoundsException.
                cityAdapter.items = provinceList.get(selectedProvince).getChildren();
                cityAdapter.selectedIndex = selectedCity;
                cityAdapter.notifyDataSetChanged();

                if (selectedCity != -1) {
                    recyclerView.scrollToPosition(selectedCity);
                }
                break;
            case 2:
                UIUtils.setViewVisibility(cityText, View.VISIBLE);
                UIUtils.setViewVisibility(districtText, selectedDistrict == -1 ? View.GONE : View.VISIBLE);
                
                if (UIUtils.isViewVisible(districtText)) {
                    districtText.setTextColor(ViewUtils2.getColor(context.getResources(), 2131100035));
                    cityText.setTextColor(ViewUtils2.getColor(context.getResources(), R.color.TextReverse));
                } else {
                    cityText.setTextColor(ViewUtils2.getColor(context.getResources(), 2131100035));
                    provinceText.setTextColor(ViewUtils2.getColor(context.getResources(), R.color.TextReverse));
                }

                // Both selectedProvince and selectedCity must be valid here because this lookup
                // runs before any check on them; a null district list leaves the adapter with zero
                // rows.
                AddressRegion item = (AddressRegion) provinceList.get(selectedProvince)
                        .getChildren()
                        .get(selectedCity);
                cityAdapter.level = 2;
                cityAdapter.items = item.getChildren();
                cityAdapter.selectedIndex = selectedDistrict;
                cityAdapter.notifyDataSetChanged();
                
                if (selectedCity != -1) {
                    UIUtils.setText(cityText, item.getName());
                }
                
                // The emptiness check keeps a set selectedDistrict from indexing into an empty or
                // null district list.
                if (selectedDistrict != -1 && !CollectionUtils.isEmpty(item.getChildren())) {
                    UIUtils.setText(districtText, ((AddressRegion) item.getChildren().get(selectedDistrict)).getName());
                }
                
                if (selectedDistrict != -1) {
                    recyclerView.scrollToPosition(selectedDistrict);
                }
                break;
        }

        // Runs after every level, so the province tab shows the chosen province's name whenever
        // one is selected and the tab is visible.
        if (selectedProvince != -1 && UIUtils.isViewVisible(provinceText)) {
            UIUtils.setText(provinceText, provinceList.get(selectedProvince).getName());
        }
    }

    public interface OnAddressChangeListener {
    }

    public interface OnCityChangeListener {
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemText;

        public CityViewHolder(View itemView) {
            super(itemView);

            // Looks up the row's TextView once per holder so binding does not search the view tree
            // again.
            itemText = (TextView) ViewUtils2.findViewById(R.id.i09, itemView);
        }
    }

    public class CityAdapter extends RecyclerView.Adapter {
        public final Context context;

        public int level;
        public List<AddressRegion> items;
        public OnCityItemClickListener listener;
        public int selectedIndex = -1;

        public CityAdapter(FragmentActivity activity, List<AddressRegion> data) {
            items = data;
            context = activity;
            level = 0;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches row views itself.
            return new CityViewHolder(ViewUtils2.inflate(2131561305, LayoutInflater.from(context), parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CityViewHolder holder = (CityViewHolder) viewHolder;
            UIUtils.setText((holder).itemText, items.get(position).getName());
            (holder).itemText.setText(items
                    .get(position)
                    .getName());

            // The row at selectedIndex gets colour 2131100035 and every other row TextReverse3;
            // with selectedIndex -1 no row is marked.
            if (selectedIndex == position) {
                (holder).itemText.setTextColor(ViewUtils2.getColor(context.getResources(), 2131100035));
            } else {
                (holder).itemText.setTextColor(ViewUtils2.getColor(context.getResources(), R.color.TextReverse3));
            }

            // A new listener is created on each bind and carries this row's position, so a
            // recycled holder reports the position it was last bound to.
            ViewUtils2.setOnClickListener((holder).itemText, new ACListenerS18S0101000_12(this, position, 1));
        }

        @Override
        public final int getItemCount() {
            // A null items list, such as a region without children, shows as an empty list instead
            // of throwing.
            return items == null ? 0 : items.size();
        }
    }
}
