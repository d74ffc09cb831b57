package X;

import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.profile.model.User;

/**
 * The notice page header's helper: the one listener that the page adds to the user service. No
 * first-commit code shows what the header does on a user change, so it does nothing.
 */
public final class HeaderHelper {
    public static final IAccountUserService.IAccountUserChangeListener userChangeListener =
            new IAccountUserService.IAccountUserChangeListener() {
                @Override
                public void onUserInfoUpdate(User before, User after) {
                }

                @Override
                public void onUserSwitched(User before, User after) {
                }
            };

    private HeaderHelper() {
    }
}
