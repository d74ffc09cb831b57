/*
 * Rebuilds an AIGCMobParams from a Parcel by reading core mob params and then business mob params
 * back to back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.monitor.AIGCBusinessMobParams;
import com.ss.android.ugc.aweme.aigc.model.monitor.AIGCCoreMobParams;
import com.ss.android.ugc.aweme.aigc.model.monitor.AIGCMobParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIGCMobParamsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIGCMobParams[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      // Neither part has a null marker, so both are always read; argument evaluation order puts
      // core before business on the wire.
      return new AIGCMobParams(AIGCCoreMobParams.CREATOR.createFromParcel(parcel), AIGCBusinessMobParams.CREATOR.createFromParcel(parcel));
   }
}
