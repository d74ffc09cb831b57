/*
 * Rebuilds an AIEditUGCFusionRecord from a Parcel: a string, an optional create-type enum stored
 * by name, and five optional nested objects (task info, resources, fusion tools data, effect info
 * and record mob). Every optional field is preceded by an int marker where 0 means null and
 * nothing further is read for it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.AIEditRecordCreateType;
import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionEffectInfo;
import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionRecord;
import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionRecordMob;
import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionResources;
import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionTaskInfo;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AIGCUgcFusionToolsData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIEditUGCFusionRecordCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIEditUGCFusionRecord[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      String text = parcel.readString();
      AIEditRecordCreateType createType;
      if (parcel.readInt() == 0) {
         createType = null;
      } else {
         // The enum is stored by its name. Enum.valueOf throws IllegalArgumentException for a name
         // matching no constant and NullPointerException for a null string, so an unknown name
         // fails the whole read.
         createType = AIEditRecordCreateType.valueOf(parcel.readString());
      }

      // From here each block follows the same pattern: read the marker, then, only if it is
      // nonzero, let the nested creator consume that object's fields.
      AIEditUGCFusionTaskInfo taskInfo;
      if (parcel.readInt() == 0) {
         taskInfo = null;
      } else {
         taskInfo = AIEditUGCFusionTaskInfo.CREATOR.createFromParcel(parcel);
      }

      AIEditUGCFusionResources resources;
      if (parcel.readInt() == 0) {
         resources = null;
      } else {
         resources = AIEditUGCFusionResources.CREATOR.createFromParcel(parcel);
      }

      AIGCUgcFusionToolsData toolsData;
      if (parcel.readInt() == 0) {
         toolsData = null;
      } else {
         toolsData = AIGCUgcFusionToolsData.CREATOR.createFromParcel(parcel);
      }

      AIEditUGCFusionEffectInfo effectInfo;
      if (parcel.readInt() == 0) {
         effectInfo = null;
      } else {
         effectInfo = AIEditUGCFusionEffectInfo.CREATOR.createFromParcel(parcel);
      }

      AIEditUGCFusionRecordMob recordMob;
      if (parcel.readInt() == 0) {
         recordMob = null;
      } else {
         recordMob = AIEditUGCFusionRecordMob.CREATOR.createFromParcel(parcel);
      }

      // Constructor order matches read order, so a new field needs its read inserted at the same
      // position as its write.
      return new AIEditUGCFusionRecord(text, createType, taskInfo, resources, toolsData, effectInfo, recordMob);
   }
}
