package X;

import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingModel;
import com.ss.android.ugc.aweme.common.BasePresenter;

/**
 * Sends a nearby settings request through its model and tells the bound listener the response, with
 * the request it answers, or the error.
 */
public class NearbySettingPresenter extends BasePresenter<NearbySettingModel, NearbySettingListener> {
    private NearbySettingRequest lastRequest;

    public boolean sendRequest(NearbySettingRequest request) {
        lastRequest = request;
        return super.sendRequest(request);
    }

    @Override
    public void onSuccess() {
        if (mView != null && mModel != null) {
            mView.onRequestSuccess(mModel.getData(), lastRequest);
        }
    }

    @Override
    public void onFailed(Exception e) {
        if (mView != null) {
            mView.onRequestFailed(e);
        }
    }
}
