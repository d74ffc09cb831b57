/*
 * Rebuilds an AigcMedia from a Parcel: six strings in a fixed order, followed by three optional
 * nested objects (material info, remote resource and live photo media). Each optional object is
 * preceded by an int marker, 0 for null; otherwise its own creator reads its fields in place.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcMaterialInfo;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcMedia;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcRemoteResource;
import com.ss.android.ugc.aweme.shortvideo.editmodel.LivePhotoMedia;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AigcMediaCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AigcMedia[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // The six strings map by position to the first six constructor parameters, so reordering
      // these reads would silently swap fields rather than fail.
      String first = parcel.readString();
      String second = parcel.readString();
      String third = parcel.readString();
      String fourth = parcel.readString();
      String fifth = parcel.readString();
      String sixth = parcel.readString();
      AigcMaterialInfo materialInfo;
      if (parcel.readInt() == 0) {
         materialInfo = null;
      } else {
         materialInfo = AigcMaterialInfo.CREATOR.createFromParcel(parcel);
      }

      AigcRemoteResource remoteResource;
      if (parcel.readInt() == 0) {
         remoteResource = null;
      } else {
         remoteResource = AigcRemoteResource.CREATOR.createFromParcel(parcel);
      }

      // Live photo media comes last; if an earlier marker were skipped, its int would be misread
      // here as this marker.
      LivePhotoMedia livePhotoMedia;
      if (parcel.readInt() == 0) {
         livePhotoMedia = null;
      } else {
         livePhotoMedia = LivePhotoMedia.CREATOR.createFromParcel(parcel);
      }

      return new AigcMedia(first, second, third, fourth, fifth, sixth, materialInfo, remoteResource, livePhotoMedia);
   }
}
