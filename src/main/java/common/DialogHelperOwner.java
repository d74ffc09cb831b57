package common;

import com.bytedance.locallife.groupon.bizmodule.halfscreen.NearbyC2DialogHelper;

/** Owner of the nearby page's half-screen dialog helper. */
public interface DialogHelperOwner {
    NearbyC2DialogHelper getDialogHelper();
}
