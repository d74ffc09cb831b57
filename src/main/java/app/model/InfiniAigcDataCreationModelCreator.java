/*
 * Rebuilds an InfiniAigcDataCreationModel from a Parcel by reading two nested parcelables, the
 * fusion multi-data and then the IM preview data, each resolved with the model class's class
 * loader.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionMultiData;
import com.ss.android.ugc.aweme.aigc.model.creation.AigcIMPreviewData;
import com.ss.android.ugc.aweme.shortvideo.model.InfiniAigcDataCreationModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class InfiniAigcDataCreationModelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new InfiniAigcDataCreationModel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // readParcelable carries the value's type with it, so no separate null marker is read here;
      // a null on the wire comes back as null and the casts pass it through.
      Parcelable multiData = parcel.readParcelable(InfiniAigcDataCreationModel.class.getClassLoader());
      return new InfiniAigcDataCreationModel((AIEditUGCFusionMultiData)multiData, (AigcIMPreviewData)parcel.readParcelable(InfiniAigcDataCreationModel.class.getClassLoader()));
   }
}
