/*
 * Rebuilds an AigcCheckInData from a Parcel holding a single string, and creates typed arrays of
 * it for Parcelable.Creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.AigcCheckInData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AigcCheckInDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AigcCheckInData[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // readString may return null, and that null goes straight to the constructor.
      return new AigcCheckInData(parcel.readString());
   }
}
