/*
 * Holds the notice list parsed from the body of a combined response. The getter, equality, hash
 * code and toString all work from that single NoticeList.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.notice.api.bean.NoticeList;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class NoticeCountCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public NoticeList noticeList;

    /**
     * Returns the field as stored, which Gson may have set rather than the constructor.
     */
    public final NoticeList getNoticeList() {
        return this.noticeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeCountCombineModel)) {
            return false;
        }
        NoticeCountCombineModel noticeCountCombineModel = (NoticeCountCombineModel) obj;
        // The class is final, so instanceof admits only NoticeCountCombineModel; equality then
        // rests on the one noticeList value.
        return CheckNpe.checkEqual(new Object[]{noticeCountCombineModel.noticeList}, new Object[]{this.noticeList});
    }

    @Override
    public final int hashCode() {
        // With a single field this is 31 plus noticeList's hash, or 31 if the field is null.
        return Objects.hash(this.noticeList);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("NoticeCountCombineModel:%s", this.noticeList);
    }

    public NoticeCountCombineModel(NoticeList noticeList) {
        CheckNpeV2.throwNpe1(noticeList, 0);
        this.noticeList = noticeList;
    }
}
