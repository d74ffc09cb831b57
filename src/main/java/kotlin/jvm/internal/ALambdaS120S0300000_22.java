/*
 * Bundles twenty no-argument callbacks into one Function0, and invoke picks a body by the index
 * fixed at construction. Each body reads its inputs from the three captured slots and returns
 * Unit. Indices 0 to 7 drive game sticker animation tasks in show/end pairs: the even one pushes
 * the task's data into the views, and the odd one clears the views and marks the task END. Index 8
 * attaches a break point listener to a view, 9 and 10 start and stop a NextLiveData observation
 * bound to a view, and 11 to 19 forward to the matching animator's animate. Which object sits in
 * which slot depends on the index, so constructors must fill the slots in the order the chosen
 * body casts them.
 */
package kotlin.jvm.internal;

import shared.AnimatorHelper;
import shared.ViewAnimatorG;
import shared.ViewAnimatorO;
import shared.ViewAnimatorP;
import shared.ViewAnimatorQ;
import shared.ViewAnimatorR;
import shared.ViewAnimatorS;
import shared.ViewAnimatorT;
import shared.ViewAnimatorU;
import shared.ViewAnimatorV;
import shared.BreakPointListener;
import shared.LiveDataViewBinder;

import android.content.Context;
import android.view.View;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.android.livesdk.gamesticker.hok.HokGameRoleView;
import com.bytedance.android.livesdk.gamesticker.hok.IHokGameView;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowEquipTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowMoneyTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowWinTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.TaskState;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ViewGetter;
import com.bytedance.android.livesdk.gamesticker.t01.T01GameLiveView;
import com.bytedance.android.livesdk.gamesticker.t01.T01GameRoleView;
import com.bytedance.android.livesdk.gamesticker.t01.anim.ShowInfoTask;
import com.bytedance.dux.common.live_data.NextLiveData;
import com.bytedance.dux.window.bean.BreakPointConfig;
import com.bytedance.dux.window.controller.DuxBreakPointController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS120S0300000_22 extends Lambda implements Function0 {
	/**
	 * Selects the body that invoke runs; any value outside 0 to 19 makes invoke return null
	 * instead of Unit.
	 */
	public final int index;
	/**
	 * The slots are untyped and each body casts them to the types it expects, so a mismatch
	 * between index and slot contents only fails, with ClassCastException, when invoke runs.
	 */
	public Object captured;
	public Object capturedContext;
	public Object capturedExtra;

	/**
	 * Show step for an equip task: sets the role view's info from the task, then hands the task's
	 * equip state to the equip view supplied by the ViewGetter.
	 */
	public static final Object run0(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(((ShowEquipTask)self.capturedContext).roleInfo);
		((ViewGetter) self.capturedExtra).getEquipView().setEquipState(((ShowEquipTask)self.capturedContext).equipState);
		return Unit.INSTANCE;
	}

	/**
	 * End step, with the same shape as indices 3 and 5: clears the role info, resets the game view
	 * and sets the task state to END.
	 */
	public static final Object run1(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(null);
		((IHokGameView) self.capturedContext).resetState();
		((ShowEquipTask)self.capturedExtra).setState(TaskState.END);
		return Unit.INSTANCE;
	}

	/**
	 * Same as index 0, but the money view receives the task's money count.
	 */
	public static final Object run2(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(((ShowMoneyTask)self.capturedContext).roleInfo);
		((ViewGetter) self.capturedExtra).getMoneyView().setMoneyCount(((ShowMoneyTask)self.capturedContext).moneyCount);
		return Unit.INSTANCE;
	}

	public static final Object run3(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(null);
		((IHokGameView) self.capturedContext).resetState();
		((ShowMoneyTask)self.capturedExtra).setState(TaskState.END);
		return Unit.INSTANCE;
	}

	/**
	 * Same pattern for the win task, which passes its live info to the win view.
	 */
	public static final Object run4(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(((ShowWinTask)self.capturedContext).roleInfo);
		((ViewGetter) self.capturedExtra).getWinView().setLiveInfo(((ShowWinTask)self.capturedContext).liveInfo);
		return Unit.INSTANCE;
	}

	public static final Object run5(ALambdaS120S0300000_22 self) {
		((HokGameRoleView) self.captured).setRoleInfo(null);
		((IHokGameView) self.capturedContext).resetState();
		((ShowWinTask)self.capturedExtra).setState(TaskState.END);
		return Unit.INSTANCE;
	}

	/**
	 * The T01 pair uses its own views and its own TaskState enum: index 6 fills both views, and
	 * index 7 nulls both and ends the task.
	 */
	public static final Object run6(ALambdaS120S0300000_22 self) {
		((T01GameRoleView) self.captured).setRoleInfo(((ShowInfoTask)self.capturedContext).roleInfo);
		((T01GameLiveView) self.capturedExtra).setLiveInfo(((ShowInfoTask)self.capturedContext).liveInfo);
		return Unit.INSTANCE;
	}

	public static final Object run7(ALambdaS120S0300000_22 self) {
		((T01GameRoleView) self.captured).setRoleInfo(null);
		((T01GameLiveView) self.capturedContext).setLiveInfo(null);
		((ShowInfoTask)self.capturedExtra).setState(com.bytedance.android.livesdk.gamesticker.t01.anim.TaskState.END);
		return Unit.INSTANCE;
	}

	/**
	 * Wraps the view, config and controller in a BreakPointListener and passes it with the view to
	 * AnimatorHelper.runOnView. The middle slot holds the controller here, unlike index 9.
	 */
	public static final Object run8(ALambdaS120S0300000_22 self) {
		View captured = (View)self.captured;
		DuxBreakPointController capturedContext = (DuxBreakPointController)self.capturedContext;
		BreakPointConfig capturedExtra = (BreakPointConfig)self.capturedExtra;
		AnimatorHelper.runOnView(captured, new BreakPointListener(captured, capturedExtra, capturedContext));
		return Unit.INSTANCE;
	}

	/**
	 * Creates a NextLiveData observed by the controller and binds it to the view. The lifecycle
	 * owner is looked up in this order: the view tree's owner, then the config's own owner, then
	 * the config view's context when it is a FragmentActivity. For example, a view with no tree
	 * owner, whose config has no owner and whose config view sits in a FragmentActivity, is
	 * observed under that activity.
	 */
	public static final Object run9(ALambdaS120S0300000_22 self) {
		NextLiveData nextLiveData = new NextLiveData<>();
		LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get((View)self.captured);
		if (lifecycleOwner != null) {
			nextLiveData.observe(lifecycleOwner, (DuxBreakPointController)self.capturedExtra);
		} else {
			BreakPointConfig config = (BreakPointConfig)self.capturedContext;
			LifecycleOwner owner = config.lifecycleOwner;
			if (owner == null) {
				View view = config.view;
				Context context = view != null ? view.getContext() : null;
				if (context != null && (context instanceof FragmentActivity)) {
					owner = (ComponentActivity)context;
				} else {
					// No owner was found, so the observer stays registered until it is removed
					// explicitly, as index 10 does for a given NextLiveData and controller.
					nextLiveData.observeForever((DuxBreakPointController)self.capturedExtra, false);
					LiveDataViewBinder.bind((View)self.captured, nextLiveData);
					return Unit.INSTANCE;
				}
			}

			if (owner != null) {
				nextLiveData.observe(owner, (DuxBreakPointController)self.capturedExtra);
			} else {
				nextLiveData.observeForever((DuxBreakPointController)self.capturedExtra, false);
			}
		}

		LiveDataViewBinder.bind((View)self.captured, nextLiveData);
		return Unit.INSTANCE;
	}

	/**
	 * Undo step: removes the controller as observer of the captured NextLiveData, then clears the
	 * view's binding by binding null.
	 */
	public static final Object run10(ALambdaS120S0300000_22 self) {
		((NextLiveData)self.captured).removeObserver((DuxBreakPointController)self.capturedContext);
		LiveDataViewBinder.bind((View)self.capturedExtra, null);
		return Unit.INSTANCE;
	}

	/**
	 * Indices 11 to 19 differ only in the animator class; each passes the animator and its two
	 * views to that class's static animate.
	 */
	public static final Object run11(ALambdaS120S0300000_22 self) {
		ViewAnimatorG.animate((ViewAnimatorG)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run12(ALambdaS120S0300000_22 self) {
		ViewAnimatorO.animate((ViewAnimatorO)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run13(ALambdaS120S0300000_22 self) {
		ViewAnimatorP.animate((ViewAnimatorP)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run14(ALambdaS120S0300000_22 self) {
		ViewAnimatorQ.animate((ViewAnimatorQ)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run15(ALambdaS120S0300000_22 self) {
		ViewAnimatorR.animate((ViewAnimatorR)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run16(ALambdaS120S0300000_22 self) {
		ViewAnimatorS.animate((ViewAnimatorS)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run17(ALambdaS120S0300000_22 self) {
		ViewAnimatorT.animate((ViewAnimatorT)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run18(ALambdaS120S0300000_22 self) {
		ViewAnimatorU.animate((ViewAnimatorU)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	public static final Object run19(ALambdaS120S0300000_22 self) {
		ViewAnimatorV.animate((ViewAnimatorV)self.captured, (View)self.capturedContext, (View)self.capturedExtra);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke() {
		// Dispatches on the index fixed at construction; any other index returns null.
		switch (this.index) {
			case 0:
				return run0(this);
			case 1:
				return run1(this);
			case 2:
				return run2(this);
			case 3:
				return run3(this);
			case 4:
				return run4(this);
			case 5:
				return run5(this);
			case 6:
				return run6(this);
			case 7:
				return run7(this);
			case 8:
				return run8(this);
			case 9:
				return run9(this);
			case 10:
				return run10(this);
			case 11:
				return run11(this);
			case 12:
				return run12(this);
			case 13:
				return run13(this);
			case 14:
				return run14(this);
			case 15:
				return run15(this);
			case 16:
				return run16(this);
			case 17:
				return run17(this);
			case 18:
				return run18(this);
			case 19:
				return run19(this);
			default:
				return null;
		}
	}

	/**
	 * Stores the slots as given, so the caller must pass them in the order the chosen body reads
	 * them; super(0) declares arity zero.
	 */
	public ALambdaS120S0300000_22(Object captured, Object capturedContext, Object capturedExtra, int index) {
		super(0);
		this.index = index;
		this.captured = captured;
		this.capturedContext = capturedContext;
		this.capturedExtra = capturedExtra;
	}

	/**
	 * Used for indices 8 and 9, placing config and controller where each body reads them; any
	 * index other than 8 gets the index 9 layout.
	 */
	public ALambdaS120S0300000_22(View captured, BreakPointConfig config, DuxBreakPointController controller, int index) {
		super(0);
		this.index = index;
		// Index 8 captures the controller before the config.
		int switchField = 8 - index;
		if (switchField != 0) {
			this.captured = captured;
			this.capturedContext = config;
			this.capturedExtra = controller;
		} else {
			this.captured = captured;
			this.capturedContext = controller;
			this.capturedExtra = config;
		}
	}

	/**
	 * Used for indices 6 and 7, and the role view always goes first. Index 6 puts the task in the
	 * middle slot, as run6 reads it. Any other index puts the live view there, as run7 expects.
	 */
	public ALambdaS120S0300000_22(T01GameLiveView liveView, T01GameRoleView roleView, ShowInfoTask task, int index) {
		super(0);
		this.index = index;
		// Index 6 captures the task before the live view.
		int switchField = 6 - index;
		if (switchField != 0) {
			this.captured = roleView;
			this.capturedContext = liveView;
			this.capturedExtra = task;
		} else {
			this.captured = roleView;
			this.capturedContext = task;
			this.capturedExtra = liveView;
		}
	}
}
