/*
 * Unwraps the clicked view's context down to its activity and finishes that activity, which closes
 * the interest page.
 */
package X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bytedance.dux.titlebar.DuxNormalTitleBar;
import com.ss.android.ugc.aweme.interest.quick.title.InterestPageTitleBarPresenter;

/** The interest page's back icon: closes the page's activity. */
public final class InterestTitleBarClickListener implements DuxNormalTitleBar.OnTitleBarClickListener {
    public final InterestPageTitleBarPresenter presenter;

    public InterestTitleBarClickListener(InterestPageTitleBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStartIconClick(View view) {
        Context context = view.getContext();
        // A view's context can be a ContextWrapper around the activity, so wrappers are peeled
        // until an Activity or a non-wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no activity is found, as with an application context, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
