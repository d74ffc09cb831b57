/*
 * Runs later against an action button to start its loading animation once the button is on screen,
 * and records the current flow page as loading. The page key goes into a set held by a view model
 * scoped to the hosting activity, so other code sharing that view model can see which pages are
 * loading. Nothing happens if loading was stopped before the task ran.
 */
package app.model;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.dux.tools.ViewExtensionsKt;
import com.ss.android.ugc.aweme.account.business.common.BaseAccountFlowActivity;
import com.ss.android.ugc.aweme.account.business.common.BaseAccountFlowFragment;
import com.ss.android.ugc.aweme.account.business.common.UiViewModel;
import com.ss.android.ugc.aweme.account.business.ui.DuxAccountActionButton;
import com.ss.android.ugc.aweme.im.service.utils.IMExtensionsKt;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class AccountButtonShowRunnable implements Runnable {
    public AsyncContext _async_context;
    public final DuxAccountActionButton button;
    public final Context context;
    public CallbackRunnable _d_p;

    @Override
    public final void run() {
        DuxAccountActionButton button = this.button;
        // The stop flag is checked first, so a task that runs after loading has ended does not
        // restart the animation.
        if (button.loadingStopped) {
            return;
        }
        // A hidden button is left alone entirely, and its page key is not recorded either.
        if (button.isShown()) {
            LottieAnimationView lottieAnimationView = this.button.loadingView;
            // An animation that is already playing is not restarted, and its page key is not added
            // again. If the animation view is missing, the page key is still recorded.
            if (lottieAnimationView == null || !lottieAnimationView.isAnimating()) {
                LottieAnimationView lottieAnimationView2 = this.button.loadingView;
                if (lottieAnimationView2 != null) {
                    ViewExtensionsKt.makeVisible(lottieAnimationView2);
                }
                LottieAnimationView lottieAnimationView3 = this.button.loadingView;
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.playAnimation();
                }
                // Page tracking needs both a fragment activity from the context and a current flow
                // fragment. If either is missing, only the animation changes.
                FragmentActivity fragmentActivity = IMExtensionsKt.asFragmentActivity(this.context);
                if (fragmentActivity != null) {
                    BaseAccountFlowActivity account = AccountFlowActivityFinder.find(this.context);
                    if (account != null) {
                        BaseAccountFlowFragment fragment = account.getCurrentFragment();
                        if (fragment != null) {
                            ViewModelProviders.of(fragmentActivity).get(UiViewModel.class).loadingPages.add(fragment.getPageKey());
                        }
                    }
                }
            }
        }
    }

    public AccountButtonShowRunnable(DuxAccountActionButton duxAccountActionButton, Context context) {
        this.button = duxAccountActionButton;
        this.context = context;
    }
}
