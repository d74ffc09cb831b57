/*
 * Holds a biz tag and a scene tag, each readable and settable.
 */
package com.bytedance.android.shopping.api.image;

public interface IECImageCallerContext {
    String getBizTag();
    String getSceneTag();
    void setBizTag(String str);
    void setSceneTag(String str);
}
