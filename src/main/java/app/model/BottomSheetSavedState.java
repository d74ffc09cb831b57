/*
 * Saves the bottom sheet's state integer together with the parent view's saved state. The parcel
 * constructor reads the int after the superclass has read its part, and writeToParcel writes it
 * last, so reads and writes must keep the same order.
 */
package app.model;

import Y.AObjectS297S0000000_14;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BottomSheetSavedState extends AbsSavedState {
   public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new AObjectS297S0000000_14(2);
   public final int state;

   public BottomSheetSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      this.state = source.readInt();
   }

   public BottomSheetSavedState(int state, Parcelable superState) {
      super(superState);
      this.state = state;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.state);
   }
}
