/*
 * Base for ecommerce preview widgets. Each subclass supplies one lazy preview view and the
 * container for it, optionally with extra view and container pairs, and this class keeps the two
 * lists in step by index. onBindRoom stores the room and calls bindPreviewViews, which adds views
 * to empty containers and then calls bindView on PreviewBindable views. Show and hide are
 * forwarded as onShow and onHide, and onUnbind hides every container. Binding does nothing while
 * room is null, so subclass rebinds on status change depend on onBindRoom having run.
 */
package com.ss.android.ugc.aweme.feed.widget.ecommerce;

import X.AdEligibilityHelper;
import X.PreviewBindTaskA;
import X.PreviewBindTaskB;
import X.PreviewBindable;
import X.Priorities;
import X.Priority2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.livesdk.preview.base.PriorityWidget;
import com.bytedance.livesdk.preview.merge.MergeDataContext;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.music.utils.IsNotNullKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Reflection;

public abstract class EcPreviewWidget extends PriorityWidget {
   /**
    * Set only by onBindRoom and not cleared on unbind. While it is null, bindPreviewViews returns
    * at once.
    */
   public Room room;

   /**
    * Null means no extra containers. Entry i must match entry i of getExtraViews, because the main
    * container is appended after the extras just as the main view is.
    */
   public ArrayList<ViewGroup> getExtraContainers() {
      return null;
   }

   public ArrayList<View> getExtraViews() {
      return null;
   }

   @Override
   public final Priority2 getPriority() {
      // Final, so every ecommerce preview widget reports no priority.
      return Priorities.NO_PRIORITY;
   }

   @Override
   public String getMergeTag() {
      // The default tag is the runtime class's simple name, for example EcPreviewCouponWidget.
      // String.valueOf turns a missing name into the text null.
      return String.valueOf(Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName());
   }

   @Override
   public void onUnbind() {
      super.onUnbind();
      ArrayList<ViewGroup> extraContainers = this.getExtraContainers();
      ArrayList<ViewGroup> containers = extraContainers;
      if (extraContainers == null) {
         containers = new ArrayList<>();
      }

      // Walks the extras first, then the main container, and skips null entries so that a failed
      // lookup doesn't throw here.
      for (ViewGroup container : CollectionsKt.plus(containers, this.getPreviewContainer())) {
         if (container != null) {
            container.setVisibility(8);
         }
      }

   }

   public abstract ViewGroup getPreviewContainer();

   public abstract View getLazyPreviewView();

   @Override
   public void onBindRoom(Room room) {
      // The room is stored first because bindPreviewViews reads it. A null room stores null and
      // binds nothing.
      this.room = room;
      this.bindPreviewViews();
   }

   @Override
   public final void onWidgetShow() {
      super.onWidgetShow();
      ArrayList<View> extraViews = this.getExtraViews();
      ArrayList<View> views = extraViews;
      if (extraViews == null) {
         views = new ArrayList<>();
      }

      // Calling getLazyPreviewView here creates a subclass's lazy view even if binding never ran.
      for (View view : CollectionsKt.plus(views, this.getLazyPreviewView())) {
         // Views that don't implement PreviewBindable get no show callback.
         if (view instanceof PreviewBindable) {
            PreviewBindable bindable = (PreviewBindable) view;
            if (bindable != null) {
               bindable.onShow();
            }
         }
      }

   }

   @Override
   public final void onWidgetHide() {
      super.onWidgetHide();
      ArrayList<View> extraViews = this.getExtraViews();
      ArrayList<View> views = extraViews;
      if (extraViews == null) {
         views = new ArrayList<>();
      }

      // Uses the same order as onWidgetShow, so the extras hear onHide before the main view does.
      for (View view : CollectionsKt.plus(views, this.getLazyPreviewView())) {
         if (view instanceof PreviewBindable) {
            PreviewBindable bindable = (PreviewBindable) view;
            if (bindable != null) {
               bindable.onHide();
            }
         }
      }

   }

