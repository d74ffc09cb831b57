/*
 * Rebuilds an AIGCCoCreateToolsMob from a Parcel holding two strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.editmodel.AIGCCoCreateToolsMob;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIGCCoCreateToolsMobCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIGCCoCreateToolsMob[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // Java evaluates arguments left to right, so the first string read becomes the first
      // constructor argument.
      return new AIGCCoCreateToolsMob(parcel.readString(), parcel.readString());
   }
}
