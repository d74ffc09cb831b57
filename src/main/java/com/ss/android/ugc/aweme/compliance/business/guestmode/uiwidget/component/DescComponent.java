/*
 * Shows or hides the description text view for the component's aweme during bind. It looks the
 * view up from the root view and hands text setting and view updates to runnables queued on the
 * inherited handler. The other lifecycle callbacks are empty.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component;

import X.AwemeContentHelper;
import X.AwemeVisibilityHelper;
import X.ShareTextHelper;
import X.DescViewBindRunnable;
import X.DescViewInitRunnable;
import X.DescTextRunnable;
import X.DescViewUpdateRunnable;
import X.ViewUtils2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent;
import com.ss.android.ugc.aweme.utils.StringUtilsKt;
import com.ss.android.ugc.aweme.utils.UserUtils;
import com.ss.android.ugc.lifeservices.R;

public final class DescComponent extends BaseComponent {
    public DuxTextView descView;

    @Override
    public final void bind() {
        boolean showDesc;
        // The view is looked up, and the init runnable queued, only when no view is cached; if the
        // lookup finds nothing, the next bind repeats both.
        if (this.descView == null) {
            this.descView = (DuxTextView) ViewUtils2.findViewById(R.id.desc, rootView);
            handler.post(new DescViewInitRunnable(this));
        }
        DuxTextView duxTextView = this.descView;
        if (duxTextView != null) {
            // Shown when there is a desc string, other desc content, or a forwarded aweme,
            // provided children mode is off and the aweme is not hidden; for example, a non-empty
            // desc in children mode is hidden.
            if ((StringUtilsKt.isNonNullOrEmpty(getAweme().desc) || AwemeContentHelper.hasDescContent(getAweme()) || getAweme().isForwardAweme()) && !UserUtils.isChildrenMode() && !AwemeVisibilityHelper.isHidden(getAweme())) {
                showDesc = true;
            } else {
                showDesc = false;
            }
            if (showDesc) {
                ShareTextHelper.setVisibility(0, duxTextView);
                // A cleared text is queued first, then the hashtag conversion and a view update,
                // and only then the real desc, so the last text queued is the current one.
                handler.post(new DescTextRunnable(this, ""));
                if (getAweme().isHashTag == 1) {
                    getAweme().convertChallengeToHashTag();
                }
                handler.post(new DescViewUpdateRunnable(duxTextView));
                String str = getAweme().desc;
                if (str == null) {
                    str = "";
                }
                handler.post(new DescTextRunnable(this, str));
                handler.post(new DescViewBindRunnable(duxTextView, this));
                return;
            }
            // The hidden path also queues a cleared text; 8 and 0 match View.GONE and
            // View.VISIBLE.
            handler.post(new DescTextRunnable(this, ""));
            ShareTextHelper.setVisibility(8, duxTextView);
        }
    }

    @Override
    public final void unbind() {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onRelease() {
    }

    public DescComponent(View view, Fragment fragment) {
        super(view, fragment);
    }
}
