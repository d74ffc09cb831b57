/*
 * Rebuilds an InfiniAigcData from a Parcel holding one optional InfiniAigcCreationData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcCreationData;
import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class InfiniAigcDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new InfiniAigcData[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // A leading int of 0 yields null; any other value hands the rest of this record to the
      // nested creator.
      return new InfiniAigcData(parcel.readInt() == 0 ? null : InfiniAigcCreationData.CREATOR.createFromParcel(parcel));
   }
}
