/*
 * Drives a countdown shown on a DuxTextView from a StateStore of CountDownState. bind attaches
 * three observers, for text, finish and enabled state, each to a selected slice of the state and
 * scoped to the fragment. It then applies the caller's initial state through a reducer. Finally,
 * it registers a lifecycle observer that cancels the running timer when the fragment is destroyed.
 * The callback given to bind reaches only the finish observer, which is how the owner learns the
 * countdown ended.
 */
package com.ss.android.ugc.aweme.account.business.ui;

import shared.AccountCountDownTimer;
import shared.CountDownEnabledObserver;
import shared.CountDownEnabledSelector;
import shared.CountDownEvent;
import shared.CountDownFinishObserver;
import shared.CountDownFinishSelector;
import shared.CountDownInitialStateReducer;
import shared.CountDownState;
import shared.CountDownTextObserver;
import shared.CountDownTextSelector;
import shared.StateStore;
import shared.StatefulComponent;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountCountDownComponent implements StatefulComponent<CountDownState, CountDownEvent> {
   public final DuxTextView dateTextView;
   /**
    * This field is declared as AccountCountDownTimer, yet its value is assigned to an
    * android.os.CountDownTimer variable in the destroy handler, so it is a CountDownTimer subtype.
    * It stays null until a timer is set, and it is cleared on destroy.
    */
   public AccountCountDownTimer countDownTimer;
   public final StateStore<CountDownState> stateHolder;

   public AccountCountDownComponent(DuxTextView dateTextView) {
      CheckNpeV2.throwNpe1(dateTextView, 0);
      this.dateTextView = dateTextView;
      // The store starts from CountDownState(0); bind later replaces this through a reducer built
      // from the caller's state.
      CountDownState initialState = new CountDownState(0);
      this.stateHolder = new StateStore<>(initialState);
   }

   public final void bind(Fragment fragment, CountDownState state, Function1<? super CountDownEvent, Unit> callback) {
      CheckNpeV2.throwNpe3(fragment, state, callback, 0, 0, 0);
      CountDownTextSelector textSelector = CountDownTextSelector.INSTANCE;
      this.stateHolder.select(textSelector).observe(fragment, (Function1) new CountDownTextObserver(this));
      CountDownFinishSelector finishSelector = CountDownFinishSelector.INSTANCE;
      // Only the finish observer receives the caller's callback; the text and enabled observers
      // act on this component alone.
      this.stateHolder.select(finishSelector).observe(fragment, (Function1) (new CountDownFinishObserver(this, callback)));
      CountDownEnabledSelector enabledSelector = CountDownEnabledSelector.INSTANCE;
      this.stateHolder.select(enabledSelector).observe(fragment, (Function1) (new CountDownEnabledObserver(this)));
      CountDownInitialStateReducer initialReducer = new CountDownInitialStateReducer(state);
      // The initial state is applied only after all three observers are attached to the store.
      this.stateHolder.setState(initialReducer);
      // Cancels the running countdown when the fragment is destroyed.
      fragment.getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
         @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
         public final void onDestroy() {
            // The field is read into a local, so the null check and cancel() act on the same timer
            // object.
            CountDownTimer timer = AccountCountDownComponent.this.countDownTimer;
            if (timer != null) {
               timer.cancel();
            }

            // The field is cleared even when no timer was set, so the component holds no timer
            // after destroy.
            AccountCountDownComponent.this.countDownTimer = null;
         }

         @Override
         public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            // Only ON_DESTROY is routed to onDestroy; all other lifecycle events are ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
               this.onDestroy();
            }

         }
      });
   }
}
