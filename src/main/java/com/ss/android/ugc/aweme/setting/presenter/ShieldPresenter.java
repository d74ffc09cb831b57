/*
 * Sends a contact-shield setting change through a bound model and turns the result into a privacy
 * analytics event plus a view callback. sendRequest records the requested action and hands the
 * parameters to the base presenter. The bound model accepts only a single parameter and queues an
 * ACallableS65S0200000_8 on the task manager. Success and failure come back through onSuccess and
 * onFailed. Both report the outcome to PrivacyPermissionService before notifying the view, if one
 * is attached.
 */
package com.ss.android.ugc.aweme.setting.presenter;

import shared.IShieldView;
import shared.PrivacySettingEvent;

import Y.ACallableS65S0200000_8;
import Y.SettingChangeFailureParams;
import Y.SettingChangeSuccessParams;

import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.common.BaseModel;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.common.IBaseView;
import com.ss.android.ugc.aweme.net.CommonApi;
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService;
import com.ss.android.ugc.aweme.services.RetrofitService;

public final class ShieldPresenter extends BasePresenter<BaseModel<BaseResponse>, IShieldView> {
    /**
     * Action from the last request; onSuccess compares it with 1 to decide whether to fire the
     * contact-shield-enabled hook.
     */
    public int action;

    public ShieldPresenter() {
        bindModel(new BaseModel<BaseResponse>() {
            public final String contactShieldUrl = Api.API_URL_PREFIX_SI + "/aweme/v1/contact/shield/";
            public final CommonApi commonApi = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(CommonApi.class);

            @Override
            public final boolean checkParams(Object... params) {
                // Exactly one parameter, the action, is accepted; null or any other count rejects
                // the request.
                return params != null && params.length == 1;
            }

            @Override
            public final boolean sendRequest(Object... params) {
                // If the base model refuses the request, nothing is queued and false goes back to
                // the caller.
                if (!super.sendRequest(params)) {
                    return false;
                }
                // Queues the callable with the raw params and this model, tied to the model's
                // handler, with 0 as the final argument.
                TaskManager.inst().commit(this.mHandler, new ACallableS65S0200000_8(params, this, 6), 0);
                return true;
            }
        });
    }

    @Override
    public final void onSuccess() {
        PrivacyPermissionService service = PrivacyPermissionService.INSTANCE;
        service.reportEvent(PrivacySettingEvent.create(1, "awe_privacy_settings_change_result", "contact_shield", new SettingChangeSuccessParams(this, 37)));
        IBaseView view = this.mView;
        if (view != null) {
            ((IShieldView) view).onShieldSuccess();
        }
        // Only action 1 calls onContactShieldEnabled; for example, action 0 just reports and
        // notifies the view.
        if (this.action == 1) {
            service.onContactShieldEnabled();
        }
    }

    @Override
    public final boolean sendRequest(Object... params) {
        // Stored before the base call so onSuccess can read it; params[0] must already be an
        // Integer, since this cast runs before the model's parameter check.
        this.action = ((Integer) params[0]).intValue();
        return super.sendRequest(params);
    }

    @Override
    public final void onFailed(Exception e) {
        PrivacyPermissionService service = PrivacyPermissionService.INSTANCE;
        // Failure events use result 0 and carry the error code and message the service extracts
        // from the exception.
        service.reportEvent(PrivacySettingEvent.create(0, "awe_privacy_settings_change_result", "contact_shield", new SettingChangeFailureParams(service.getErrorCode(e), service.getErrorMessage(e), this, 2)));
        IBaseView view = this.mView;
        if (view != null) {
            ((IShieldView) view).onShieldFailed();
        }
    }
}
