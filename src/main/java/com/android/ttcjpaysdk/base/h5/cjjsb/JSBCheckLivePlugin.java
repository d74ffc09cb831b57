/*
 * JS bridge handler that reports whether a live plugin is available, or asks for it to be
 * installed. The helper is looked up once at construction from the container host dependency and
 * may be null. In check-only mode the callback gets the loaded state at once; otherwise
 * installation runs through a LivePluginListener that wraps the callback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.CJPayLogger2;
import X.JsbCallback;
import X.JsbParams;
import X.LivePluginCallback;
import X.LivePluginHelper;
import X.LivePluginInstallType;
import X.LivePluginListener;
import X.LivePluginParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCheckLivePlugin;
import com.bytedance.caijing.sdk.infra.base.api.container.IContainerHostDepend;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.Map;

public final class JSBCheckLivePlugin extends AbsJsbCheckLivePlugin {
	public final LivePluginHelper livePluginHelper;

	public JSBCheckLivePlugin() {
		IContainerHostDepend iContainerHostDepend = CJServiceManager.INSTANCE.getService(IContainerHostDepend.class);
		// A missing host dependency leaves the helper null, and handle then treats the plugin as
		// available.
		this.livePluginHelper = iContainerHostDepend != null ? iContainerHostDepend.getLivePluginHelper() : null;
	}

	@Override
	public final Map getParams(JsbParams params) {
		return null;
	}

	@Override
	public final void handle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
		LivePluginParams livePluginParams = (LivePluginParams) jsbParams;
		LivePluginCallback livePluginCallback = (LivePluginCallback) jsbCallback;
		CJPayLogger2.info(getName(), StringBuilderCache.release(StringBuilderCache.get().append("livePluginHelper: ").append(this.livePluginHelper)));
		LivePluginHelper livePluginHelper = this.livePluginHelper;
		// hasInstalled is only logged; availability comes from hasLoaded or from the install
		// listener.
		Boolean hasInstalled = livePluginHelper != null ? Boolean.valueOf(livePluginHelper.hasPluginInstalled()) : null;
		LivePluginHelper livePluginHelper2 = this.livePluginHelper;
		Boolean hasLoaded = livePluginHelper2 != null ? livePluginHelper2.isPluginLoaded() : null;
		CJPayLogger2.info(getName(), StringBuilderCache.release(StringBuilderCache.get().append("hasInstall: ").append(hasInstalled)));
		CJPayLogger2.info(getName(), StringBuilderCache.release(StringBuilderCache.get().append("hasLoaded: ").append(hasLoaded)));
		if (livePluginParams.is_only_check) {
			// A null hasLoaded, which comes from a null helper or a null isPluginLoaded result,
			// counts as available.
			livePluginCallback.is_available = hasLoaded != null ? hasLoaded.booleanValue() : true;
			livePluginCallback.onSuccess();
			return;
		}
		// In install mode with no helper, the callback reports available, as in check-only mode.
		LivePluginHelper livePluginHelper3 = this.livePluginHelper;
		if (livePluginHelper3 != null) {
			// is_install_background selects LivePluginInstallType.TYPE1, otherwise TYPE0; the
			// callback is not called here, so the listener has to complete it.
			livePluginHelper3.installPlugin(new LivePluginListener(livePluginCallback, this), livePluginParams.is_install_background ? LivePluginInstallType.TYPE1 : LivePluginInstallType.TYPE0);
		} else {
			livePluginCallback.is_available = true;
			livePluginCallback.onSuccess();
		}
	}
}
