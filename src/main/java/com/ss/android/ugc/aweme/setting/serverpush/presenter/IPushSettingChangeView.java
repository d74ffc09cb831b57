package com.ss.android.ugc.aweme.setting.serverpush.presenter;

import com.ss.android.ugc.aweme.common.IBaseView;

/** The screen that changes a push or privacy setting: told whether the server took the change. */
public interface IPushSettingChangeView extends IBaseView {
    void onChangeSuccess();

    void onChangeFailed();
}
