package com.ss.android.ugc.aweme.bizmodule.diamond.api;

import com.ss.android.ugc.aweme.common.BaseModel;

/**
 * Model of the nearby page's settings request. No file holds the settings endpoint, so no request
 * goes: sendRequest answers false and the data stays null.
 */
public class NearbySettingModel extends BaseModel<NearbySettingResponse> {
    @Override
    public boolean sendRequest(Object... params) {
        return false;
    }
}
