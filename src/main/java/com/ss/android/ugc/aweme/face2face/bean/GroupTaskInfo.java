/*
 * Serializable bean carrying a group task's activity id, task token, entry source and extra event
 * parameters, filled through setters and read through getters. Its companion recognises the group
 * task type by comparing an Integer against the constant 5.
 */
package com.ss.android.ugc.aweme.face2face.bean;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Pair;

public final class GroupTaskInfo implements Serializable {
   public static final GroupTaskInfo.Companion Companion = new GroupTaskInfo.Companion();
   /**
    * Starts as an empty string rather than null, unlike the other fields, so getEnterFrom returns
    * it until a value is set.
    */
   public String enterFrom = "";
   public String activityId;
   public HashMap<String, String> extMobParams;
   public static final int groupTaskType = 5;
   public String taskToken;

   public final String getActivityId() {
      return this.activityId;
   }

   public final String getTaskToken() {
      return this.taskToken;
   }

   public final String getEnterFrom() {
      return this.enterFrom;
   }

   public final void setTaskId(String task_id) {
   }

   public final void setTaskToken(String token) {
      this.taskToken = token;
   }

   public final void setActivityId(String activityId) {
      this.activityId = activityId;
   }

   public final void setExtMobParams(HashMap<String, String> extMobParams) {
      this.extMobParams = extMobParams;
   }

   public final void setEnterFrom(String enterFrom) {
      this.enterFrom = enterFrom;
   }

   public final void setEnterType(Integer enterType) {
   }

   /**
    * Builds a new Pair of the same two constant strings on every call; no field of the instance
    * affects it.
    */
   public final Pair<String, String> publicTaskParams() {
      return new Pair("params_for_activity", "ug_activity");
   }

   public static final class Companion {
      /**
       * A null type gives false, 5 gives true, and any other value such as 4 gives false.
       */
      public final boolean isGroupTaskType(Integer type) {
         int taskType = GroupTaskInfo.groupTaskType;
         return type != null && type.intValue() == taskType;
      }
   }
}
