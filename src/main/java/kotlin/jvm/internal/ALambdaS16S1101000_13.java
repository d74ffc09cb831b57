/*
 * Builds values used by an ad effect feature, with the body chosen by $t. Selector 0 packs the
 * global enabled flag, the captured int, the string and the context into AdEffectParams. Selector
 * 1 turns the captured schema string into a navigation URL for a 3D video turnaround component.
 * The string is returned unchanged unless i2 is 1; with i2 equal to 1, turnaround details are
 * added either as query parameters or inside a JSON query parameter, depending on the URI host.
 */
package kotlin.jvm.internal;

import X.AdEffectConfig;
import X.AdEffectContext;
import X.AdEffectParams;
import X.FeedTurnaroundInfo;
import X.ViewUtils2;

import android.net.Uri;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.ies.bullet.service.schema.utils.SchemaUtilsKt;
import com.ss.android.ugc.aweme.commercialize.feed.telvideo.AdEffect3dVideoTurnaroundComponent;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS16S1101000_13 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int $t;
    public int i2;
    public String s0;
    public Object l1;

    /**
     * The first int is stored in i2 and the last one is the selector.
     */
    public ALambdaS16S1101000_13(int i,String str,Object obj,int i2) {
        super(0);
        this.$t = i2;
        this.i2 = i;
        this.s0 = str;
        this.l1 = obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                AdEffectConfig.instance.getClass();
                return new AdEffectParams(AdEffectConfig.enabled, this.i2, this.s0, (AdEffectContext) this.l1);
            case 1:
                try {
                    String str = this.s0;
                    // z is true when s0 is null or empty, and in that case the result is null.
                    boolean z = true;
                    if (str != null) {
                        if (str.length() != 0) {
                            z = false;
                        }
                    }
                    if (!z) {
                        Uri parse = Uri.parse(this.s0);
                        // When i2 is not 1, s0 is returned as is, without parsing or changes.
                        if (this.i2 != 1) {
                            str = this.s0;
                        } else if (((AdEffect3dVideoTurnaroundComponent) this.l1).turnaroundInfo == null) {
                            return null;
                        } else {
                            Aweme aweme = ((AdEffect3dVideoTurnaroundComponent) this.l1).feedView.getAweme();
                            String str2;
                            // A missing item or id becomes the empty string in the aweme_id
                            // parameter.
                            if (aweme == null || (str2 = aweme.aid) == null) {
                                str2 = "";
                            }
                            // For the "challenge" host, the turnaround path, the frame, a flag of
                            // 1 and the id are appended as plain query parameters. String.valueOf
                            // turns a null path or frame into the text "null".
                            if (Intrinsics.areEqual("challenge", parse.getHost())) {
                                Uri.Builder buildUpon = parse.buildUpon();
                                FeedTurnaroundInfo feedTurnaroundInfo = ((AdEffect3dVideoTurnaroundComponent) this.l1).turnaroundInfo;
                                Uri.Builder appendQueryParameter = buildUpon.appendQueryParameter("feed_turnarounds_path", String.valueOf(feedTurnaroundInfo != null ? feedTurnaroundInfo.path : null)).appendQueryParameter("feed_turnarounds", "1");
                                FeedTurnaroundInfo feedTurnaroundInfo2 = ((AdEffect3dVideoTurnaroundComponent) this.l1).turnaroundInfo;
                                return appendQueryParameter.appendQueryParameter("feed_turnarounds_frame", String.valueOf(feedTurnaroundInfo2 != null ? feedTurnaroundInfo2.frame : null)).appendQueryParameter("aweme_id", str2).toString();
                            }
                            // For every other host, the turnaround data goes into a region object,
                            // which is nested under feed_turnarounds_params inside the
                            // ad_ui_control_params JSON.
                            JSONObject region = new JSONObject();
                            region.put("feed_turnarounds", 1);
                            FeedTurnaroundInfo feedTurnaroundInfo3 = ((AdEffect3dVideoTurnaroundComponent) this.l1).turnaroundInfo;
                            region.put("feed_turnarounds_frame", feedTurnaroundInfo3 != null ? feedTurnaroundInfo3.frame : 0);
                            region.put("feed_turnarounds_view_id", com.ss.android.ugc.lifeservices.R.id.j7);
                            FeedTurnaroundInfo feedTurnaroundInfo4 = ((AdEffect3dVideoTurnaroundComponent) this.l1).turnaroundInfo;
                            region.put("feed_turnarounds_path", String.valueOf(feedTurnaroundInfo4 != null ? feedTurnaroundInfo4.path : null));
                            region.put("aweme_id", str2);
                            String queryParameter = parse.getQueryParameter("ad_ui_control_params");
                            JSONObject jSONObject;
                            // A missing or empty parameter starts from an empty object; otherwise
                            // the existing JSON is parsed, so its other keys are kept.
                            if (queryParameter == null || queryParameter.length() == 0) {
                                jSONObject = new JSONObject();
                            } else {
                                jSONObject = new JSONObject(JSONTokenerGetter.get(queryParameter));
                            }
                            jSONObject.put("feed_turnarounds_params", region);
                            Intrinsics.checkNotNull(parse);
                            // The old parameter is removed before the merged JSON is appended, so
                            // the URL ends up with a single ad_ui_control_params.
                            return SchemaUtilsKt.removeQueryParameterSafely(parse, "ad_ui_control_params").buildUpon().appendQueryParameter("ad_ui_control_params", ViewUtils2.toJsonString(jSONObject)).toString();
                        }
                        Intrinsics.checkNotNull(str);
                        return str;
                    }
                    return null;
                } catch (Throwable th) {
                    // A JSONException from parsing or put leaves invoke unwrapped, even though
                    // Function0 declares no checked exceptions.
                    throw rethrow(th);
                }
            default:
                return null;
        }
    }
}
