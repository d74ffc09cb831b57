/*
 * Calls one of four lifecycle methods on the social promotion task passed as the argument:
 * onEnter, onExit, onRefresh or onReset, chosen by $t. Each returns Unit. Because the instance
 * holds no state besides $t, one instance can be applied to any number of tasks.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.promotion.manager.ISocialPromotionTask;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS178S0000000_16 extends Lambda implements Function1 {
	// Selects which lambda body invoke() runs
	public final int $t;

	public ALambdaS178S0000000_16(User user, int i) {
		super(1);
		this.$t = i;
	}

	/**
	 * The argument must be an ISocialPromotionTask; any other type fails with ClassCastException.
	 */
	public static final Object invoke$0(ALambdaS178S0000000_16 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((ISocialPromotionTask) obj).onEnter();
		return Unit.INSTANCE;
	}

	public static final Object invoke$1(ALambdaS178S0000000_16 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((ISocialPromotionTask) obj).onExit();
		return Unit.INSTANCE;
	}

	public static final Object invoke$2(ALambdaS178S0000000_16 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((ISocialPromotionTask) obj).onRefresh();
		return Unit.INSTANCE;
	}

	public static final Object invoke$3(ALambdaS178S0000000_16 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		((ISocialPromotionTask) obj).onReset();
		return Unit.INSTANCE;
	}

	public ALambdaS178S0000000_16(User user, User otherUser, int i) {
		super(1);
		this.$t = i;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// Values of $t outside 0..3 return null without touching the task.
		switch (this.$t) {
			case 0:
				return invoke$0(this, obj);
			case 1:
				return invoke$1(this, obj);
			case 2:
				return invoke$2(this, obj);
			case 3:
				return invoke$3(this, obj);
			default:
				return null;
		}
	}
}
