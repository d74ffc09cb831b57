/*
 * A two-argument size-change callback. Invoked with two Numbers, it reports them, with the
 * captured view and index, to the host's onSizeChanged, then refreshes the cache entry at that
 * index. Kinds 0, 1 and 2 run identical bodies, and other kinds return null.
 */
package kotlin.jvm.internal;

import X.ViewCacheHost;
import X.ViewCacheUpdater;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ViewCacheUpdateLambda extends Lambda implements Function2 {
   public final int kind;
   public Object host;
   public int index;
   public Object view;
   public Object cache;

   public static final Object invokeUpdate0(ViewCacheUpdateLambda lambda, Object first, Object second) {
      // Both arguments must be Numbers. They are narrowed to int, so a Long outside int range
      // wraps.
      int firstValue = ((Number)first).intValue();
      int secondValue = ((Number)second).intValue();
      ViewCacheHost host = (ViewCacheHost)lambda.host;
      int index = lambda.index;
      // The host is notified before the cache update, so the cache receives the view only after
      // onSizeChanged returns.
      host.onSizeChanged((View)lambda.view, index, firstValue, secondValue);
      ((ViewCacheUpdater)lambda.cache).updateViewCache(lambda.index, (View)lambda.view);
      return Unit.INSTANCE;
   }

   public static final Object invokeUpdate1(ViewCacheUpdateLambda lambda, Object first, Object second) {
      int firstValue = ((Number)first).intValue();
      int secondValue = ((Number)second).intValue();
      ViewCacheHost host = (ViewCacheHost)lambda.host;
      int index = lambda.index;
      host.onSizeChanged((View)lambda.view, index, firstValue, secondValue);
      ((ViewCacheUpdater)lambda.cache).updateViewCache(lambda.index, (View)lambda.view);
      return Unit.INSTANCE;
   }

   public static final Object invokeUpdate2(ViewCacheUpdateLambda lambda, Object first, Object second) {
      int firstValue = ((Number)first).intValue();
      int secondValue = ((Number)second).intValue();
      ViewCacheHost host = (ViewCacheHost)lambda.host;
      int index = lambda.index;
      host.onSizeChanged((View)lambda.view, index, firstValue, secondValue);
      ((ViewCacheUpdater)lambda.cache).updateViewCache(lambda.index, (View)lambda.view);
      return Unit.INSTANCE;
   }

   /**
    * The view and index are fixed at construction, so every invocation reports and caches the same
    * pair.
    */
   public ViewCacheUpdateLambda(ViewCacheHost host, int index, View view, ViewCacheUpdater cache, int kind) {
      super(2);
      this.kind = kind;
      this.host = host;
      this.index = index;
      this.view = view;
      this.cache = cache;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         return invokeUpdate0(this, first, second);
      case 1:
         return invokeUpdate1(this, first, second);
      case 2:
         return invokeUpdate2(this, first, second);
      default:
         return null;
      }
   }
}
