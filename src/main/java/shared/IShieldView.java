package shared;

import com.ss.android.ugc.aweme.common.IBaseView;

/** The screen that turns contact shielding on or off: told whether the server took the change. */
public interface IShieldView extends IBaseView {
    void onShieldSuccess();

    void onShieldFailed();
}
