/*
 * Rebuilds an AICoverTaskInput from a Parcel holding a single string, possibly null, and creates
 * typed arrays of it for the Parcelable framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.AICoverTaskInput;

public final class AICoverTaskInputCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AICoverTaskInput[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      return new AICoverTaskInput(parcel.readString());
   }
}
