/*
 * Schema model that Android components can pass as a Parcelable. It can be read or edited as URL
 * query parameters and rebuilt into a URL with formatToUrl. It also exposes entrance info and a
 * record map.
 */
package com.bytedance.android.ec.model.abscontainer;

import X.EntranceInfo;

import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public interface ISchemaModel extends Parcelable {
    EntranceInfo getEntranceInfo();

    Map<String, Object> recordInfo();

    void appendBtmToken(View view, String str, Map<String, ? extends Object> map);

    String formatToUrl();

    String getQueryParam(String key);

    Map<String, String> getAllQueryParams();

    void replaceOrAppendParam(String key, String value);
}
