/*
 * Reports UgcRateListMobHelper data each time the list load state turns successful, and once more
 * when the plugin is destroyed. Both reports are skipped when the bundle's scene type is
 * SPU_UGC_LIST. The load-state observer is added with observeForever in registerChildPlugins and
 * removed in onPluginDestroy, so registration must come first for removal to take effect.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import X.DataState;
import X.DitoLifeCycleContext;
import X.PoiUgcSceneType;
import X.UgcRateListMobHelper;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UgcRateListMobPlugin extends AbsDitoLifeCyclePlugin {
   public final UgcRateListMobHelper dataHelper = new UgcRateListMobHelper();
   /**
    * Kept so destroy can detach it; observeForever is not bound to a lifecycle owner, so without
    * removal it would keep firing after the plugin is gone.
    */
   private Observer loadStateObserver;

   public final PoiBundle getPoiBundle() {
      // Read from the view model extras under "poi_bundle"; gives null when the key is missing or
      // holds another type.
      Object value = this.requireViewModel().getExtras().get("poi_bundle");
      PoiBundle bundle = null;
      if (value instanceof PoiBundle) {
         bundle = (PoiBundle)value;
      }

      return bundle;
   }

   @Override
   public void onPluginDestroy(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      // The observer is removed before the final report, so a late load-state change cannot add
      // another report.
      if (this.loadStateObserver != null) {
         this.requireViewModel().getListStore().getLoadState().removeObserver(this.loadStateObserver);
         this.loadStateObserver = null;
      }
      PoiBundle bundle = this.getPoiBundle();
      // A missing bundle still reports, passing null; only the SPU_UGC_LIST scene skips it.
      if (bundle == null || bundle.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.getValue()) {
         this.dataHelper.report(this.getPoiBundle(), null);
      }

   }

   @Override
   public void registerChildPlugins() {
      super.registerChildPlugins();
      this.loadStateObserver = new Observer() {
         @Override
         public final void onChanged(Object value) {
            // Fires on every load-state change, but only success reports, so two successful loads
            // produce two reports.
            DataState state = (DataState)value;
            CheckNpeV2.throwNpe1(state, 0);
            if (state.isSuccess()) {
               PoiBundle bundle = UgcRateListMobPlugin.this.getPoiBundle();
               if (bundle == null || bundle.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.getValue()) {
                  UgcRateListMobPlugin.this.dataHelper.report(UgcRateListMobPlugin.this.getPoiBundle(), null);
               }
            }

         }
      };
      this.requireViewModel().getListStore().getLoadState().observeForever(this.loadStateObserver);
   }
}
