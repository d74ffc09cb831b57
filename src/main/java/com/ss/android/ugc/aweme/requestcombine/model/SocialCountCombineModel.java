/*
 * Holds a NoticeList taken from the body of a combined response for social counts. Equality,
 * hashing and toString all depend on that list.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.notice.api.bean.NoticeList;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class SocialCountCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public NoticeList noticeList;

    public final NoticeList getNoticeList() {
        return this.noticeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialCountCombineModel)) {
            return false;
        }
        SocialCountCombineModel socialCountCombineModel = (SocialCountCombineModel) obj;
        // Although NoticeCountCombineModel wraps the same NoticeList type, the instanceof check
        // keeps the two classes from ever being equal to each other.
        return CheckNpe.checkEqual(new Object[]{socialCountCombineModel.noticeList}, new Object[]{this.noticeList});
    }

    @Override
    public final int hashCode() {
        // Returns 31 plus the list's hash, or 31 for a null list.
        return Objects.hash(this.noticeList);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("SocialCountCombineModel:%s", this.noticeList);
    }

    public SocialCountCombineModel(NoticeList noticeList) {
        CheckNpeV2.throwNpe1(noticeList, 0);
        // Gson may set this same field from the body key instead.
        this.noticeList = noticeList;
    }
}
