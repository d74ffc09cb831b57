/*
 * Immutable set of six nullable strings describing a group-open business check, turned by
 * buildEventParams into an event map. The map keeps insertion order: group_open_target, biz_line
 * and biz_scene first, then three keys taken from GroupParamsCheckConstantsKt. Each null field is
 * written as an empty string, so no value in the map is null. The masked constructor nulls chosen
 * arguments, and the no-arg constructor nulls all of them.
 */
package com.bd.im.model.group.open;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupOpenBusinessCheckParams {
   public final String target;
   public final String bizLine;
   public final String bizScene;
   public final String enterFrom;
   public final String enterMethod;
   public final String joinSource;

   public final String getBizLine() {
      return this.bizLine;
   }

   public final String getBizScene() {
      return this.bizScene;
   }

   public final String getEnterFrom() {
      return this.enterFrom;
   }

   public final String getEnterMethod() {
      return this.enterMethod;
   }

   public final String getJoinSource() {
      return this.joinSource;
   }

   public final String getTarget() {
      return this.target;
   }

   /**
    * For target "join" with every other field null, the result holds group_open_target=join and ""
    * for the other five keys, unless two of the looked-up keys are equal, in which case the later
    * put overwrites the earlier one.
    */
   public final Map<String, String> buildEventParams() {
      // Starts as "", the fallback used when target is null; the local is then reused for other
      // fields and keys.
      String text = "";
      Map<String, String> map = new LinkedHashMap<>();
      String raw = this.target;
      String targetText = raw;
      if (raw == null) {
         targetText = text;
      }

      map.put("group_open_target", targetText);
      raw = this.bizLine;
      text = raw;
      if (raw == null) {
         text = "";
      }

      map.put("biz_line", text);
      raw = this.bizScene;
      text = raw;
      if (raw == null) {
         text = "";
      }

      map.put("biz_scene", text);
      // The key string is fetched first, and text is reused to hold it.
      text = GroupParamsCheckConstantsKt.getEVENT_KEY_ENTER_FROM();
      raw = this.enterFrom;
      String secondText = raw;
      if (raw == null) {
         secondText = "";
      }

      map.put(text, secondText);
      text = GroupParamsCheckConstantsKt.getEVENT_KEY_ENTER_METHOD();
      raw = this.enterMethod;
      String thirdText = raw;
      if (raw == null) {
         thirdText = "";
      }

      map.put(text, thirdText);
      secondText = GroupParamsCheckConstantsKt.getEVENT_KEY_JOIN_SOURCE();
      raw = this.joinSource;
      thirdText = raw;
      if (raw == null) {
         thirdText = "";
      }

      map.put(secondText, thirdText);
      return map;
   }

   @Override
   public final String toString() {
      // Unlike buildEventParams, null fields print here as "null".
      return StringBuilderCache.release(StringBuilderCache.get().append("GroupOpenBusinessCheckParams(target=")
         .append(this.target)
         .append(", bizLine=")
         .append(this.bizLine)
         .append(", bizScene=")
         .append(this.bizScene)
         .append(", enterFrom=")
         .append(this.enterFrom)
         .append(", enterMethod=")
         .append(this.enterMethod)
         .append(", joinSource=")
         .append(this.joinSource)
         .append(')'));
   }

   public GroupOpenBusinessCheckParams(String target, String bizLine, String bizScene, String enterFrom, String enterMethod, String joinSource) {
      this.target = target;
      this.bizLine = bizLine;
      this.bizScene = bizScene;
      this.enterFrom = enterFrom;
      this.enterMethod = enterMethod;
      this.joinSource = joinSource;
   }

   // Each set bit in mask replaces the matching argument with null; joinSource is always null
   public GroupOpenBusinessCheckParams(String target, String bizLine, String bizScene, String enterFrom, String enterMethod, int mask) {
      // For example, mask 6 (2 | 4) nulls bizLine and bizScene and keeps target, enterFrom and
      // enterMethod.
      this((mask & 1) != 0 ? null : target, (mask & 2) != 0 ? null : bizLine, (mask & 4) != 0 ? null : bizScene,
         (mask & 8) != 0 ? null : enterFrom, (mask & 16) != 0 ? null : enterMethod, null);
   }

   public GroupOpenBusinessCheckParams() {
      // 63 sets bits 1 through 32; bits 1 to 16 null all five arguments, and bit 32 has no effect.
      this(null, null, null, null, null, 63);
   }
}
