package X;

import android.view.View;

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.utils.PrivacyPolicyAgreementUtils;

/** The guest-mode share button's click: it offers to leave guest mode, as the avatar does. */
public final class ViewListenerHolder implements View.OnClickListener {
    public static final ViewListenerHolder INSTANCE = new ViewListenerHolder();

    private ViewListenerHolder() {
    }

    @Override
    public void onClick(View v) {
        if (PrivacyPolicyAgreementUtils.isUserAgreePrivacyPolicy()) {
            ComplianceServiceProvider.businessService().showExitGuestModeDialog(v.getContext());
        }
    }
}
