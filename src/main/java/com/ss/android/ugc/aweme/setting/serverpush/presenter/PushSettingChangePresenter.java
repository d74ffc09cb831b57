/*
 * Sends a push setting change as a key and an int value, then reports the result as a privacy
 * event and notifies the view. The bound model's sendRequest copies the key and value into the
 * presenter before queuing a SettingChangeCallable. That order lets onSuccess and onFailed tag
 * their events with the same key.
 */
package com.ss.android.ugc.aweme.setting.serverpush.presenter;

import shared.PrivacySettingEvent;

import Y.SettingChangeCallable;
import Y.SettingChangeFailureParams;
import Y.SettingChangeSuccessParams;

import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.common.BaseModel;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService;

public class PushSettingChangePresenter extends BasePresenter<BaseModel<BaseResponse>, IPushSettingChangeView> {
    /**
     * Set once from the constructor; the no-argument constructor passes false.
     */
    public final boolean enabledFlag;
    /**
     * Last value sent, written by the model's sendRequest.
     */
    public int pushValue;
    /**
     * Key of the last request, used as the event label; it is empty until a request passes the
     * parameter check.
     */
    public String settingKey;

    @Override
    public void onSuccess() {
        PrivacyPermissionService.INSTANCE.reportEvent(PrivacySettingEvent.create(1, "awe_privacy_settings_change_result", this.settingKey, new SettingChangeSuccessParams(this, 29)));
        // The event is reported even when the view is not notified; the view needs both a model
        // and response data.
        if (this.mModel != null && this.mModel.getData() != null && this.mView != null) {
            this.mView.onChangeSuccess();
        }
    }

    @Override
    public void onFailed(Exception e) {
        PrivacyPermissionService service = PrivacyPermissionService.INSTANCE;
        service.reportEvent(PrivacySettingEvent.create(0, "awe_privacy_settings_change_result", this.settingKey, new SettingChangeFailureParams(service.getErrorCode(e), service.getErrorMessage(e), this, 1)));
        if (this.mView != null) {
            this.mView.onChangeFailed();
        }
    }

    public PushSettingChangePresenter() {
        this(false, false);
    }

    public PushSettingChangePresenter(boolean enabledFlag, boolean extraFlag) {
        this.settingKey = "";
        this.enabledFlag = enabledFlag;
        bindModel(new BaseModel<BaseResponse>() {
            @Override
            public final boolean checkParams(Object... params) {
                // Only key plus value; any other count is rejected.
                return params.length == 2;
            }

            @Override
            public final boolean sendRequest(Object... params) {
                if (!super.sendRequest(params)) {
                    return false;
                }
                String key = (String) params[0];
                int intValue = ((Integer) params[1]).intValue();
                // Written before queuing, so the callbacks always see the values of the request
                // they belong to.
                PushSettingChangePresenter.this.pushValue = intValue;
                PushSettingChangePresenter.this.settingKey = key;
                // Unlike the private-setting presenter, this passes the model itself rather than
                // the params array, with 1 as the final argument.
                TaskManager.inst().commit(this.mHandler, new SettingChangeCallable(this, key, intValue, 1), 0);
                return true;
            }
        });
    }
}
