/*
 * Rebuilds an AigcRefImageResource from a Parcel: a required type enum, then optional local and
 * remote image resources behind int markers.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.AigcLocalRefImageResource;
import com.ss.android.ugc.aweme.aigc.model.AigcRefImageResource;
import com.ss.android.ugc.aweme.aigc.model.AigcRemoteRefImageResource;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AigcRefImageResourceCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AigcRefImageResource[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // The type has no presence marker, so a name must always be there and match an
      // AigcRefImageResource.Type constant; valueOf throws otherwise.
      AigcRefImageResource.Type type = AigcRefImageResource.Type.valueOf(parcel.readString());
      AigcLocalRefImageResource localResource;
      if (parcel.readInt() == 0) {
         localResource = null;
      } else {
         localResource = AigcLocalRefImageResource.CREATOR.createFromParcel(parcel);
      }

      AigcRemoteRefImageResource remoteResource;
      if (parcel.readInt() == 0) {
         remoteResource = null;
      } else {
         remoteResource = AigcRemoteRefImageResource.CREATOR.createFromParcel(parcel);
      }

      // Both resources may be null at once, and nothing here checks that the one present agrees
      // with the type.
      return new AigcRefImageResource(type, localResource, remoteResource);
   }
}
