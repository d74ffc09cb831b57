/*
 * Sends a private setting change through a bound model and forwards the result to the view,
 * without reporting analytics. The model accepts two to four parameters, reads a key and an int
 * from the first two, and queues a SettingChangeCallable with the whole parameter array.
 */
package com.ss.android.ugc.aweme.setting.serverpush.presenter;

import Y.SettingChangeCallable;

import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.common.BaseModel;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.common.IBaseView;

public final class PrivateSettingChangePresenter extends BasePresenter<BaseModel<BaseResponse>, IPushSettingChangeView> {
    public PrivateSettingChangePresenter() {
        bindModel(new BaseModel<BaseResponse>() {
            @Override
            public final boolean checkParams(Object... params) {
                // Any count outside 2..4 makes the base send fail before anything is queued.
                return params.length == 2 || params.length == 3 || params.length == 4;
            }

            @Override
            public final boolean sendRequest(Object... params) {
                if (!super.sendRequest(params)) {
                    return false;
                }
                String key = (String) params[0];
                // params[0] must be a String and params[1] an Integer; any third or fourth
                // parameter reaches the callable only through the params array.
                TaskManager.inst().commit(this.mHandler, new SettingChangeCallable(params, key, ((Integer) params[1]).intValue(), 0), 0);
                return true;
            }
        });
    }

    @Override
    public final void onSuccess() {
        // Success reaches the view only when the model holds response data.
        if (this.mModel != null && this.mModel.getData() != null && this.mView != null) {
            this.mView.onChangeSuccess();
        }
    }

    @Override
    public final void onFailed(Exception e) {
        IBaseView view = this.mView;
        if (view != null) {
            ((IPushSettingChangeView) view).onChangeFailed();
        }
    }
}
