package X;

import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.common.IBaseView;

/** Hears how a nearby settings request ended (the view of NearbySettingPresenter). */
public interface NearbySettingListener extends IBaseView {
    void onRequestSuccess(NearbySettingResponse response, NearbySettingRequest originRequestModel);

    void onRequestFailed(Exception e);
}
