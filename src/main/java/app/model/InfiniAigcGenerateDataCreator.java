/*
 * Rebuilds an InfiniAigcGenerateData from a Parcel holding one optional InfiniAigcEffectData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcEffectData;
import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcGenerateData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class InfiniAigcGenerateDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new InfiniAigcGenerateData[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // The int marker decides presence: 0 gives null, otherwise InfiniAigcEffectData's creator
      // consumes its own fields from the current position.
      return new InfiniAigcGenerateData(parcel.readInt() == 0 ? null : InfiniAigcEffectData.CREATOR.createFromParcel(parcel));
   }
}
