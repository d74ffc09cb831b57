/*
 * A zero-argument function object whose kind, fixed at construction, selects one of two bodies.
 * Kind 0 switches avatar-related views on a FeedAvatarPresenter, and kind 1 applies a KitaTask's
 * config and may register its ANR listener. The presenter field holds either type, so kind and
 * presenter type must agree, or the cast in the chosen body throws ClassCastException. showAvatar
 * feeds both bodies: it picks the view branch for kind 0 and becomes AnrFlag.enabled for kind 1.
 * Any other kind makes invoke return null with no side effects.
 */
package kotlin.jvm.internal;

import X.AnrFlag;
import X.AnrThresholdHolder;
import X.KitaTaskFields;
import X.KitaTaskRunner;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sysoptimizer.anr.AnrManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedAvatarPresenter;
import com.ss.android.ugc.aweme.legoImp.task.KitaTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AvatarVisibilityLambda extends Lambda implements Function0 {
   public final int kind;
   public boolean showAvatar;
   public Object presenter;

   /**
    * AnrFlag.enabled is set before the runner executes the config, so the runner already sees the
    * flag. Any Exception, including a failed cast of presenter, is swallowed, and Unit is still
    * returned.
    */
   public static final Object invokeRegisterAnr(AvatarVisibilityLambda lambda) {
      try {
         KitaTaskFields config = ((KitaTask)lambda.presenter).config;
         AnrFlag.enabled = lambda.showAvatar;
         KitaTaskRunner.run(config);
         // A threshold of 0 or below leaves the listener unregistered; only a positive value
         // registers it.
         if (((Number)AnrThresholdHolder.threshold.getValue()).longValue() > 0L) {
            AnrManager.getInstance().registerListener(((KitaTask)lambda.presenter).anrListener);
         }
      } catch (Exception e) {
      }

      return Unit.INSTANCE;
   }

   public static final Object invokeAvatarVisibility(AvatarVisibilityLambda lambda) {
      // Shown case: the overlay becomes VISIBLE (0), and both the icon and the label become GONE
      // (8). Each view may be null and is then skipped.
      if (lambda.showAvatar) {
         ImageView overlay = ((FeedAvatarPresenter)lambda.presenter).overlayImageView;
         if (overlay != null) {
            overlay.setVisibility(0);
         }

         ImageView icon = ((FeedAvatarPresenter)lambda.presenter).iconImageView;
         if (icon != null) {
            icon.setVisibility(8);
         }

         View label = ((FeedAvatarPresenter)lambda.presenter).labelView;
         if (label != null) {
            label.setVisibility(8);
         }
      } else {
         // Hidden case: the overlay becomes GONE. Then exactly one of label or icon becomes
         // visible, chosen by shouldShowLabel on the label key of the current Aweme.
         ImageView overlay = ((FeedAvatarPresenter)lambda.presenter).overlayImageView;
         if (overlay != null) {
            overlay.setVisibility(8);
         }

         FeedAvatarPresenter presenter = (FeedAvatarPresenter)lambda.presenter;
         // Without an icon view, neither icon nor label changes. getAweme must return non-null
         // here, or checkNotNull throws.
         if (presenter.iconImageView != null) {
            Aweme aweme = presenter.getAweme();
            Intrinsics.checkNotNull(aweme);
            if (presenter.shouldShowLabel(presenter.resolveLabelKey(aweme))) {
               View label = ((FeedAvatarPresenter)lambda.presenter).labelView;
               if (label != null) {
                  label.setVisibility(0);
               }

               ImageView icon = ((FeedAvatarPresenter)lambda.presenter).iconImageView;
               if (icon != null) {
                  icon.setVisibility(8);
               }
            } else {
               ImageView icon = ((FeedAvatarPresenter)lambda.presenter).iconImageView;
               if (icon != null) {
                  icon.setVisibility(0);
               }

               View label = ((FeedAvatarPresenter)lambda.presenter).labelView;
               if (label != null) {
                  label.setVisibility(8);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   public AvatarVisibilityLambda(Object presenter, boolean showAvatar, int kind) {
      super(0);
      this.kind = kind;
      this.showAvatar = showAvatar;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         return kind != 1 ? null : invokeRegisterAnr(this);
      } else {
         return invokeAvatarVisibility(this);
      }
   }
}
