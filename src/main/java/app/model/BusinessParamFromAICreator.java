/*
 * Rebuilds a BusinessParamFromAI from a Parcel: two strings, an Effect parcelable, a boolean
 * stored as an int, then optional LoRA business params and optional fusion tools data, each
 * guarded by an int marker. The read order must match the order the fields were written, because
 * every read advances the same parcel position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.editmodel.AIGCUgcFusionToolsData;
import com.ss.android.ugc.aweme.shortvideo.gagas.AICreationLoraCustomBusinessParams;
import com.ss.android.ugc.aweme.shortvideo.gagas.BusinessParamFromAI;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

public final class BusinessParamFromAICreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new BusinessParamFromAI[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      String firstString = parcel.readString();
      String secondString = parcel.readString();
      Parcelable effect = parcel.readParcelable(BusinessParamFromAI.class.getClassLoader());
      boolean hasToolsData = false;
      boolean flag = false;
      // Booleans travel as ints; any nonzero value counts as true.
      if (parcel.readInt() != 0) {
         flag = true;
      }

      AICreationLoraCustomBusinessParams loraParams;
      if (parcel.readInt() == 0) {
         loraParams = null;
      } else {
         loraParams = AICreationLoraCustomBusinessParams.CREATOR.createFromParcel(parcel);
      }

      // The tools-data marker is read only after the LoRA params are fully consumed, since those
      // bytes sit between the two markers.
      if (parcel.readInt() != 0) {
         hasToolsData = true;
      }

      AIGCUgcFusionToolsData toolsData;
      if (hasToolsData) {
         toolsData = AIGCUgcFusionToolsData.CREATOR.createFromParcel(parcel);
      } else {
         toolsData = null;
      }

      // The Effect comes from an untyped readParcelable result and is cast here; a null passes
      // through as null.
      return new BusinessParamFromAI(firstString, secondString, (Effect)effect, flag, loraParams, toolsData);
   }
}
