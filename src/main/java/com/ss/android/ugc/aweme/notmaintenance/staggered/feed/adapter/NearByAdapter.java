/*
 * Nearby feed adapter that fills CellFeedAdapter's two hooks with a lazily built listener pair and
 * holder factory. It also adds a per-position view-type cache, a full-span header, a restyled
 * load-more footer and a guide runnable on the first two rows. While ViewTypeCacheSetting.ENABLED
 * is on, getItemViewType stores its results in viewTypeCache. In that mode the
 * ViewTypeCacheObserver, built with this adapter as its cache owner, is registered only while the
 * adapter is attached to a RecyclerView. Each footer bind also asks the shared location helper to
 * try locating.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter;

import shared.ViewTypeCacheSetting;
import shared.LowActiveGuideSetting;
import shared.LowActiveGuideRunnable;
import shared.PrimaryFeedDataListener;
import shared.SecondaryFeedDataListener;
import shared.FeedDataListener;
import shared.NearbyLazyHolder;
import shared.FooterStyleSetting;
import shared.ViewTypeCacheObserver;
import shared.ViewTypeCacheOwner;
import shared.OnViewAttachedToWindowListener;
import shared.CellHolderFactory;
import shared.ViewUtils2;
import shared.FeedShowMonitor;
import shared.ViewPostHelper;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener;
import com.ss.android.ugc.aweme.common.adapter.LoadMoreRecyclerViewAdapter;
import com.ss.android.ugc.aweme.feed.adapter.AbsCellViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.location.SimpleLocationHelper;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

public class NearByAdapter extends CellFeedAdapter implements ViewTypeCacheOwner {
    /**
     * Built on the first getDataListeners call as a fixed-size list holding the primary listener,
     * then the secondary one. The same two instances also go to the holder factory.
     */
    public List<FeedDataListener<List<? extends Aweme>>> dataListeners;
    /**
     * Created on first use with the dataLoader value of that moment. Because the factory is
     * cached, a later reassignment of dataLoader does not reach it.
     */
    public CellHolderFactory holderFactory;
    public final ViewTypeCacheObserver dataObserver;
    public final PrimaryFeedDataListener primaryDataListener;
    public final SecondaryFeedDataListener secondaryDataListener;

    /**
     * Maps an adapter position to its view type. -1 marks a miss, so a stored -1 is treated as
     * absent and recomputed on every call.
     */
    public final SparseIntArray viewTypeCache = new SparseIntArray();

    @Override
    public final void clearViewTypeCache() {
        this.viewTypeCache.clear();
    }

    @Override
    public final int getBasicItemCount() {
        return super.getBasicItemCount();
    }

    @Override
    public final List<FeedDataListener<List<? extends Aweme>>> getDataListeners() {
        if (this.dataListeners == null) {
            this.dataListeners = Arrays.asList(this.primaryDataListener, this.secondaryDataListener);
        }
        return this.dataListeners;
    }

    @Override
    public final CellHolderFactory getHolderFactory() {
        if (this.holderFactory == null) {
            this.holderFactory = new CellHolderFactory(this.feedType, this.fragmentPanel, this.mOnClickListener, this.eventLabel, this.feedCache, this.dataLoader, this.primaryDataListener, this.secondaryDataListener);
        }
        return this.holderFactory;
    }

    @Override
    public final int getItemViewType(int position) {
        if (ViewTypeCacheSetting.ENABLED) {
            // E.g. the first call for position 7 computes the type through the superclass and
            // stores it. Later calls for 7 return the stored value without calling the superclass
            // until clearViewTypeCache runs.
            int i = this.viewTypeCache.get(position, -1);
            if (-1 != i) {
                return i;
            }
            int itemViewType = super.getItemViewType(position);
            this.viewTypeCache.put(position, itemViewType);
            return itemViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registration and unregistration sit under the same flag. Exceptions are logged rather
        // than rethrown, so a failure here does not escape the attach or detach callback.
        if (ViewTypeCacheSetting.ENABLED) {
            try {
                registerAdapterDataObserver(dataObserver);
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (ViewTypeCacheSetting.ENABLED) {
            try {
                unregisterAdapterDataObserver(dataObserver);
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    @Override
    public final void setLoadingPadding(View view) {
        if (view != null) {
            // The nearby footer uses 32dp of bottom padding instead of the base 40.5dp, e.g. 96 px
            // at density 3.
            view.setPadding(0, 0, 0, (int) UIUtils.dip2Px(view.getContext(), 32.0f));
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Makes the header row span all columns of the staggered grid. This applies only at
            // layout position 0 and only when a header exists; other holders' params are left
            // untouched.
            if (getHeaderView() != null && viewHolder.getLayoutPosition() == 0) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
        // Counts every attach, not just first attaches, against the monitor for this adapter's
        // eventLabel.
        FeedShowMonitor.get(eventLabel).onItemAttached();
    }

    @Override
    public final void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof LoadMoreRecyclerViewAdapter.LoadMoreViewHolder) {
            View itemView = viewHolder.itemView;
            if (itemView instanceof DmtStatusView) {
                TextView textView = (TextView) ((DmtStatusView) itemView).getStatusView(1);
                Context context = textView.getContext();
                // The text is set on every bind, but the colour is set only while the footer style
                // setting is on. Otherwise the view keeps the colour applied in
                // onCreateFooterViewHolder.
                if (FooterStyleSetting.isEnabled()) {
                    textView.setTextColor(ViewUtils2.getColor(2131099814, context));
                }
                Lazy lazy = NearbyLazyHolder.LAZY;
                textView.setText(context.getString(2131828168));
            }
        }
        // Every footer bind, including binds of holders that are not load-more holders, starts a
        // location attempt under this certificate token before the superclass binds the footer.
        SimpleLocationHelper.Companion.getINSTANCE().tryLocate(null, TokenCert.with("bpea-samecity_twocolumn_feed_load_trytolocate_cache_first"));
        super.onBindFooterViewHolder(viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup) {
        RecyclerView.ViewHolder onCreateFooterViewHolder = super.onCreateFooterViewHolder(viewGroup);
        // Only a load-more holder whose view is a DmtStatusView is restyled; any other holder is
        // returned as the superclass built it.
        if ((onCreateFooterViewHolder instanceof LoadMoreRecyclerViewAdapter.LoadMoreViewHolder) && (onCreateFooterViewHolder.itemView instanceof DmtStatusView)) {
            Context context = viewGroup.getContext();
            DmtStatusView dmtStatusView = (DmtStatusView) onCreateFooterViewHolder.itemView;
            // Shared padding of 8dp vertical and 16dp horizontal, e.g. 24 px and 48 px at density
            // 3, applied to status views 1 and 2.
            int dip2Px = (int) UIUtils.dip2Px(context, 8.0f);
            int dip2Px2 = (int) UIUtils.dip2Px(context, 16.0f);
            TextView textView = (TextView) dmtStatusView.getStatusView(1);
            textView.setTextColor(ViewUtils2.getColor(2131100108, context));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both text views and the status view
            // itself size to their content.
            layoutParams.height = -2;
            ViewUtils2.setLayoutParams(textView, layoutParams);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size is 14dp.
            textView.setTextSize(1, 14.0f);
            textView.setPadding(dip2Px2, dip2Px, dip2Px2, dip2Px);
            TextView textView2 = (TextView) dmtStatusView.getStatusView(2);
            ViewGroup.LayoutParams layoutParams2 = textView2.getLayoutParams();
            layoutParams2.height = -2;
            ViewUtils2.setLayoutParams(textView2, layoutParams2);
            textView2.setPadding(dip2Px2, dip2Px, dip2Px2, dip2Px);
            // The status view's layout params must be margin params, because they are cast
            // directly here.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dmtStatusView.getLayoutParams();
            marginLayoutParams.height = -2;
            ViewUtils2.setLayoutParams(dmtStatusView, marginLayoutParams);
        }
        return onCreateFooterViewHolder;
    }

    @Override
    public final void onBindBasicViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindBasicViewHolder(viewHolder, i);
        // For positions 0 and 1, the guide runnable is posted only while low_active_user_guided in
        // the nearbyr repository is false and the setting is on. This method never writes that
        // flag, so each bind of those positions posts another runnable while the flag stays false.
        if (!Keva.getRepo("nearbyr").getBoolean("low_active_user_guided", false) && LowActiveGuideSetting.ENABLED) {
            if (i == 0 || i == 1) {
                ViewPostHelper.post(viewHolder.itemView, new LowActiveGuideRunnable(viewHolder, i));
            }
        }
    }

    public NearByAdapter(CellFeedFragmentPanel fragment, String eventLabel, OnAwemeClickListener onAwemeClickListener, OnViewAttachedToWindowListener<AbsCellViewHolder> onViewAttachedToWindowListener, int feedType, int pageType) {
        super(fragment, eventLabel, onAwemeClickListener, onViewAttachedToWindowListener, feedType);
        // The observer gets this adapter as its ViewTypeCacheOwner. The listener pair is created
        // once here and reused by both getDataListeners and getHolderFactory.
        this.dataObserver = new ViewTypeCacheObserver(this);
        this.primaryDataListener = new PrimaryFeedDataListener();
        this.secondaryDataListener = new SecondaryFeedDataListener();
    }
}
