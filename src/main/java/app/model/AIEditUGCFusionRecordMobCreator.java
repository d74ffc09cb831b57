/*
 * Rebuilds an AIEditUGCFusionRecordMob from a Parcel: two strings, an optional keyword mob behind
 * an int marker, and a boolean stored as an int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionRecordMob;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AIGCFusionKeywordMob;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIEditUGCFusionRecordMobCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIEditUGCFusionRecordMob[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      String firstString = parcel.readString();
      String secondString = parcel.readString();
      AIGCFusionKeywordMob keywordMob;
      if (parcel.readInt() == 0) {
         keywordMob = null;
      } else {
         keywordMob = AIGCFusionKeywordMob.CREATOR.createFromParcel(parcel);
      }

      boolean flag;
      // The boolean is the last int in the record and any nonzero value means true: 1 or -1 both
      // yield true, and 0 yields false.
      if (parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      return new AIEditUGCFusionRecordMob(firstString, secondString, keywordMob, flag);
   }
}
