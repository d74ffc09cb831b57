/*
 * Starts a panel animation at a stored anchor point when invoked with no arguments. The host field
 * holds an activity for type 0 or a fragment for type 1. Each branch builds the matching panel
 * task and passes it, together with the host's panel view, to ViewAnimator.animatePanel. Other
 * types return null.
 */
package kotlin.jvm.internal;

import X.ActivityPanelTask;
import X.FragmentPanelTask;
import X.ViewAnimator;

import com.android.ttcjpaysdk.base.framework.BaseFragment;
import com.android.ttcjpaysdk.integrated.counter.activity.IntegratedCounterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PanelAnchorLambda extends Lambda implements Function0 {
   public final int $switching_field;
   public Object host;
   public int anchorX;
   public int anchorY;
   public boolean enabled;

   public static final Object animateFragmentPanel(PanelAnchorLambda lambda) {
      boolean enabled = lambda.enabled;
      BaseFragment fragment = (BaseFragment) lambda.host;
      int anchorY = lambda.anchorY;
      int anchorX = lambda.anchorX;
      // The task constructors take the y anchor before x, while animatePanel takes x before y.
      FragmentPanelTask task = new FragmentPanelTask(anchorY, anchorX, fragment, enabled);
      ViewAnimator.animatePanel(fragment.getPanelView(), lambda.anchorX, lambda.anchorY, task);
      return Unit.INSTANCE;
   }

   public static final Object animateActivityPanel(PanelAnchorLambda lambda) {
      boolean enabled = lambda.enabled;
      // The host is cast according to the type code alone. A host that does not match its type
      // throws ClassCastException.
      IntegratedCounterActivity activity = (IntegratedCounterActivity) lambda.host;
      int anchorY = lambda.anchorY;
      int anchorX = lambda.anchorX;
      ActivityPanelTask task = new ActivityPanelTask(anchorY, anchorX, activity, enabled);
      // The activity branch reaches the panel view through the activity's counter fragment. The
      // fragment branch reads it from the fragment directly.
      ViewAnimator.animatePanel(activity.getCounterFragment().getPanelView(), lambda.anchorX, lambda.anchorY, task);
      return Unit.INSTANCE;
   }

   public PanelAnchorLambda(int anchorX, int anchorY, Object host, boolean enabled, int type) {
      super(0);
      this.$switching_field = type;
      this.host = host;
      this.anchorX = anchorX;
      this.anchorY = anchorY;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = animateActivityPanel(this);
         break;
      case 1:
         result = animateFragmentPanel(this);
         break;
      default:
         result = null;
      }

      return result;
   }
}
