/*
 * Carries out the user-growth INetwork contract over the app's HTTP stack. get issues a Retrofit
 * GET through a service built on each call and blocks for the body. post sends raw bytes through
 * NetworkClient after common query parameters have been added to the URL. The caller's header map
 * is copied into each request, and post returns an empty string when CommonHttpException is
 * raised.
 */
package com.ss.android.ugc.aweme.growth;

import X.ServiceLocator;

import com.bytedance.bdinstall.Level;
import com.bytedance.common.utility.CommonHttpException;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.ugc.aweme.network.AwemeNetworkCommonParams;
import com.bytedance.ies.ugc.aweme.network.NetworkCommonParams;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.usergrowth.data.common.intf.INetwork;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.constants.CommonConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class UGDataINetwork implements INetwork {

    public interface UGDataApi {
        @GET
        ListenableFuture<String> doGet(@Url String str, @HeaderList List<Header> list);
    }

    @Override
    public String get(String url, Map map) throws Throwable {
        // Each call builds a new Retrofit service rooted at the SI API prefix, with common
        // parameters enabled.
        UGDataApi uGDataApi = RetrofitFactory.getFactory(false).createBuilder(CommonConstants.API_URL_PREFIX_SI).needCommonParams(true).build().create(UGDataApi.class);
        ArrayList arrayList = new ArrayList();
        if (map != null && !map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Keys and values are cast to String, so a map holding other types fails with
                // ClassCastException before any request is sent.
                arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        try {
            // get() blocks the calling thread until the response arrives, and an
            // ExecutionException is unwrapped so the caller sees the underlying failure.
            return uGDataApi.doGet(url, arrayList).get();
        } catch (ExecutionException e2) {
            throw e2.getCause();
        }
    }

    @Override
    public String post(String url, Map header, byte[] body) {
        String postData = "";
        try {
            if (false) {
                throw (CommonHttpException) null;
            }
            Object commonParamsService = ServiceLocator.getService(NetworkCommonParams.INetworkCommonParams.class, false);
            String url2;
            // A registered common-params service is used when one exists; otherwise the default
            // Aweme instance is used.
            NetworkCommonParams.INetworkCommonParams inetworkc = commonParamsService != null ? (NetworkCommonParams.INetworkCommonParams) commonParamsService : AwemeNetworkCommonParams.instance();
            url2 = inetworkc.addCommonParams(url, false, Level.L0, null);

            HashMap headerHashMap = new HashMap();
            if (!StringUtils.isEmpty("text/plain;charset=utf-8")) {
                // The default content type is added first, so a caller header with the same key
                // replaces it.
                headerHashMap.put("Content-Type", "text/plain;charset=utf-8");
            }
            if (header != null && !header.isEmpty()) {
                Iterator it2 = header.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    headerHashMap.put(entry2.getKey(), entry2.getValue());
                }
            }
            NetworkClient.ReqContext reqContext = new NetworkClient.ReqContext();
            // The URL already carries common parameters, so the client is told not to add them
            // again.
            reqContext.addCommonParams = false;
            postData = NetworkClient.getDefault().post(url2, body, headerHashMap, reqContext);
        } catch (CommonHttpException e2) {
            // NOP
        }
        // The result is still the empty string when CommonHttpException was caught.
        return postData;
    }
}
