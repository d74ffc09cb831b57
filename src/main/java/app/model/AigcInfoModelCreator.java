/*
 * Rebuilds an AigcInfoModel from a Parcel: required mob params first, then optional async template
 * info, live photo info and network info. Nested objects are read in place by their own creators,
 * so this sequence is the wire format.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.monitor.AIGCMobParams;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcAsyncTemplateInfo;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcInfoModel;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcLivePhotoInfo;
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcNetWorkInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AigcInfoModelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AigcInfoModel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // Mob params have no presence marker, so they are always read and never null here; the
      // parcel must contain them.
      AIGCMobParams mobParams = AIGCMobParams.CREATOR.createFromParcel(parcel);
      AigcAsyncTemplateInfo asyncTemplateInfo;
      // Each optional part below is preceded by an int: 0 means null and nothing more is read for
      // that part.
      if (parcel.readInt() == 0) {
         asyncTemplateInfo = null;
      } else {
         asyncTemplateInfo = AigcAsyncTemplateInfo.CREATOR.createFromParcel(parcel);
      }

      AigcLivePhotoInfo livePhotoInfo;
      if (parcel.readInt() == 0) {
         livePhotoInfo = null;
      } else {
         livePhotoInfo = AigcLivePhotoInfo.CREATOR.createFromParcel(parcel);
      }

      AigcNetWorkInfo netWorkInfo;
      if (parcel.readInt() == 0) {
         netWorkInfo = null;
      } else {
         netWorkInfo = AigcNetWorkInfo.CREATOR.createFromParcel(parcel);
      }

      return new AigcInfoModel(mobParams, asyncTemplateInfo, livePhotoInfo, netWorkInfo);
   }
}
