package X;

import android.content.Context;
import android.view.View;

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.utils.PrivacyPolicyAgreementUtils;

/** Text and click helpers of the guest-mode video item's parts. */
public final class ShareTextHelper {
    private ShareTextHelper() {
    }

    /** The text appearance the item's texts take: none of their own (0) in guest mode. */
    public static int getTextStyle(Context context) {
        return 0;
    }

    /** A count label: the count when there is one, else the label itself ("分享", "点赞"). */
    public static String formatShareText(Aweme aweme, String label, long count) {
        return count > 0 ? String.valueOf(count) : label;
    }

    public static String buildDiggText(Aweme aweme, String label, long count) {
        return formatShareText(aweme, label, count);
    }

    public static void setVisibility(int visibility, View view) {
        view.setVisibility(visibility);
    }

    public static void adjustView(int visibility, View view) {
        view.setVisibility(visibility);
    }

    /**
     * A click on a part that needs an account (music, share): as the avatar does, it offers to
     * leave guest mode once the privacy policy is agreed.
     */
    public static View.OnClickListener createClickListener(Context context) {
        return v -> {
            if (PrivacyPolicyAgreementUtils.isUserAgreePrivacyPolicy()) {
                ComplianceServiceProvider.businessService().showExitGuestModeDialog(context);
            }
        };
    }
}