   public final void bindPreviewViews() {
      if (this.room != null) {
         ArrayList<View> extraViews = this.getExtraViews();
         ArrayList<View> baseViews = extraViews;
         if (extraViews == null) {
            baseViews = new ArrayList<>();
         }

         // Extras come first and the main item last in both lists. With two extras, the main view
         // at index 2 goes into container 2.
         List<View> views = CollectionsKt.plus(baseViews, this.getLazyPreviewView());
         ArrayList<ViewGroup> extraContainers = this.getExtraContainers();
         ArrayList<ViewGroup> baseContainers = extraContainers;
         if (extraContainers == null) {
            baseContainers = new ArrayList<>();
         }

         List<ViewGroup> containers = CollectionsKt.plus(baseContainers, this.getPreviewContainer());
         // If the counts differ, for example 3 views against 2 containers, nothing is added or
         // bound at all.
         if (IsNotNullKt.isNotNull(views) && IsNotNullKt.isNotNull(containers) && views.size() == containers.size()) {
            // Put each preview view into its matching container if that container is still empty.
            for (IndexedValue<ViewGroup> indexedContainer : CollectionsKt.withIndex(containers)) {
               ViewGroup container = indexedContainer.getValue();
               if (container != null && container.getChildCount() == 0) {
                  container = indexedContainer.getValue();
                  if (container != null) {
                     // Because of the empty check, a later rebind doesn't re-add the view, and a
                     // container already holding any other child is left as it is.
                     container.addView(views.get(indexedContainer.getIndex()));
                  }
               }
            }

            // This loop runs on every call, so bindView can run many times for one room, for
            // example once from onBindRoom and once per status change.
            for (IndexedValue<View> indexedView : CollectionsKt.withIndex(views)) {
               View view = indexedView.getValue();
               if (view instanceof PreviewBindable) {
                  PreviewBindable bindable = (PreviewBindable) view;
                  if (bindable != null) {
                     Room currentRoom = this.room;
                     MergeDataContext context = this.getDataContext();
                     EventMapBuilder builder = new EventMapBuilder();
                     // Any exception while collecting parameters, such as from a null data
                     // context, is swallowed so that bindView below still runs.
                     try {
                        builder.appendParam("EVENT_ORIGIN_FEATURE", "TEMAI");
                        builder.appendParam("request_id", context.requestId);
                        builder.appendParam("action_type", context.actionType);
                        Long roomId;
                        if (currentRoom != null) {
                           roomId = Long.valueOf(currentRoom.getRoomId());
                        } else {
                           roomId = null;
                        }

                        // room_id and author_id fall back to null when the room or its author is
                        // missing.
                        builder.appendParam("room_id", roomId);
                        IUser author;
                        if (currentRoom != null) {
                           author = currentRoom.author();
                        } else {
                           author = null;
                        }

                        String authorId;
                        if (author != null) {
                           authorId = author.getIdString();
                        } else {
                           authorId = null;
                        }

                        builder.appendParam("author_id", authorId);
                        builder.appendParam("enter_method", "preview_info");
                        builder.appendParam("enter_from_merge", context.getEnterFromMerge());
                        // A context that isn't a HostPreviewContext adds no is_ad entry.
                        HostPreviewContext hostContext = context instanceof HostPreviewContext ? (HostPreviewContext) context : null;
                        if (hostContext != null) {
                           Aweme aweme = hostContext.aweme;
                           if (aweme != null) {
                              // is_ad is 1 only for an ad that is either not excluded or exempt.
                              // For example, an ad that is excluded and not exempt gives 0, and a
                              // non-ad always gives 0.
                              builder.appendParam("is_ad", aweme.getAd() && (!AdEligibilityHelper.isExcluded(aweme) || AdEligibilityHelper.isExempt(aweme)) ? 1 : 0);
                           }
                        }
                     } catch (Exception e) {
                     }

                     new PreviewBindTaskA(containers, indexedView, this);
                     new PreviewBindTaskB(containers, indexedView, this);
                     // Runs after the adding loop, so the view is already in its container when
                     // bound.
                     bindable.bindView();
                  }
               }
            }
         }
      }

   }

   public void onContainerAttached(ViewGroup container) {
   }

   @Override
   public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      super.onStateChanged(owner, event);
   }

   public void onPreviewReset() {
   }
}
