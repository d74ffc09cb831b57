/*
 * Gathers five one-argument function references under one class, with $t choosing the behaviour.
 * Kind 0 handles removal of a downloaded item from a fragment, kind 1 tests whether feed
 * parameters qualify for a photo type, kind 2 forwards to a card factory's matchRules, kind 3 maps
 * a cover type to an aspect ratio, and kind 4 forwards a Throwable to an error handler. Kinds 1
 * and 3 compute their result inline and never read the receiver. The generic constructor derives
 * the owner, name and descriptor from the kind, so the kind must agree with the receiver passed.
 */
package kotlin.jvm.internal;

import X.ErrorHandler;
import X.FeatureToggle;
import X.DownloadedItem;
import X.HorizonPhotoTypeChecker;
import X.MixIdReporter;
import X.SkeletonCoverProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils;
import com.ss.android.ugc.aweme.feed.adapter.TypeParams;
import com.ss.android.ugc.aweme.feed.alien_card.template.type.lynxs.factory.AbsAlienCardFactory;
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.adapter.DownloadedAdapter;
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.fragment.DownloadedFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ARImplS127S0000000_1 extends FunctionReferenceImpl implements Function1 {
   public final int $t;

   public static final Object invoke$2(ARImplS127S0000000_1 $this, Object p0) {
      Aweme aweme = (Aweme)p0;
      // The factory's result is returned as is, boxed, with no null check on the Aweme.
      Object it = ((AbsAlienCardFactory)$this.receiver).matchRules(aweme);
      return it;
   }

   public static final Object invoke$3(ARImplS127S0000000_1 $this, Object p0) {
      // A non-Number argument throws ClassCastException; for example 4 gives 0.75F, 5 gives 1.0F
      // and 2 falls to the default 1.3333334F.
      int coverType = ((Number)p0).intValue();
      switch(coverType) {
      case 1:
      case 4:
         return 0.75F;
      case 5:
         return 1.0F;
      default:
         return 1.3333334F;
      }
   }

   public static final Object invoke$1(ARImplS127S0000000_1 $this, Object p0) {
      TypeParams params = (TypeParams)p0;
      boolean allowParam = false;
      CheckNpeV2.throwNpe1(params, 0);
      // All five conditions must hold for true, and they short-circuit in order, so getAweme is
      // read again for each test after the type check.
      if (params.getAweme().getAwemeType() == 68
            && !Intrinsics.areEqual(params.getEventType(), "compilation_recommend")
            && !AwemeUtils.isStoryWrappedAweme(params.getAweme())) {
         Aweme aweme = params.getAweme();
         if (!HorizonUtils.isHorizonExcluded(aweme) && !params.getAweme().isStory()) {
            allowParam = true;
         }
      }

      return allowParam;
   }

   public static final Object invoke$4(ARImplS127S0000000_1 $this, Object p0) {
      Throwable p1 = (Throwable)p0;
      ((ErrorHandler)$this.receiver).invoke(p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$0(ARImplS127S0000000_1 $this, Object p0) {
      DownloadedItem item = (DownloadedItem)p0;
      CheckNpeV2.throwNpe1(item, 0);
      DownloadedFragment fragment = (DownloadedFragment)$this.receiver;
      // Only items of type 0 or 1 are handled; any other type returns at once and stays in the
      // list.
      if (item.type != 0 && item.type != 1) {
         return Unit.INSTANCE;
      }

      ((ArrayList)fragment.items).remove(item);
      // With no RecyclerView or a different adapter type, the item is still removed from the list
      // but no further updates or reports happen.
      RecyclerView recyclerView = fragment.getRecyclerView();
      RecyclerView.Adapter adapter;
      if (recyclerView != null) {
         adapter = recyclerView.getAdapter();
      } else {
         adapter = null;
      }

      if (adapter instanceof DownloadedAdapter) {
         DownloadedAdapter downloadedAdapter = (DownloadedAdapter)adapter;
         Iterable data = downloadedAdapter.getData();
         Intrinsics.checkNotNullExpressionValue(data, "");
         // True when no remaining entry has type 0 or 1.
         boolean noneInProgress;
         // An empty collection skips the iterator and counts as having no type 0 or 1 entries
         // left.
         if (data instanceof Collection && ((Collection)data).isEmpty()) {
            noneInProgress = true;
         } else {
            Iterator dataIterator = data.iterator();

            while(true) {
               if (!dataIterator.hasNext()) {
                  noneInProgress = true;
                  break;
               }

               DownloadedItem element = (DownloadedItem)dataIterator.next();
               if (element.type == 0 || element.type == 1) {
                  noneInProgress = false;
                  break;
               }
            }
         }

         if (noneInProgress) {
            // Finds the index of the first type 6 entry in the fragment's list, or -1 when there
            // is none; for example, a list whose entries have types 3, 6 and 6 gives 1.
            Iterator itemIterator = ((ArrayList)fragment.items).iterator();
            int index = 0;

            while(true) {
               if (!itemIterator.hasNext()) {
                  index = -1;
                  break;
               }

               DownloadedItem it = (DownloadedItem)itemIterator.next();
               if (it.type == 6) {
                  break;
               }

               ++index;
            }

            Integer it = index;
            if (it >= 0) {
               int positionState = it;
               // The same index is used in the adapter and in the list, so both must stay in the
               // same order; remove with an int removes by position, not by object.
               downloadedAdapter.removeItemAt(positionState);
               ((ArrayList)fragment.items).remove(positionState);
            }
         }

         // The report runs only when the toggle is on and the removed item was of type 1; a
         // payload that is not an Aweme reports a null mix id.
         if (FeatureToggle.isEnabled() && item.type == 1) {
            Lazy lazy = MixIdReporter.lazyInstance;
            Object payload = item.payload;
            Aweme aweme;
            if (payload instanceof Aweme) {
               aweme = (Aweme)payload;
            } else {
               aweme = null;
            }

            String mixId = aweme != null ? aweme.getMixId() : null;
            MixIdReporter.report(mixId);
         }
      }

      return Unit.INSTANCE;
   }

   public ARImplS127S0000000_1(HorizonPhotoTypeChecker receiver, int kind) {
      super(1, receiver, HorizonPhotoTypeChecker.class, "isParamForHorizonPhotoType", "isParamForHorizonPhotoType(Lcom/ss/android/ugc/aweme/feed/adapter/TypeParams;)Z", 0);
      this.$t = kind;
   }

   public ARImplS127S0000000_1(SkeletonCoverProvider receiver, int kind) {
      // Kind 3 is expected with this constructor, though invoke$3 never reads the provider.
      super(1, receiver, SkeletonCoverProvider.class, "getSkeletonCoverRatio", "getSkeletonCoverRatio(I)F", 0);
      this.$t = kind;
   }

   public ARImplS127S0000000_1(Object receiver, int kind) {
      // Kind 0 records DownloadedFragment, kind 2 AbsAlienCardFactory, and every other kind
      // ErrorHandler with method invoke.
      super(1, receiver,
            kind == 0 ? DownloadedFragment.class : kind == 2 ? AbsAlienCardFactory.class : ErrorHandler.class,
            kind == 0 ? "onItemRemoved" : kind == 2 ? "matchRules" : "invoke",
            kind == 0 ? "onItemRemoved(Lcom/ss/android/ugc/aweme/feed/cache/offlinemode/download_center/DownloadedItem;)V"
                  : kind == 2 ? "matchRules(Lcom/ss/android/ugc/aweme/feed/model/Aweme;)Z" : "invoke(Ljava/lang/Throwable;)V",
            0);
      this.$t = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      Object value;
      switch (this.$t) {
         case 0:
            value = invoke$0(this, p1);
            break;
         case 1:
            value = invoke$1(this, p1);
            break;
         case 2:
            value = invoke$2(this, p1);
            break;
         case 3:
            value = invoke$3(this, p1);
            break;
         case 4:
            value = invoke$4(this, p1);
            break;
         default:
            // Any kind outside 0 to 4 returns null without calling a helper.
            value = null;
      }

      return value;
   }
}
