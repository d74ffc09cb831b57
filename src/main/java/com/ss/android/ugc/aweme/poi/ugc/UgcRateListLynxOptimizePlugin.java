/*
 * Dito lifecycle plugin that prefetches cube content for the rate list. When state becomes ready
 * and a bit in the POI optimize flags is set, it builds a CubeConfig for "cube_poi_ugc" and asks
 * CubePrefetchRegistry to preload with it. onPluginDestroy releases that same config, so both
 * callbacks share the field.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import X.CubePrefetchRegistry;
import X.DitoLifeCycleContext;
import X.LynxKitHelper;
import X.PoiSettingsHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin;
import com.ss.android.ugc.aweme.poi.settings.PoiSetting;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UgcRateListLynxOptimizePlugin extends AbsDitoLifeCyclePlugin {
   /**
    * Created at most once per plugin instance; it stays null when the flag is off, and then
    * destroy releases nothing.
    */
   public CubeConfig cubeConfig;

   @Override
   public String getName() {
      return "poi_rate_lynx_optimize_plugin";
   }

   @Override
   public void onPluginDestroy(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      CubeConfig config = this.cubeConfig;
      if (config != null) {
         CubePrefetchRegistry.release(config);
      }

   }

   @Override
   public void onStateReady(DitoLifeCycleContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      // Needs a fragment attached to an activity; otherwise no config is built and no preload
      // runs.
      Fragment fragment = this.getFragment();
      if (fragment != null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            PoiSetting setting = PoiSettingsHolder.getSetting();
            // Preloading is enabled by bit 8 of the optimize flags
            if (setting != null && (setting.getOptimizeFlags() & 8) != 0) {
               // A repeated onStateReady reuses the existing config instead of creating another.
               if (this.cubeConfig == null) {
                  this.cubeConfig = LynxKitHelper.createCubeConfig(activity, "cube_poi_ugc");
               }

               // Checked again because the creation result is not taken to be non-null.
               CubeConfig config = this.cubeConfig;
               if (config != null) {
                  CubePrefetchRegistry.preload(config, 3);
               }
            }
         }
      }

   }
}
