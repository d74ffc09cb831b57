/*
 * Runs one of three one-argument bodies chosen by $t, and each returns Boolean.TRUE after calling
 * the commerce service: prepareCommerce, preloadCommerce or initCommerce. Bodies 0 and 1 fetch the
 * service directly with getService. Body 2 looks it up with getOrNull and skips the call when no
 * service is found.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.application.MutableTaskList;
import com.ss.android.ugc.aweme.commerce.service.ICommerceService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public class ALambdaS170S0000000_9 extends Lambda implements Function1 {
	// Selects which lambda body invoke() runs
	public final int $t;

	public ALambdaS170S0000000_9(MutableTaskList mutableTaskList, int i) {
		super(1);
		this.$t = i;
	}

	public static final Object invoke$0(ALambdaS170S0000000_9 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		ServiceManager.get().getService(ICommerceService.class).prepareCommerce();
		return Boolean.TRUE;
	}

	public static final Object invoke$1(ALambdaS170S0000000_9 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		ServiceManager.get().getService(ICommerceService.class).preloadCommerce();
		return Boolean.TRUE;
	}

	public static final Object invoke$2(ALambdaS170S0000000_9 lambda, Object obj) {
		CheckNpeV2.throwNpe1(obj, 0);
		ServiceManager manager = ServiceManager.get();
		Intrinsics.checkNotNullExpressionValue(manager, "");
		// getOrNull can yield null. In that case the check below skips initCommerce, and TRUE is
		// still returned.
		ICommerceService commerceService = (ICommerceService) ServiceManagerExt.getOrNull(manager, Reflection.getOrCreateKotlinClass(ICommerceService.class));
		if (commerceService != null) {
			commerceService.initCommerce();
		}
		return Boolean.TRUE;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// Values of $t outside 0..2 return null instead of a Boolean.
		switch (this.$t) {
			case 0:
				return invoke$0(this, obj);
			case 1:
				return invoke$1(this, obj);
			case 2:
				return invoke$2(this, obj);
			default:
				return null;
		}
	}
}
