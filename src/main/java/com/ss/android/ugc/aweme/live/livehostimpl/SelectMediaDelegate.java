/*
 * Receives the media chooser's result through a fragment and hands it to a Kotlin callback as a
 * pair of a success flag and a media list. onActivityResult pushes a method-tracer token and pops
 * it in a finally block around dispatchActivityResult, which itself pushes a scene-context entry
 * before the work and pops it after.
 */
package com.ss.android.ugc.aweme.live.livehostimpl;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bytedance.timon.scenecontext.SceneContextTracker;
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer;
import com.ss.android.ugc.aweme.mediachoose.helper.MediaModel;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectMediaDelegate {
   public static final class ProxyFragment extends Fragment {
      /**
       * Null when the fragment was built with the no-argument constructor; the result is then read
       * but handed to no one.
       */
      public final Function1<Pair<Boolean, ? extends List<? extends MediaModel>>, Unit> callback;

      // Forwards the chooser result to the callback; any other result yields an empty list.
      public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
         boolean pushed = SceneContextTracker.push(this, "onActivityResult", "fragment");
         super.onActivityResult(requestCode, resultCode, data);
         // Only request code 114514 with non-null data counts as a chosen result; resultCode is
         // never checked, so a cancelled chooser that still returns data is treated as success.
         if (requestCode != 114514 || data == null) {
            data = null;
         }

         if (data != null) {
            List mediaList = data.getParcelableArrayListExtra("key_choose_media_data");
            Function1 callback = this.callback;
            if (callback != null) {
               List result = mediaList;
               // A missing extra still reports success, as (true, empty list), so the callback
               // never receives a null list.
               if (mediaList == null) {
                  result = CollectionsKt.emptyList();
               }

               callback.invoke(TuplesKt.to(true, result));
            }
         } else {
            Function1 callback = this.callback;
            if (callback != null) {
               // A foreign request code or null data reports (false, empty list).
               callback.invoke(TuplesKt.to(false, CollectionsKt.emptyList()));
            }
         }

         SceneContextTracker.pop(pushed);
      }

      @Override
      public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
         int token = MethodTracer.push(282);
         try {
            this.dispatchActivityResult(requestCode, resultCode, data);
         } finally {
            MethodTracer.pop(token);
         }
      }

      public ProxyFragment() {
         // The Fragment framework recreates fragments through the public no-argument constructor,
         // so a recreated instance has a null callback.
         this(null);
      }

      public ProxyFragment(Function1<? super Pair<Boolean, ? extends List<? extends MediaModel>>, Unit> callback) {
         // The double cast narrows the "? super" parameter type to the field's exact type, which
         // Java will not assign directly.
         this.callback = (Function1<Pair<Boolean, ? extends List<? extends MediaModel>>, Unit>) (Function1) callback;
      }
   }
}
