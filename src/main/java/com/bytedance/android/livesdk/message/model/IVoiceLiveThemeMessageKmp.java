/*
 * Declares a FlexModel message interface, decoded through FlexModelTypeAdapterFactory, with paired
 * getters and setters for a background type, a review-pass value, a toast text and an
 * IVoiceLiveTheme.
 */
package com.bytedance.android.livesdk.message.model;

import com.bytedance.android.livesdkapi.depend.model.live.audio.IVoiceLiveTheme;
import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface IVoiceLiveThemeMessageKmp extends FlexModel<IVoiceLiveThemeMessageKmp> {
    /**
     * The numeric values are boxed Integers, so an unset value reads as null rather than 0, and
     * callers must handle null before unboxing.
     */
    Integer getBgType();

    Integer getReviewPass();

    String getToastText();

    IVoiceLiveTheme getVoiceLiveTheme();

    void setBgType(Integer num);

    void setReviewPass(Integer num);

    void setToastText(String str);

    void setVoiceLiveTheme(IVoiceLiveTheme iVoiceLiveTheme);
}
