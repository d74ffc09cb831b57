/*
 * Reports the preload of a phone-number half page to the ad event log. The load delegate records
 * when loading starts and logs a start event. On failure it logs a result event with the elapsed
 * time and the error text. logEvent fills each event with identifiers of the host's current ad
 * video and its trace id before sending it.
 */
package com.ss.android.ugc.aweme.commercialize.feed.halfpage;

import X.AdLogBuilder;
import X.AdLogParams;
import X.AdLogger2;
import X.ComponentHost2;
import X.PhoneNumberLoader;

import android.net.Uri;

import com.bytedance.ies.android.rifle.initializer.depend.business.BaseUriLoadDelegate;
import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.ss.android.ugc.aweme.commercialize.log.FeedAdTraceLogServiceImpl;
import com.ss.android.ugc.aweme.commercialize.service.IFeedAdTraceLogService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AdPhoneNumberHalfPageHelper {
    public final BaseUriLoadDelegate loadDelegate;
    public final PhoneNumberLoader phoneNumberLoader;
    public final ComponentHost2 host;
    /**
     * Set in onLoadStart. If a failure is reported with no earlier start, this is still 0, and the
     * logged duration is the full current clock value in milliseconds.
     */
    public long loadStartTime;

    public AdPhoneNumberHalfPageHelper(ComponentHost2 componentHost2) {
        CheckNpeV2.throwNpe1(componentHost2, 0);
        this.host = componentHost2;
        final AdPhoneNumberHalfPageHelper adPhoneNumberHalfPageHelper = this;
        this.loadDelegate =
                new BaseUriLoadDelegate() {
                    @Override
                    public final void onLoadFail(Uri uri, Throwable th) {
                        CheckNpeV2.throwNpe2(uri, th, 0, 0);
                        // A failure is logged with result 1, error code 10, the time since the
                        // matching onLoadStart and the throwable's text as the reason.
                        adPhoneNumberHalfPageHelper.logEvent(
                                "preload_result",
                                MapsKt.mutableMapOf(
                                        new Pair[] {
                                            TuplesKt.to("result", 1),
                                            TuplesKt.to(
                                                    "duration",
                                                    Long.valueOf(
                                                            System.currentTimeMillis()
                                                                    - AdPhoneNumberHalfPageHelper
                                                                            .this.loadStartTime)),
                                            TuplesKt.to("err_code", 10),
                                            TuplesKt.to("reason", th.toString())
                                        }));
                    }

                    @Override
                    public final void onLoadStart(Uri uri, IBulletContainer iBulletContainer) {
                        CheckNpeV2.throwNpe1(uri, 0);
                        AdPhoneNumberHalfPageHelper.this.loadStartTime =
                                System.currentTimeMillis();
                        adPhoneNumberHalfPageHelper.logEvent("preload_start", null);
                    }
                };
        this.phoneNumberLoader = new PhoneNumberLoader(this);
    }

    /**
     * Each identifier falls back when data is missing. With no current video or raw ad, the log
     * extra and creative id become empty strings while the group id stays null. The trace id is
     * empty when the trace service, or its id for this aid, is absent.
     */
    public final void logEvent(String str, Map<String, Object> map) {
        String str2;
        AwemeRawAd awemeRawAd;
        Aweme aweme = host.getAweme();
        String str3 = null;
        String aid = aweme != null ? aweme.aid : null;
        Aweme aweme2 = host.getAweme();
        if (aweme2 != null) {
            awemeRawAd = AwemeRawAdExtensions.getRawAd(aweme2);
        } else {
            awemeRawAd = null;
        }
        String str4 = "";
        if (awemeRawAd != null) {
            str2 = awemeRawAd.getLogExtra();
            str3 = awemeRawAd.getGroupId();
        } else {
            str2 = "";
        }
        Long l;
        String str5;
        if (awemeRawAd != null) {
            l = awemeRawAd.getCreativeId();
        } else {
            l = null;
        }
        if (l != null) {
            str5 = l.toString();
        } else {
            str5 = "";
        }
        IFeedAdTraceLogService traceLogService =
                FeedAdTraceLogServiceImpl.getService();
        if (traceLogService != null) {
            String traceId = traceLogService.getTraceId(aid);
            if (traceId != null) {
                str4 = traceId;
            }
        }
        // The event name str becomes the event label, and the fixed tags mark the category and the
        // page. The scene and the event code are the same for every event this helper sends.
        AdLogBuilder logBuilder =
                AdLogger2.newBuilder(
                        new AdLogParams(
                                "draw_ad", str, str2, str3, str5, str4,
                                "phone_number_page_lynx"));
        logBuilder.scene = "feed";
        logBuilder.eventCode = 40001;
        // Extras are optional. A null map, as passed for preload_start, sends only the base
        // fields.
        if (map != null) {
            logBuilder.extras.putAll(map);
        }
        logBuilder.send();
    }
}
