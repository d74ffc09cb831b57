/*
 * A RecyclerView adapter for a landing-page tab's list of recommended mini apps. setData copies
 * the given items and refreshes the whole list. Each item's viewType picks the row layout: type 2
 * gives a bottom text row, and every other type gives a mini-app row. Binding a mini-app row fills
 * the name, description and icon and attaches a click listener built from the holder, the scene
 * type, enterFrom and the app info. The static launchMiniApp logs a click, builds the schema and
 * launches the app. The first bind of each app id also preloads the app and logs a show event, and
 * recommendedIds records which ids have had this done.
 */
package com.ss.android.ugc.aweme.miniapp_impl.landingpage.second_page.adapter;

import X.ViewContentDescHelper;
import X.EntranceType;
import X.ViewUtils2;
import X.MiniAppLaunchTask;
import X.MiniAppLaunchParams;
import X.SearchAdapterListener;
import X.RecommendCallback;
import X.MiniAppRecommendUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.miniapp_api.model.params.ExtraParams;
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo;
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy;
import com.ss.android.ugc.aweme.miniapp_distribute.MiniAppDistributeService;
import com.ss.android.ugc.aweme.miniapp_impl.landingpage.second_page.model.TabMiniAppItem;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

public class TabMiniAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each row's click listener together with sceneType.
     */
    public final String enterFrom;

    /**
     * Rows in display order. setData replaces the whole contents.
     */
    public final List<TabMiniAppItem> items = new ArrayList();
    public final SearchAdapterListener listener;
    /**
     * App ids already preloaded and logged as shown. setData does not clear it, so an app is
     * handled once for the life of this adapter. contains() is a linear scan over this list.
     */
    public final List<String> recommendedIds = new ArrayList();
    public final int sceneType;
    /**
     * Tag passed to logClick, buildSchema and logShow.
     */
    public final String sourceTag;

    /**
     * Holder for the bottom text row (view type 2). It binds no data.
     */
    public class BottomTextViewHolder extends RecyclerView.ViewHolder {
        public BottomTextViewHolder(View view) {
            super(view);
        }
    }

    public class TabMiniAppViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public DmtTextView descView;
        public SmartImageView iconView;
        public DmtTextView titleView;

        public TabMiniAppViewHolder(View view) {
            super(view);
            this.titleView = (DmtTextView) ViewUtils2.findViewById(R.id.fxn, view);
            this.descView = (DmtTextView) ViewUtils2.findViewById(R.id.fwd, view);
            this.iconView = (SmartImageView) ViewUtils2.findViewById(R.id.fxm, view);
            this.context = view.getContext();
        }

        /**
         * i is the scene type, which MiniAppRecommendUtils maps to the enter-from, scene, merge
         * and position values. str is used only by the event callback.
         */
        public static void launchMiniApp(TabMiniAppViewHolder tabMiniAppViewHolder, int i, String str, LandingPageMiniAppInfo landingPageMiniAppInfo) {
            String str2;
            ExtraParams.Builder builder = new ExtraParams.Builder();
            builder.enterFrom(MiniAppRecommendUtils.getEnterFrom(i));
            builder.position("recommend");
            builder.scene(MiniAppRecommendUtils.getScene(i));
            ExtraParams build = builder.build();
            TabMiniAppEventCallback eventCallback = new TabMiniAppEventCallback(tabMiniAppViewHolder, str);
            MiniAppRecommendUtils.logClick("recommend", i, landingPageMiniAppInfo, tabMiniAppViewHolder.outerAdapter().sourceTag, eventCallback);
            String builtSchema = MiniAppRecommendUtils.buildSchema(landingPageMiniAppInfo, "recommend", i, tabMiniAppViewHolder.outerAdapter().sourceTag, eventCallback, null);
            // When buildSchema returns null, the info's own schema is launched unchanged.
            if (builtSchema == null) {
                str2 = landingPageMiniAppInfo.getSchema();
            } else {
                str2 = builtSchema;
            }
            String enterFrom = MiniAppRecommendUtils.getEnterFrom(i);
            String scene = MiniAppRecommendUtils.getScene(i);
            String enterFromMerge = MiniAppRecommendUtils.getEnterFromMerge(i);
            String enterPosition = MiniAppRecommendUtils.getEnterPosition(i);
            MiniAppLaunchParams miniAppLaunchParams = new MiniAppLaunchParams(scene, enterFrom, "recommend", enterFromMerge, enterPosition, "recommend", EntranceType.NATIVE);
            MiniAppLaunchTask launchTask = MiniAppDistributeService.getInstance().createLaunchTask(miniAppLaunchParams);
            launchTask.schema = str2;
            launchTask.extraParams = build;
            // Launches with the context captured when the holder was created.
            launchTask.launch(tabMiniAppViewHolder.context, null);
        }

        private TabMiniAppListAdapter outerAdapter() {
            return TabMiniAppListAdapter.this;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // An out-of-range position reports type 0, which onCreateViewHolder treats like any non-2
        // type and gives a mini-app row.
        if (i < 0 || i >= this.items.size()) {
            return 0;
        }
        return this.items.get(i).viewType;
    }

    public final void setData(List<TabMiniAppItem> list) {
        this.items.clear();
        // Copies items into the adapter's own list, so later changes to the caller's list show
        // only after another setData. A null list throws here, before the old items are restored.
        for (int i = 0; i < list.size(); i++) {
            this.items.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 2 gets the bottom text layout. Every other value, including 0, gets the
        // mini-app row layout.
        if (i == 2) {
            return new BottomTextViewHolder(ViewUtils2.inflate(2131561331, LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return new TabMiniAppViewHolder(ViewUtils2.inflate(2131561334, LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The item is read before the holder type is checked, so bottom rows with app info can
        // still trigger the preload and show log below.
        LandingPageMiniAppInfo landingPageMiniAppInfo = this.items.get(i).miniAppInfo;
        if (viewHolder instanceof TabMiniAppViewHolder) {
            TabMiniAppViewHolder tabMiniAppViewHolder = (TabMiniAppViewHolder) viewHolder;
            // A row without info keeps the text, icon and click listener left by the recycled
            // holder's previous bind.
            if (landingPageMiniAppInfo != null) {
                tabMiniAppViewHolder.titleView.setText(landingPageMiniAppInfo.getName());
                tabMiniAppViewHolder.descView.setText(landingPageMiniAppInfo.getDescription());
                LightenImageRequestBuilder imageRequestBuilder = Lighten.load(landingPageMiniAppInfo.getIconUrl());
                imageRequestBuilder.into(tabMiniAppViewHolder.iconView);
                imageRequestBuilder.display();
                ViewUtils2.setOnClickListener(tabMiniAppViewHolder.itemView, new TabMiniAppClickListener(tabMiniAppViewHolder, this.sceneType, this.enterFrom, landingPageMiniAppInfo));
                // The name and description are joined with no separator. For example, "Maps" and
                // "Find places" become "MapsFind places".
                ViewContentDescHelper.setContentDesc(tabMiniAppViewHolder.itemView,
                        StringBuilderCache.release(StringBuilderCache.get().append(landingPageMiniAppInfo.getName()).append(landingPageMiniAppInfo.getDescription())));
            }
        }
        // The check on recommendedIds means that rebinding a row after scrolling does not preload
        // or log the same app again.
        if (viewHolder.itemView.getContext() != null && landingPageMiniAppInfo != null && !this.recommendedIds.contains(landingPageMiniAppInfo.getAppId())) {
            this.recommendedIds.add(landingPageMiniAppInfo.getAppId());
            MiniAppServiceProxy.inst().getService().preloadMiniApp(landingPageMiniAppInfo.getSchema());
            MiniAppRecommendUtils.logShow("recommend", this.sceneType, landingPageMiniAppInfo, this.sourceTag, new RecommendCallback(this));
        }
    }

    /**
     * i becomes sceneType, str becomes enterFrom and str2 becomes sourceTag.
     */
    public TabMiniAppListAdapter(int i, String str, String str2, SearchAdapterListener searchAdapterListener) {
        this.sceneType = i;
        this.enterFrom = str;
        this.sourceTag = str2;
        this.listener = searchAdapterListener;
    }
}
