/*
 * Holds the click callback for one row of a RecyclerView list. The callback takes an Integer and a
 * SwitchUserInfoData and returns Unit.
 */
package com.ss.android.ugc.aweme.account.business.multiaccounts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.profile.api.SwitchUserInfoData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiAccountAddUserViewHolder extends RecyclerView.ViewHolder {
   public final Function2<Integer, SwitchUserInfoData, Unit> onUserClick;

   public MultiAccountAddUserViewHolder(View view, Function2<? super Integer, ? super SwitchUserInfoData, Unit> onUserClick) {
      super(view);
      CheckNpeV2.throwNpe2(view, onUserClick, 0, 0);
      // The cast narrows the wildcard-typed parameter to the field's exact type. It is unchecked
      // and does nothing at runtime, because generics are erased.
      this.onUserClick = (Function2<Integer, SwitchUserInfoData, Unit>) onUserClick;
   }
}
