/*
 * A FrameLayout that inflates a fixed layout into itself when built, holds a non-null type string,
 * and finds child views by id through a map cache so repeat lookups skip the view search.
 */
package com.ss.android.ugc.aweme.poi.nearby.ui;

import X.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PoiDetailCardBarrageView extends FrameLayout {
   /**
    * Keyed by view id, in insertion order; only lookups that found a view are stored here.
    */
   public Map<Integer, View> childViews = new LinkedHashMap<>();
   public String type = "";

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      CheckNpeV2.throwNpe1(type, 0);
      this.type = type;
   }

   public PoiDetailCardBarrageView(Context context) {
      super(context, null, 0);
      CheckNpeV2.throwNpe1(context, 0);
      LayoutInflater.from(context).inflate(2131562897, this);
   }

   public final View findCachedView(int id) {
      // The field is public and may have been set to null, so the map is rebuilt before use.
      if (this.childViews == null) {
         this.childViews = new LinkedHashMap<>();
      }

      View view = this.childViews.get(id);
      if (view == null) {
         view = ViewUtils2.findViewById(id, this);
         // A miss is not cached, so a later call for the same id searches the view tree again.
         if (view == null) {
            return null;
         }

         this.childViews.put(id, view);
      }

      return view;
   }
}
