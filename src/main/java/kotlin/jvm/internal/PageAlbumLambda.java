/*
 * Builds a feature configuration in nested steps. Type 1 receives a FeatureConfigDSL and installs
 * three blocks: an album block (a new type 0 copy of itself), a camera config built from the same
 * durations and flags, and a shared editor block. Type 0 then configures the album page with a
 * type 1 BasicAlbumLambda for the basic settings and a type 1 flag lambda for the feature switch.
 * Other types return null.
 */
package kotlin.jvm.internal;

import X.CameraFeatureConfig;

import com.ss.android.ugc.aweme.services.composer.feature.FeatureConfigDSL;
import com.ss.android.ugc.aweme.services.composer.feature.album.PageAlbumDSL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PageAlbumLambda extends Lambda implements Function1 {
   public final int $switching_field;
   public int maxCount;
   public float maxVideoDurationSeconds;
   public Object minVideoDuration;
   public boolean mediaSourceEnabled;
   public boolean featureEnabled;

   public static final Object configureAlbumPage(PageAlbumLambda lambda, Object arg) {
      PageAlbumDSL dsl = (PageAlbumDSL) arg;
      // The constructor stores a Float or null in minVideoDuration, so this cast returns that
      // value as stored.
      dsl.basic(new BasicAlbumLambda(lambda.maxCount, lambda.maxVideoDurationSeconds, (Float) lambda.minVideoDuration,
            lambda.mediaSourceEnabled, 1));
      dsl.feature(new AlbumFlagLambda(lambda.featureEnabled, 1));
      return Unit.INSTANCE;
   }

   public static final Object configureFeatures(PageAlbumLambda lambda, Object arg) {
      FeatureConfigDSL dsl = (FeatureConfigDSL) arg;
      dsl.album(new PageAlbumLambda(lambda.maxCount, lambda.maxVideoDurationSeconds, (Float) lambda.minVideoDuration,
            lambda.mediaSourceEnabled, lambda.featureEnabled, 0));
      // The camera config takes the minimum duration before the maximum, while the album
      // constructors take the maximum first.
      dsl.camera(new CameraFeatureConfig((Float) lambda.minVideoDuration, lambda.maxVideoDurationSeconds,
            lambda.mediaSourceEnabled, lambda.featureEnabled));
      // The editor block is a shared instance looked up by index, not one built from this lambda's
      // fields.
      dsl.editor((SharedLambdas) SharedLambdas.fromIndex(211));
      return Unit.INSTANCE;
   }

   public PageAlbumLambda(int maxCount, float maxVideoDurationSeconds, Float minVideoDuration, boolean mediaSourceEnabled,
         boolean featureEnabled, int type) {
      super(1);
      this.$switching_field = type;
      this.maxCount = maxCount;
      this.maxVideoDurationSeconds = maxVideoDurationSeconds;
      this.minVideoDuration = minVideoDuration;
      this.mediaSourceEnabled = mediaSourceEnabled;
      this.featureEnabled = featureEnabled;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = configureAlbumPage(this, arg);
         break;
      case 1:
         result = configureFeatures(this, arg);
         break;
      default:
         result = null;
      }

      return result;
   }
}
