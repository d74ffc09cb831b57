/*
 * Rebuilds an AIGCCoreMobParams from a Parcel: two strings, three optional enums stored by name,
 * another string, an optional Integer and two trailing strings. Each optional value is guarded by
 * an int marker where 0 means null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.aigc.model.monitor.AIGCCoreMobParams;
import com.ss.android.ugc.aweme.aigc.model.monitor.AigcSceneMobEnum;
import com.ss.android.ugc.aweme.aigc.model.monitor.AigcSourceMobEnum;
import com.ss.android.ugc.aweme.aigc.model.monitor.AigcTypeMobEnum;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIGCCoreMobParamsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AIGCCoreMobParams[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      CheckNpeV2.throwNpe1(parcel, 0);
      String first = parcel.readString();
      String second = parcel.readString();
      AigcSourceMobEnum source;
      if (parcel.readInt() == 0) {
         source = null;
      } else {
         // The stored name must match an AigcSourceMobEnum constant exactly; otherwise valueOf
         // throws and the parcel cannot be read. The type and scene enums below follow the same
         // rule.
         source = AigcSourceMobEnum.valueOf(parcel.readString());
      }

      AigcTypeMobEnum type;
      if (parcel.readInt() == 0) {
         type = null;
      } else {
         type = AigcTypeMobEnum.valueOf(parcel.readString());
      }

      AigcSceneMobEnum scene;
      if (parcel.readInt() == 0) {
         scene = null;
      } else {
         scene = AigcSceneMobEnum.valueOf(parcel.readString());
      }

      String third = parcel.readString();
      // Presence then value: ints 1,5 give 5, and a single 0 gives null.
      Integer number;
      if (parcel.readInt() == 0) {
         number = null;
      } else {
         number = parcel.readInt();
      }

      // The last two strings are read while the argument list is evaluated, left to right, so they
      // fill the final two parameters in that order.
      return new AIGCCoreMobParams(first, second, source, type, scene, third, number, parcel.readString(), parcel.readString());
   }
}
