/*
 * Converts a ShareTask into an IncentiveShareTaskRecord, copying the key, scene, status, id and
 * friend whitelist and turning the optional JSON task info into a string with the shared Gson
 * instance. Serialization runs inside a catch of any Throwable, which is wrapped as a Kotlin
 * Result failure and then replaced with null. The record's task-info string is therefore null both
 * when the task has no info and when serialization throws.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model.model.model;

import com.bytedance.im.core.internal.utils.GsonUtil;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.im.service.share.model.IncentiveShareTaskRecord;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

public final class IncentiveShareInfoKt {
    public static final IncentiveShareTaskRecord toIncentiveShareTaskRecord(ShareTask shareTask) {
        Object result;
        Object json;
        CheckNpeV2.throwNpe1(shareTask, 0);
        long taskId = shareTask.getTaskId();
        String taskScene = shareTask.getTaskScene();
        String taskKey = shareTask.getTaskKey();
        List<Long> friendWhiteList = shareTask.getFriendWhiteList();
        // Serialize the task info to JSON; a serialization failure yields null
        try {
            JsonObject taskInfo = shareTask.getTaskInfo();
            if (taskInfo != null) {
                json = GsonUtil.getGson().toJson(taskInfo);
            } else {
                json = null;
            }
            result = json;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Without this step the failure object would reach the String cast below and throw a
        // ClassCastException.
        if (result instanceof Result.Failure) {
            result = null;
        }
        // The arguments go in this order: key, scene, info JSON, boxed status, boxed id and
        // whitelist; the whitelist list is passed as the same reference, not copied.
        return new IncentiveShareTaskRecord(taskKey, taskScene, (String) result, Integer.valueOf(shareTask.getTaskStatus()), Long.valueOf(taskId), friendWhiteList);
    }
}
