/*
 * Rebuilds an InfiniAigcCreationData from a Parcel by reading three optional nested objects in a
 * fixed order. Each one is preceded by an int marker: 0 means null, and any other value means the
 * nested creator reads that object's fields next.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.creation.AIEditUGCFusionMultiData;
import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcCreationData;
import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcGenerateData;
import com.ss.android.ugc.aweme.aigc.model.creation.InfiniAigcMobModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class InfiniAigcCreationDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new InfiniAigcCreationData[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // Marker reads and nested reads interleave, so the mob model, fusion multi-data and generate
      // data must appear in exactly that order; a missing marker would shift every later read.
      return new InfiniAigcCreationData((InfiniAigcMobModel)(parcel.readInt() == 0 ? null : InfiniAigcMobModel.CREATOR.createFromParcel(parcel)), (AIEditUGCFusionMultiData)(parcel.readInt() == 0 ? null : AIEditUGCFusionMultiData.CREATOR.createFromParcel(parcel)), (InfiniAigcGenerateData)(parcel.readInt() == 0 ? null : InfiniAigcGenerateData.CREATOR.createFromParcel(parcel)));
   }
}
