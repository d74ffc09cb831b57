/*
 * Rebuilds an AIGCAvatarCultivationEffectRecordParam from a Parcel holding a nullable Boolean, two
 * strings, a nullable Integer and a final string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.AIGCAvatarCultivationEffectRecordParam;

public final class AIGCAvatarCultivationEffectRecordParamCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIGCAvatarCultivationEffectRecordParam[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      Boolean flag;
      // A nullable Boolean uses two ints: the first says whether a value exists, and the second,
      // read only then, is nonzero for true. For example, ints 1,0 give false and a single 0 gives
      // null.
      if (parcel.readInt() == 0) {
         flag = null;
      } else {
         boolean flagValue = false;
         if (parcel.readInt() != 0) {
            flagValue = true;
         }

         flag = flagValue;
      }

      String firstString = parcel.readString();
      String secondString = parcel.readString();
      Integer number;
      // Same presence-then-value scheme as the Boolean, applied to a nullable Integer.
      if (parcel.readInt() == 0) {
         number = null;
      } else {
         number = parcel.readInt();
      }

      // The flag is written first but passed last to the constructor
      return new AIGCAvatarCultivationEffectRecordParam(firstString, secondString, number, parcel.readString(), flag);
   }
}
