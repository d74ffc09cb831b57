/*
 * Rebuilds an AILivePhotoLocalRequestParams from a Parcel holding a single string, which may be
 * null, and provides typed arrays of it for the Parcelable framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.AILivePhotoLocalRequestParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AILivePhotoLocalRequestParamsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AILivePhotoLocalRequestParams[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      return new AILivePhotoLocalRequestParams(parcel.readString());
   }
}
