/*
 * Packs seven one-argument function references into one class, whose kind field picks both the
 * reflective metadata at construction and the branch invoke runs. The life-extra branches work in
 * pairs: kinds 5 and 6 hand the map to the static putLifeExtraInfo, together with a new reference
 * of kind 3 or 4 that pulls the life-extra value out of a Uri. Kind 3 reads it from JSON in the
 * h5_common_extra parameter; kind 4 reads it straight from the life_extra_info parameter.
 */
package kotlin.jvm.internal;

import common.LifeExtraInfoHandler;

import android.net.Uri;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.locallife.groupon.bizmodule.halfscreen.NearbyHalfDialogVM;
import com.ss.android.ugc.aweme.poi.detail.bottom.NormalPoiDetailFeedPanel;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ARImplS131S0000000_7 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * Meant for kind 0. invoke never calls the receiver for this kind and computes the result
     * itself.
     */
    public ARImplS131S0000000_7(NearbyHalfDialogVM nearbyHalfDialogVM, int i) {
        super(1, nearbyHalfDialogVM, NearbyHalfDialogVM.class, "isHideDialog", "isHideDialog(Z)Z", 0);
        kind = i;
    }

    /**
     * Kinds 1 and 2 both get this metadata and run the same invoke body. This overload accepts any
     * receiver, which invoke still casts to NormalPoiDetailFeedPanel.
     */
    public ARImplS131S0000000_7(Object receiver, int i) {
        super(1, receiver, NormalPoiDetailFeedPanel.class, "buildPoiEnterPageParams",
                "buildPoiEnterPageParams(Lcom/ss/android/ugc/aweme/poi/model/PoiStruct;)Lcom/ss/android/ugc/aweme/poi/model/feed/PoiEnterServicePageParams;",
                0);
        kind = i;
    }

    public ARImplS131S0000000_7(NormalPoiDetailFeedPanel panel, int i) {
        super(1, panel, NormalPoiDetailFeedPanel.class, "buildPoiEnterPageParams",
                "buildPoiEnterPageParams(Lcom/ss/android/ugc/aweme/poi/model/PoiStruct;)Lcom/ss/android/ugc/aweme/poi/model/feed/PoiEnterServicePageParams;",
                0);
        kind = i;
    }

    /**
     * Meant for kinds 3 to 6. nameOf and signatureOf map kinds the same way, and anything other
     * than 3, 4 or 5 gets the poiLifeExtraHandle metadata.
     */
    public ARImplS131S0000000_7(LifeExtraInfoHandler handler, int i) {
        super(1, handler, LifeExtraInfoHandler.class, nameOf(i), signatureOf(i), 0);
        kind = i;
    }

    private static String nameOf(int i) {
        switch (i) {
            case 3:
                return "getGoodsLifeExtraInfo";
            case 4:
                return "getPoiLifeExtraInfo";
            case 5:
                return "goodsLifeExtraHandle";
            default:
                return "poiLifeExtraHandle";
        }
    }

    private static String signatureOf(int i) {
        switch (i) {
            case 3:
                return "getGoodsLifeExtraInfo(Landroid/net/Uri;)Ljava/lang/String;";
            case 4:
                return "getPoiLifeExtraInfo(Landroid/net/Uri;)Ljava/lang/String;";
            case 5:
                return "goodsLifeExtraHandle(Ljava/util/Map;)V";
            default:
                return "poiLifeExtraHandle(Ljava/util/Map;)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns the negation of the flag, so true gives false. A null argument fails on
                // unboxing.
                Boolean hide = Boolean.valueOf(((Boolean) obj).booleanValue());
                return Boolean.valueOf(!hide.booleanValue());
            case 1:
                return ((NormalPoiDetailFeedPanel) this.receiver).buildPoiEnterPageParams((PoiStruct) obj);
            case 2:
                return ((NormalPoiDetailFeedPanel) this.receiver).buildPoiEnterPageParams((PoiStruct) obj);
            case 3:
                try {
                    Uri uri = (Uri) obj;
                    CheckNpeV2.throwNpe1(uri, 0);
                    // An absent parameter gives null. A present parameter must parse as a JSON
                    // object, and optString yields "" when life_extra_info is missing; e.g.
                    // {"life_extra_info":"x"} gives "x".
                    String queryParameter = uri.getQueryParameter("h5_common_extra");
                    return queryParameter != null
                            ? new JSONObject(JSONTokenerGetter.get(queryParameter)).optString("life_extra_info") : null;
                } catch (Throwable th) {
                    // Parse errors leave the method as their original exception, not wrapped.
                    throw sneakyThrow(th);
                }
            case 4:
                Uri uri2 = (Uri) obj;
                CheckNpeV2.throwNpe1(uri2, 0);
                return uri2.getQueryParameter("life_extra_info");
            case 5:
                Map<String, String> map = (Map) obj;
                CheckNpeV2.throwNpe1(map, 0);
                LifeExtraInfoHandler handler = (LifeExtraInfoHandler) this.receiver;
                CheckNpeV2.throwNpe1(map, 0);
                // Kind 5 pairs with the JSON-reading extractor (kind 3), and kind 6 below with the
                // plain query extractor (kind 4). A fresh reference is built on every call.
                LifeExtraInfoHandler.putLifeExtraInfo(map, new ARImplS131S0000000_7(handler, 3));
                return Unit.INSTANCE;
            case 6:
                Map<String, String> map2 = (Map) obj;
                CheckNpeV2.throwNpe1(map2, 0);
                LifeExtraInfoHandler handler2 = (LifeExtraInfoHandler) this.receiver;
                CheckNpeV2.throwNpe1(map2, 0);
                LifeExtraInfoHandler.putLifeExtraInfo(map2, new ARImplS131S0000000_7(handler2, 4));
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 6 return null instead of throwing.
                return null;
        }
    }

    // Rethrows checked exceptions (such as JSON parsing errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
