/*
 * Serializable Gson model of a float window's detail: a title, an image, a title image, column
 * data and a column layout.
 */
package com.bytedance.android.ec.model.response;

import X.ECFloatWindowDetailInfoCompanion;

import com.bytedance.android.ec.model.ECUrlModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ECFloatWindowDetailInfo implements Serializable {
    public static final ECFloatWindowDetailInfoCompanion Companion = new ECFloatWindowDetailInfoCompanion(null);
    public static final long serialVersionUID = 1;
    /**
     * The elements are untyped, so Gson fills them with generic maps, lists, strings, numbers or
     * booleans.
     */
    @SerializedName("column_infos")
    public List<Object> columnInfos;
    @SerializedName("image")
    public String image;
    /**
     * Starts as a default ECFloatWindowColumnLayout, so getLayout yields margins of 6 and 8 when
     * the layout key is absent.
     */
    @SerializedName("layout")
    public ECFloatWindowColumnLayout layout = new ECFloatWindowColumnLayout();
    @SerializedName("title")
    public String title;
    @SerializedName("title_image")
    public ECUrlModel titleImage;

    public final ECFloatWindowColumnLayout getLayout() {
        return this.layout;
    }

    public final String getTitle() {
        return this.title;
    }
}
