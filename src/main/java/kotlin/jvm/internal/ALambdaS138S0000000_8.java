/*
 * Provides a no-argument callback whose body depends on dispatchId: id 0 touches
 * TeenageModeManagerNew.INSTANCE and returns Unit, and any other id returns null.
 */
package kotlin.jvm.internal;

import common.TeenModeOwner;

import com.ss.android.ugc.aweme.compliance.protection.teenmode.TeenageModeManagerNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS138S0000000_8 extends Lambda implements Function0 {
	public final int dispatchId;

	public ALambdaS138S0000000_8(int n) {
		super(0);
		this.dispatchId = n;
	}

	public ALambdaS138S0000000_8(TeenModeOwner owner, int n) {
		super(0);
		this.dispatchId = n;
	}

	public static final Object invoke$0(ALambdaS138S0000000_8 lambdaS138S0000000_8) {
		// Reading INSTANCE makes sure TeenageModeManagerNew is initialized; getClass itself has no
		// other effect.
		TeenageModeManagerNew.INSTANCE.getClass();
		return Unit.INSTANCE;
	}

	public static final Object invoke$1(ALambdaS138S0000000_8 lambdaS138S0000000_8) {
		return null;
	}

	@Override
	public final Object invoke() {
		// Id 1 and any other id fall through to invoke$1.
		switch (this.dispatchId) {
			case 0: {
				return ALambdaS138S0000000_8.invoke$0(this);
			}
			case 1: 
		}
		return ALambdaS138S0000000_8.invoke$1(this);
	}
}
