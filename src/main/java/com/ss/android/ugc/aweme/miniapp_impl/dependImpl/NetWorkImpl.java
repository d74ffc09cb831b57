/*
 * Supplies the mini-app layer's INetWorkDepend by forwarding to the app's shared networking
 * helpers: NetUtil fills in the common request parameters and NetworkUtils reports the connection
 * type.
 */
package com.ss.android.ugc.aweme.miniapp_impl.dependImpl;

import android.content.Context;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.Url;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.aweme.framework.services.IRetrofitService;
import com.ss.android.ugc.aweme.miniapp_api.depend.INetWorkDepend;
import com.ss.android.ugc.aweme.services.RetrofitService;

import java.util.Map;

public final class NetWorkImpl implements INetWorkDepend {
	public static final IRetrofitService retrofitService = RetrofitService.getInstance();
	public interface NetApi {
		/**
		 * Issues a GET to a URL passed at call time and returns the body as a String; maxLength is
		 * bound through the MaxLength annotation.
		 */
		@GET
		ListenableFuture<String> doGet(@MaxLength int maxLength, @Url String url);
	}

	@Override
	public final void putCommonParams(Map<String, String> commonParams, boolean putToken) {
		NetUtil.putCommonParams(commonParams, putToken);
	}

	@Override
	public final String getNetworkAccessType(Context context) {
		// The lookup runs under a TokenCert built from a fixed identifier string for this call
		// site.
		return NetworkUtils.getNetworkAccessType(context, TokenCert.with("bpea-awemeBDP_netWorkImpl_getNetworkAccessType"));
	}
}
