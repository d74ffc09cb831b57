/*
 * Rebuilds an AiProfileModelResponse from a Parcel: an int, a string, a portrait model parcelable
 * and an optional int, read in exactly that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.AiProfileModelResponse;
import com.ss.android.ugc.aweme.aigc_kmp.server.model.AiPortraitModelStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AiProfileModelResponseCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AiProfileModelResponse[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      int firstInt = parcel.readInt();
      String text = parcel.readString();
      Parcelable portraitModel = parcel.readParcelable(AiProfileModelResponse.class.getClassLoader());
      Integer optionalInt;
      // A nullable Integer takes two ints on the wire: a presence marker, then the value only if
      // the marker is nonzero; a marker of 0 consumes nothing more.
      if (parcel.readInt() == 0) {
         optionalInt = null;
      } else {
         optionalInt = parcel.readInt();
      }

      return new AiProfileModelResponse(firstInt, text, (AiPortraitModelStruct)portraitModel, optionalInt);
   }
}
