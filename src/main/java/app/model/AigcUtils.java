/*
 * Decides whether an Aweme counts as AI-generated and what its AI type is. It prefers the aweme's
 * aigcInfo and falls back to a JSON string in its sticker entrance info's extra field. The three
 * extra readers share one approach: parse the string into a JSONObject inside a kotlin Result,
 * treat any thrown failure as no JSON, then look up one key with a default. So malformed input
 * yields the default rather than an exception.
 */
package app.model;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.shortvideo.editmodel.EditReportModelKt;
import com.ss.android.ugc.aweme.sticker.model.NewFaceStickerBean;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.AwemeAigcStruct;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public abstract class AigcUtils {
   /**
    * Returns true when aigcInfo has isStickerAigc equal to 1, or failing that when the sticker
    * extra JSON has isAI set true. A null aweme, or neither condition holding, gives false.
    */
   public static final boolean isAigc(Aweme aweme) {
      boolean result;
      label56: {
         if (aweme != null) {
            AwemeAigcStruct aigcInfo = aweme.aigcInfo;
            if (aigcInfo != null && aigcInfo.isStickerAigc == 1) {
               result = true;
               break label56;
            }

            // Otherwise the sticker's extra JSON may mark it as AI-generated
            NewFaceStickerBean stickerEntranceInfo = aweme.getStickerEntranceInfo();
            if (stickerEntranceInfo != null && isAiExtra(stickerEntranceInfo.extra)) {
               result = true;
               break label56;
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Returns null for a null aweme. If aigcInfo exists, its aigcType is returned as is, even when
    * null, and the sticker extra is not consulted.
    */
   public static final Integer getAigcType(Aweme aweme) {
      Integer none = null;
      Integer result;
      if (aweme == null) {
         result = none;
      } else {
         AwemeAigcStruct aigcInfo = aweme.aigcInfo;
         if (aigcInfo == null) {
            // Fall back to the type stored in the sticker's extra JSON
            String extra;
            if (aweme == null) {
               extra = null;
            } else {
               NewFaceStickerBean stickerEntranceInfo = aweme.getStickerEntranceInfo();
               if (stickerEntranceInfo == null) {
                  extra = null;
               } else {
                  extra = stickerEntranceInfo.extra;
               }
            }

            // The aigc_type value is read as a string and mapped by EditReportModelKt.aigcType; a
            // missing key, absent sticker or unparsable extra returns null before any mapping.
            extra = getStringFromExtra(extra, "aigc_type");
            if (extra == null) {
               return none;
            } else {
               result = EditReportModelKt.aigcType(extra);
            }
         } else {
            result = aigcInfo.aigcType;
         }
      }

      return result;
   }

   /**
    * A null or unparsable extra gives false, as does a missing isAI key.
    */
   public static final boolean isAiExtra(String extra) {
      CheckNpeV2.throwNpe1("isAI", 0);
      boolean result = false;
      if (extra != null) {
         Object parsed;
         try {
            parsed = new JSONObject(JSONTokenerGetter.get(extra));
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         JSONObject json;
         // A failed Result holds the exception rather than a JSONObject, so it is mapped to null
         // before the cast.
         if (parsed instanceof Result.Failure) {
            json = null;
         } else {
            json = (JSONObject)parsed;
         }

         if (json != null) {
            result = json.optBoolean("isAI", false);
         }
      }

      return result;
   }

   /**
    * Returns -1 when extra is null or cannot be parsed, or when it has no usable int under key. A
    * stored -1 is therefore indistinguishable from these cases.
    */
   public static final int getIntFromExtra(String extra, final String key) {
      CheckNpeV2.throwNpe1(key, 0);
      Object json = null;
      Object parsed;
      if (extra != null) {
         try {
            parsed = new JSONObject(JSONTokenerGetter.get(extra));
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         if (parsed instanceof Result.Failure) {
            parsed = null;
         }

         json = (JSONObject)parsed;
      }

      return json != null ? ((JSONObject)json).optInt(key, -1) : -1;
   }

   /**
    * Returns null when extra is null or unparsable, or when key is absent, since optString is
    * given null as its fallback. For extra {"aigc_type":"2"} and key aigc_type it returns "2".
    */
   public static final String getStringFromExtra(String extra, final String key) {
      CheckNpeV2.throwNpe1(key, 0);
      JSONObject json = null;
      Object parsed;
      if (extra != null) {
         try {
            parsed = new JSONObject(JSONTokenerGetter.get(extra));
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         if (parsed instanceof Result.Failure) {
            parsed = null;
         }

         json = (JSONObject)parsed;
      }

      String value = null;
      if (json != null) {
         value = json.optString(key, (String)null);
      }

      return value;
   }
}
