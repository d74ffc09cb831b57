/*
 * Bundles 111 one-argument function bodies, numbered 0 to 110, into a single Function1 class, and
 * each instance runs the body chosen by the index it was built with. Callers get shared instances
 * through get$arr$, which fills a lock-free cache on first use, or build instances directly.
 * invoke turns the index into a call to the matching static body. Most bodies are small: null and
 * type tests, string extraction with fallbacks, in-place writes to JSON objects or layout params,
 * and predicates over preview extend areas and model metadata. Body 104 is the only one that calls
 * another body from the cache, body 103, and the cache array is the only state the instances
 * share.
 */
package kotlin.jvm.internal;

import shared.AwemeRoomResolver;
import shared.ProtoModelInfo;
import shared.ProtoModelWrapper;
import shared.FlexJsonParser;
import shared.RoomHolder2;
import shared.HolderWithRoom;
import shared.ConfigHolder3;
import shared.DispatcherHolder2;
import shared.PreviewAreaChecker;
import shared.ChannelHolder3;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.android.gamecp.base.core.service.IGameCPRouteOutCertDataService;
import com.bytedance.android.gamecp.base.core.service.IGameCPService;
import com.bytedance.android.gamecp_business_api.GameCPManager;
import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.browser.UtilsKt;
import com.bytedance.android.livesdkapi.depend.message.wrds.AbsPreviewComment;
import com.bytedance.android.livesdkapi.depend.model.live.ECPreviewExtendAreaExtra;
import com.bytedance.android.livesdkapi.depend.model.live.Part;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExtendArea;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.depend.model.live.pay.PaidLiveData;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ModelExtension;
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.aweme.feed.widget.PreviewReplaceViewModel;
import com.ss.android.ugc.aweme.live.GsonUtil;
import com.ss.android.ugc.aweme.model.TextExtraStruct;
import com.ss.android.ugc.aweme.poi.model.PoiAnchorContentStruct;
import com.ss.android.ugc.aweme.utils.StringUtilsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.SeriesContentStruct;
import com.ss.ugc.aweme.creation.camera.Feature;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

/**
 * Each instance acts as one function fixed by its index and holds no other state, so two instances
 * with the same index are interchangeable.
 */
public class AFLambdaS162S0000000_4 extends Lambda implements Function1 {

    // One lazily created instance per lambda index.
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray<AFLambdaS162S0000000_4>(111);

    /**
     * Returns the cached instance for id and creates it on first use. The method takes no lock, so
     * several threads may call it at once.
     */
    public static AFLambdaS162S0000000_4 get$arr$(int id) {
        AFLambdaS162S0000000_4 self = (AFLambdaS162S0000000_4) arr$.get(id);
        if (self == null) {
            // compareAndSet from null stores the new instance only if no other thread stored one
            // first. A thread that loses the race throws away the object it built.
            arr$.compareAndSet(id, null, new AFLambdaS162S0000000_4(id));
            // Reading the slot again after the compareAndSet, instead of keeping the object just
            // built, means every caller gets the one stored instance, including a thread that lost
            // the race.
            self = (AFLambdaS162S0000000_4) arr$.get(id);
        }

        return self;
    }

    /**
     * Set once in the constructor and never changed. invoke reads it on every call to pick a body.
     */
    public final int $t;

    public AFLambdaS162S0000000_4(int id) {
        // Arity 1 is passed to Lambda because Function1 takes a single argument.
        super(1);
        this.$t = id;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke(Object p1) {
        // Each case passes this instance and the argument unchanged to the static body with the
        // same number. The bodies are public static, so they can also be called directly without
        // going through invoke.
        switch ($t) {
            case 0:
                return invoke$0(this, p1);
            case 1:
                return invoke$1(this, p1);
            case 2:
                return invoke$2(this, p1);
            case 3:
                return invoke$3(this, p1);
            case 4:
                return invoke$4(this, p1);
            case 5:
                return invoke$5(this, p1);
            case 6:
                return invoke$6(this, p1);
            case 7:
                return invoke$7(this, p1);
            case 8:
                return invoke$8(this, p1);
            case 9:
                return invoke$9(this, p1);
            case 10:
                return invoke$10(this, p1);
            case 11:
                return invoke$11(this, p1);
            case 12:
                return invoke$12(this, p1);
            case 13:
                return invoke$13(this, p1);
            case 14:
                return invoke$14(this, p1);
            case 15:
                return invoke$15(this, p1);
            case 16:
                return invoke$16(this, p1);
            case 17:
                return invoke$17(this, p1);
            case 18:
                return invoke$18(this, p1);
            case 19:
                return invoke$19(this, p1);
            case 20:
                return invoke$20(this, p1);
            case 21:
                return invoke$21(this, p1);
            case 22:
                return invoke$22(this, p1);
            case 23:
                return invoke$23(this, p1);
            case 24:
                return invoke$24(this, p1);
            case 25:
                return invoke$25(this, p1);
            case 26:
                return invoke$26(this, p1);
            case 27:
                return invoke$27(this, p1);
            case 28:
                return invoke$28(this, p1);
            case 29:
                return invoke$29(this, p1);
            case 30:
                return invoke$30(this, p1);
            case 31:
                return invoke$31(this, p1);
            case 32:
                return invoke$32(this, p1);
            case 33:
                return invoke$33(this, p1);
            case 34:
                return invoke$34(this, p1);
            case 35:
                return invoke$35(this, p1);
            case 36:
                return invoke$36(this, p1);
            case 37:
                return invoke$37(this, p1);
            case 38:
                return invoke$38(this, p1);
            case 39:
                return invoke$39(this, p1);
            case 40:
                return invoke$40(this, p1);
            case 41:
                return invoke$41(this, p1);
            case 42:
                return invoke$42(this, p1);
            case 43:
                return invoke$43(this, p1);
            case 44:
                return invoke$44(this, p1);
            case 45:
                return invoke$45(this, p1);
            case 46:
                return invoke$46(this, p1);
            case 47:
                return invoke$47(this, p1);
            case 48:
                return invoke$48(this, p1);
            case 49:
                return invoke$49(this, p1);
            case 50:
                return invoke$50(this, p1);
            case 51:
                return invoke$51(this, p1);
            case 52:
                return invoke$52(this, p1);
            case 53:
                return invoke$53(this, p1);
            case 54:
                return invoke$54(this, p1);
            case 55:
                return invoke$55(this, p1);
            case 56:
                return invoke$56(this, p1);
            case 57:
                return invoke$57(this, p1);
            case 58:
                return invoke$58(this, p1);
            case 59:
                return invoke$59(this, p1);
            case 60:
                return invoke$60(this, p1);
            case 61:
                return invoke$61(this, p1);
            case 62:
                return invoke$62(this, p1);
            case 63:
                return invoke$63(this, p1);
            case 64:
                return invoke$64(this, p1);
            case 65:
                return invoke$65(this, p1);
            case 66:
                return invoke$66(this, p1);
            case 67:
                return invoke$67(this, p1);
            case 68:
                return invoke$68(this, p1);
            case 69:
                return invoke$69(this, p1);
            case 70:
                return invoke$70(this, p1);
            case 71:
                return invoke$71(this, p1);
            case 72:
                return invoke$72(this, p1);
            case 73:
                return invoke$73(this, p1);
            case 74:
                return invoke$74(this, p1);
            case 75:
                return invoke$75(this, p1);
            case 76:
                return invoke$76(this, p1);
            case 77:
                return invoke$77(this, p1);
            case 78:
                return invoke$78(this, p1);
            case 79:
                return invoke$79(this, p1);
            case 80:
                return invoke$80(this, p1);
            case 81:
                return invoke$81(this, p1);
            case 82:
                return invoke$82(this, p1);
            case 83:
                return invoke$83(this, p1);
            case 84:
                return invoke$84(this, p1);
            case 85:
                return invoke$85(this, p1);
            case 86:
                return invoke$86(this, p1);
            case 87:
                return invoke$87(this, p1);
            case 88:
                return invoke$88(this, p1);
            case 89:
                return invoke$89(this, p1);
            case 90:
                return invoke$90(this, p1);
            case 91:
                return invoke$91(this, p1);
            case 92:
                return invoke$92(this, p1);
            case 93:
                return invoke$93(this, p1);
            case 94:
                return invoke$94(this, p1);
            case 95:
                return invoke$95(this, p1);
            case 96:
                return invoke$96(this, p1);
            case 97:
                return invoke$97(this, p1);
            case 98:
                return invoke$98(this, p1);
            case 99:
                return invoke$99(this, p1);
            case 100:
                return invoke$100(this, p1);
            case 101:
                return invoke$101(this, p1);
            case 102:
                return invoke$102(this, p1);
            case 103:
                return invoke$103(this, p1);
            case 104:
                return invoke$104(this, p1);
            case 105:
                return invoke$105(this, p1);
            case 106:
                return invoke$106(this, p1);
            case 107:
                return invoke$107(this, p1);
            case 108:
                return invoke$108(this, p1);
            case 109:
                return invoke$109(this, p1);
            case 110:
                return invoke$110(this, p1);
            // Only an instance built directly with an id outside 0 to 110 reaches this branch,
            // since get$arr$ fails first for such ids. No body runs, and the result is null.
            default:
                return null;
        }
    }

    /**
     * The constant bodies ignore the argument, null included. Bodies 36 and 70 yield TRUE, 42, 43
     * and 86 yield FALSE, and 72 yields Unit. Bodies 70 and 86 run the CheckNpeV2 check on the
     * argument first.
     */
    public static final Object invoke$36(AFLambdaS162S0000000_4 self, Object p1) {
        return Boolean.TRUE;
    }

    public static final Object invoke$42(AFLambdaS162S0000000_4 self, Object p1) {
        return Boolean.FALSE;
    }

    public static final Object invoke$43(AFLambdaS162S0000000_4 self, Object p1) {
        return Boolean.FALSE;
    }

    public static final Object invoke$72(AFLambdaS162S0000000_4 self, Object p1) {
        return Unit.INSTANCE;
    }

    /**
     * The Number cast still runs, so a non-Number argument raises ClassCastException and null
     * raises NullPointerException on unboxing. Any number, such as 7L or 3, gives "?". Bodies 1
     * and 68 behave the same way, with 68 unboxing to int.
     */
    public static final Object invoke$0(AFLambdaS162S0000000_4 self, Object p1) {
        ((Number) p1).longValue();
        return "?";
    }

    public static final Object invoke$1(AFLambdaS162S0000000_4 self, Object p1) {
        ((Number) p1).longValue();
        return "?";
    }

    /**
     * Returns the same object after the CheckNpeV2 check. Body 67 returns its argument with no
     * check at all.
     */
    public static final Object invoke$107(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return p1;
    }

    /**
     * Bodies 7, 11, 25 to 35, 66, 71, 73 and 74 only run the CheckNpeV2 check on the argument and
     * then yield Unit.
     */
    public static final Object invoke$11(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    /**
     * instanceof is false for null, so a null argument gives false and does not throw. Bodies 94
     * and 95 are identical to this one.
     */
    public static final Object invoke$19(AFLambdaS162S0000000_4 self, Object p1) {
        return p1 instanceof DeclaredModelMeta;
    }

    /**
     * String.valueOf(Object) turns null into the text "null" instead of throwing. Body 63 is
     * identical.
     */
    public static final Object invoke$24(AFLambdaS162S0000000_4 self, Object p1) {
        return String.valueOf(p1);
    }

    public static final Object invoke$25(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$26(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$27(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$28(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$29(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$30(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$31(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$32(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$33(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$34(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$35(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$63(AFLambdaS162S0000000_4 self, Object p1) {
        return String.valueOf(p1);
    }

    public static final Object invoke$66(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as bodies 0 and 1, with the argument unboxed to int.
     */
    public static final Object invoke$68(AFLambdaS162S0000000_4 self, Object p1) {
        ((Number) p1).intValue();
        return "?";
    }

    public static final Object invoke$7(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$70(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Boolean.TRUE;
    }

    public static final Object invoke$71(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$73(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$74(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$86(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return Boolean.FALSE;
    }

    public static final Object invoke$94(AFLambdaS162S0000000_4 self, Object p1) {
        return p1 instanceof DeclaredModelMeta;
    }

    public static final Object invoke$95(AFLambdaS162S0000000_4 self, Object p1) {
        return p1 instanceof DeclaredModelMeta;
    }

    /**
     * A null element maps to null and the converter is never called. A non-null element goes to
     * UtilsKt.convertJsonElement. Body 60 has the same shape but calls a different UtilsKt class,
     * parseJsonElement.
     */
    public static final Object invoke$10(AFLambdaS162S0000000_4 self, Object p1) {
        JsonElement jsonElement = (JsonElement) p1;
        if (jsonElement != null) {
            return UtilsKt.convertJsonElement(jsonElement);
        }

        return null;
    }

    /**
     * A null hashtag name becomes "", so callers always get a non-null String. Body 99 does the
     * same for the cid.
     */
    public static final Object invoke$100(AFLambdaS162S0000000_4 self, Object p1) {
        TextExtraStruct textExtraStruct = (TextExtraStruct) p1;
        CheckNpeV2.throwNpe1(textExtraStruct, 0);
        String hashTagName = textExtraStruct.getHashTagName();
        return hashTagName == null ? "" : hashTagName;
    }

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT. The params object passed in is changed in place
     * to fill its parent in both directions. Body 4 is identical.
     */
    public static final Object invoke$101(AFLambdaS162S0000000_4 self, Object p1) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) p1;
        CheckNpeV2.throwNpe1(layoutParams, 0);
        layoutParams.width = -1;
        layoutParams.height = -1;
        return Unit.INSTANCE;
    }

    /**
     * Kotlin's null check throws NullPointerException for a null type before parseType runs. The
     * result comes only from FlexJsonParser.parseType. Body 103 is identical, and 103 is the body
     * that 104 reuses.
     */
    public static final Object invoke$102(AFLambdaS162S0000000_4 self, Object p1) {
        Type type = (Type) p1;
        Gson gson = FlexJsonParser.gson;
        Intrinsics.checkNotNullExpressionValue(type, "");
        return FlexJsonParser.parseType(type);
    }

    public static final Object invoke$103(AFLambdaS162S0000000_4 self, Object p1) {
        Type type = (Type) p1;
        Gson gson = FlexJsonParser.gson;
        Intrinsics.checkNotNullExpressionValue(type, "");
        return FlexJsonParser.parseType(type);
    }

    /**
     * Integer.valueOf parses base-10 text: "42" gives 42 and "-7" gives -7. Text such as "4.2" or
     * "" throws NumberFormatException, which reaches the caller.
     */
    public static final Object invoke$106(AFLambdaS162S0000000_4 self, Object p1) {
        String text = (String) p1;
        CheckNpeV2.throwNpe1(text, 0);
        return Integer.valueOf(text);
    }

    /**
     * True only for null. Body 96 is its inverse.
     */
    public static final Object invoke$108(AFLambdaS162S0000000_4 self, Object p1) {
        return p1 == null;
    }

    /**
     * Bodies 14 to 17, 109 and 110 all return FlexModelMetaJVM.metaOf for the argument after the
     * CheckNpeV2 check.
     */
    public static final Object invoke$109(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    public static final Object invoke$110(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    /**
     * Kotlin's parameter check throws NullPointerException for null, so init never runs on a null
     * room. Body 9 does the same for a FeedItem.
     */
    public static final Object invoke$12(AFLambdaS162S0000000_4 self, Object p1) {
        Room room = (Room) p1;
        Intrinsics.checkNotNullParameter(room, "");
        room.init();
        return Unit.INSTANCE;
    }

    /**
     * Every call stores a new RoomHolder2, replacing whatever holder the object had before.
     */
    public static final Object invoke$13(AFLambdaS162S0000000_4 self, Object p1) {
        HolderWithRoom holderWithRoom = (HolderWithRoom) p1;
        CheckNpeV2.throwNpe1(holderWithRoom, 0);
        holderWithRoom.roomHolder = new RoomHolder2();
        return Unit.INSTANCE;
    }

    public static final Object invoke$14(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    public static final Object invoke$15(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    public static final Object invoke$16(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    public static final Object invoke$17(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return FlexModelMetaJVM.metaOf(p1);
    }

    /**
     * A null struct and a null name both give "", so the result is never null.
     */
    public static final Object invoke$2(AFLambdaS162S0000000_4 self, Object p1) {
        SeriesContentStruct seriesContentStruct = (SeriesContentStruct) p1;
        if (seriesContentStruct != null) {

            String name = seriesContentStruct.name;
            if (name != null) {
                return name;
            }
        }

        return "";
    }

    /**
     * getClass returns the runtime class, so a subclass instance reports the subclass and not the
     * declared type. Body 23 is identical.
     */
    public static final Object invoke$22(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return p1.getClass();
    }

    public static final Object invoke$23(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return p1.getClass();
    }

    /**
     * JSONObject.put declares the checked JSONException, which this Object-returning body cannot
     * declare. The catch passes every throwable, that one included, to rethrow$, so it leaves
     * unchanged.
     */
    public static final Object invoke$3(AFLambdaS162S0000000_4 self, Object p1) {
        try {
            JSONObject jsonObject = (JSONObject) p1;
            CheckNpeV2.throwNpe1(jsonObject, 0);
            jsonObject.put("type", "createBtmIdBeforeEnterPage");
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a new view model on each call, with null as its only constructor argument. The
     * argument is used only for the check.
     */
    public static final Object invoke$37(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        return new PreviewReplaceViewModel(null);
    }

    public static final Object invoke$4(AFLambdaS162S0000000_4 self, Object p1) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) p1;
        CheckNpeV2.throwNpe1(layoutParams, 0);
        layoutParams.width = -1;
        layoutParams.height = -1;
        return Unit.INSTANCE;
    }

    /**
     * Writes the string "1" under "result" through safePut and changes the passed object in place.
     * Body 58 does the same. Body 6 writes "0", and body 57 writes an "action" entry instead.
     */
    public static final Object invoke$5(AFLambdaS162S0000000_4 self, Object p1) {
        JSONObject jsonObject = (JSONObject) p1;
        CheckNpeV2.throwNpe1(jsonObject, 0);
        KtSafeMethodExtensionKt.safePut(jsonObject, "result", "1");
        return Unit.INSTANCE;
    }

    /**
     * Anchor text goes through String.valueOf, so a null anchor text gives "null", not "". Bodies
     * 53, 59, 64 and 83 read anchor text the same way, and bodies 75 to 82 apply the same pattern
     * to getContent.
     */
    public static final Object invoke$52(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getAnchorText());
    }

    public static final Object invoke$53(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getAnchorText());
    }

    public static final Object invoke$57(AFLambdaS162S0000000_4 self, Object p1) {
        JSONObject jsonObject = (JSONObject) p1;
        CheckNpeV2.throwNpe1(jsonObject, 0);
        KtSafeMethodExtensionKt.safePut(jsonObject, "action", "callback_without_result_page");
        return Unit.INSTANCE;
    }

    public static final Object invoke$58(AFLambdaS162S0000000_4 self, Object p1) {
        JSONObject jsonObject = (JSONObject) p1;
        CheckNpeV2.throwNpe1(jsonObject, 0);
        KtSafeMethodExtensionKt.safePut(jsonObject, "result", "1");
        return Unit.INSTANCE;
    }

    public static final Object invoke$59(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getAnchorText());
    }

    public static final Object invoke$6(AFLambdaS162S0000000_4 self, Object p1) {
        JSONObject jsonObject = (JSONObject) p1;
        CheckNpeV2.throwNpe1(jsonObject, 0);
        KtSafeMethodExtensionKt.safePut(jsonObject, "result", "0");
        return Unit.INSTANCE;
    }

    public static final Object invoke$60(AFLambdaS162S0000000_4 self, Object p1) {
        JsonElement jsonElement = (JsonElement) p1;
        if (jsonElement != null) {
            return com.bytedance.android.annie.param.UtilsKt.parseJsonElement(jsonElement);
        }

        return null;
    }

    public static final Object invoke$64(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getAnchorText());
    }

    /**
     * A null aid becomes the literal text "NULL". This differs from the "" fallback used by bodies
     * 2, 99 and 100.
     */
    public static final Object invoke$69(AFLambdaS162S0000000_4 self, Object p1) {
        Aweme aweme = (Aweme) p1;
        CheckNpeV2.throwNpe1(aweme, 0);
        String aid = aweme.aid;
        return aid == null ? "NULL" : aid;
    }

    public static final Object invoke$75(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$76(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$77(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$78(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$79(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    /**
     * Returns whatever getConfig returns, null included, with no fallback.
     */
    public static final Object invoke$8(AFLambdaS162S0000000_4 self, Object p1) {
        ConfigHolder3 configHolder3 = (ConfigHolder3) p1;
        CheckNpeV2.throwNpe1(configHolder3, 0);
        return configHolder3.getConfig();
    }

    public static final Object invoke$80(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$81(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$82(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getContent());
    }

    public static final Object invoke$83(AFLambdaS162S0000000_4 self, Object p1) {
        PoiAnchorContentStruct poiAnchorContentStruct = (PoiAnchorContentStruct) p1;
        CheckNpeV2.throwNpe1(poiAnchorContentStruct, 0);
        return String.valueOf(poiAnchorContentStruct.getAnchorText());
    }

    /**
     * There is no null check, so a null argument throws NullPointerException at optString. A
     * missing "sub_type" key gives the "" default.
     */
    public static final Object invoke$87(AFLambdaS162S0000000_4 self, Object p1) {
        return ((JSONObject) p1).optString("sub_type", "");
    }

    public static final Object invoke$9(AFLambdaS162S0000000_4 self, Object p1) {
        FeedItem feedItem = (FeedItem) p1;
        Intrinsics.checkNotNullParameter(feedItem, "");
        feedItem.init();
        return Unit.INSTANCE;
    }

    public static final Object invoke$96(AFLambdaS162S0000000_4 self, Object p1) {
        return p1 != null;
    }

    /**
     * clear only stages removal of every key on this editor. Nothing reaches storage until commit
     * or apply is called on the same editor.
     */
    public static final Object invoke$97(AFLambdaS162S0000000_4 self, Object p1) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) p1;
        CheckNpeV2.throwNpe1(editor, 0);
        editor.clear();
        return Unit.INSTANCE;
    }

    public static final Object invoke$99(AFLambdaS162S0000000_4 self, Object p1) {
        TextExtraStruct textExtraStruct = (TextExtraStruct) p1;
        CheckNpeV2.throwNpe1(textExtraStruct, 0);
        String cid = textExtraStruct.getCid();
        return cid == null ? "" : cid;
    }

    /**
     * Takes the class's directly declared generic interfaces and flattens them through body 103,
     * fetched from the shared cache. The returned sequence is lazy, so parseType runs for each
     * interface only as the result is iterated.
     */
    public static final Object invoke$104(AFLambdaS162S0000000_4 self, Object p1) {
        Class clazz = (Class) p1;
        CheckNpeV2.throwNpe1(clazz, 0);
        Type[] genericInterfaces = ((Class) clazz).getGenericInterfaces();
        Intrinsics.checkNotNullExpressionValue(genericInterfaces, "");
        return SequencesKt.flatMap(ArraysKt.asSequence(genericInterfaces), (AFLambdaS162S0000000_4) get$arr$(103));
    }

    /**
     * True when the raw class is an interface that is neither FlexModel.Delegated nor a subtype of
     * it. A concrete class gives false.
     */
    public static final Object invoke$105(AFLambdaS162S0000000_4 self, Object p1) {
        Type type = (Type) p1;
        CheckNpeV2.throwNpe1(type, 0);
        Class rawClass = FlexJsonParser.rawClassOf(type);
        return rawClass.isInterface() && !FlexModel.Delegated.class.isAssignableFrom(rawClass);
    }

    /**
     * Returns the member map's values wrapped as a sequence. Bodies 89 and 92 use declaredFields
     * instead.
     */
    public static final Object invoke$18(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        return CollectionsKt.asSequence(declaredModelMeta.getMemberMap().values());
    }

    /**
     * True when the model class is ModelExtension or implements it.
     */
    public static final Object invoke$20(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        return ModelExtension.class.isAssignableFrom(declaredModelMeta.getModelClass());
    }

    /**
     * Both conditions must hold: the key must be an interface and the value a DeclaredModelMeta.
     * The key is cast to Class, so a key of any other type throws ClassCastException.
     */
    public static final Object invoke$21(AFLambdaS162S0000000_4 self, Object p1) {
        Map.Entry entry = (Map.Entry) p1;
        CheckNpeV2.throwNpe1(entry, 0);
        return ((Class) entry.getKey()).isInterface() && (entry.getValue() instanceof DeclaredModelMeta);
    }

    /**
     * A null area gives false. Otherwise only the area type is checked, and it must equal 16.
     * There is none of the version, style or parts checks that body 48 adds for the same type.
     */
    public static final Object invoke$49(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        return previewExtendArea != null && previewExtendArea.getAreaType() == 16;
    }

    /**
     * The item, its room or the id string may each be null, and any of these gives "NULL". Body 55
     * differs only in running the CheckNpeV2 check on the item first instead of accepting null.
     */
    public static final Object invoke$54(AFLambdaS162S0000000_4 self, Object p1) {
        FeedItem feedItem = (FeedItem) p1;
        if (feedItem != null) {
            Room room = feedItem.getRoom();
            if (room != null) {
                String idStr = room.getIdStr();
                if (idStr != null) {
                    return idStr;
                }
            }
        }

        return "NULL";
    }

    public static final Object invoke$55(AFLambdaS162S0000000_4 self, Object p1) {
        FeedItem feedItem = (FeedItem) p1;
        CheckNpeV2.throwNpe1(feedItem, 0);
        Room room = feedItem.getRoom();
        if (room != null) {
            String idStr = room.getIdStr();
            if (idStr != null) {
                return idStr;
            }
        }

        return "NULL";
    }

    /**
     * Sets the camera position to 1 on the given feature in place and returns Unit.
     */
    public static final Object invoke$56(AFLambdaS162S0000000_4 self, Object p1) {
        Feature feature = (Feature) p1;
        CheckNpeV2.throwNpe1(feature, 0);
        feature.setCameraPosition(1);
        return Unit.INSTANCE;
    }

    /**
     * True only if an ad is attached and isValid returns true. && short-circuits, so isValid is
     * never called on null.
     */
    public static final Object invoke$61(AFLambdaS162S0000000_4 self, Object p1) {
        Aweme aweme = (Aweme) p1;
        CheckNpeV2.throwNpe1(aweme, 0);
        AwemeRawAd rawAd = AwemeRawAdExtensions.rawAdOf(aweme);
        return rawAd != null && rawAd.isValid();
    }

    /**
     * Example: a resolved room whose paid data has paidType 1 gives true. paidType 0, missing paid
     * data or an unresolved room gives false.
     */
    public static final Object invoke$62(AFLambdaS162S0000000_4 self, Object p1) {
        Aweme aweme = (Aweme) p1;
        boolean result = false;
        CheckNpeV2.throwNpe1(aweme, 0);
        Room room = AwemeRoomResolver.resolveRoom(aweme);
        if (room != null) {
            PaidLiveData paidLiveData = room.getPaidLiveData();
            if (paidLiveData != null && paidLiveData.paidType == 1) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Rethrows the throwable only when the effective channel equals "local_test". For any other
     * channel it is swallowed and Unit is returned. A non-null ChannelHolder3.channelOverride
     * takes precedence over the channel from AppContextManager.
     */
    public static final Object invoke$65(AFLambdaS162S0000000_4 self, Object p1) {
        try {
            Throwable throwable = (Throwable) p1;
            CheckNpeV2.throwNpe1(throwable, 0);
            String channel = ChannelHolder3.channelOverride;
            if (Intrinsics.areEqual("local_test", channel == null ? AppContextManager.INSTANCE.getChannel() : channel)) {
                throw throwable;
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            // The deliberate throw above also lands in this catch and leaves through rethrow$ as
            // the same object, so callers see the original throwable and not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    public static final Object invoke$84(AFLambdaS162S0000000_4 self, Object p1) {
        AbsPreviewComment absPreviewComment = (AbsPreviewComment) p1;
        CheckNpeV2.throwNpe1(absPreviewComment, 0);
        // True only for comment type 1 or 2. Every other type gives false.
        return absPreviewComment.getType() == 1 || absPreviewComment.getType() == 2;
    }

    /**
     * Wraps the single argument in a one-element list and hands that list to
     * DispatcherHolder2.dispatch.
     */
    public static final Object invoke$85(AFLambdaS162S0000000_4 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        List list = CollectionsKt.listOf(p1);
        CheckNpeV2.throwNpe1(list, 0);
        DispatcherHolder2.dispatch(list);
        return Unit.INSTANCE;
    }

    /**
     * Maps each declared field lazily through an ALambdaS239S0100000_4 built with this meta and
     * index 68. Body 92 is the same with index 71.
     */
    public static final Object invoke$89(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        return SequencesKt.map(CollectionsKt.asSequence(declaredModelMeta.declaredFields), new ALambdaS239S0100000_4(declaredModelMeta, 68));
    }

    public static final Object invoke$90(AFLambdaS162S0000000_4 self, Object p1) {
        Pair pair = (Pair) p1;
        CheckNpeV2.throwNpe1(pair, 0);
        // The fully qualified Type name avoids a clash with the imported java.lang.reflect.Type.
        // The result is true when the pair's first element, cast to FieldMeta, has a primitive
        // model type. Body 93 is identical.
        return ((FieldMeta) pair.getFirst()).getType() instanceof com.bytedance.tools.kcp.modelx.runtime.internal.Type.Primitive;
    }

    public static final Object invoke$92(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        return SequencesKt.map(CollectionsKt.asSequence(declaredModelMeta.declaredFields), new ALambdaS239S0100000_4(declaredModelMeta, 71));
    }

    public static final Object invoke$93(AFLambdaS162S0000000_4 self, Object p1) {
        Pair pair = (Pair) p1;
        CheckNpeV2.throwNpe1(pair, 0);
        return ((FieldMeta) pair.getFirst()).getType() instanceof com.bytedance.tools.kcp.modelx.runtime.internal.Type.Primitive;
    }

    public static final Object invoke$98(AFLambdaS162S0000000_4 self, Object p1) {
        ProtoModelInfo protoModelInfo = (ProtoModelInfo) p1;
        CheckNpeV2.throwNpe1(protoModelInfo, 0);
        // Wraps the info only on an exact match with "CustomProtoModel". areEqual accepts a null
        // modelType, and null, like any other value, gives null.
        return Intrinsics.areEqual(protoModelInfo.modelType, "CustomProtoModel") ? new ProtoModelWrapper(protoModelInfo) : null;
    }

    public static final Object invoke$38(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        List<Part> parts;
        String text;
        // True only when the area is non-null, has a non-empty parts list and has text that is
        // non-null and passes StringUtilsKt.isNonNullOrEmpty. The first condition that fails
        // short-circuits the result to false.
        return !(previewExtendArea == null || (parts = previewExtendArea.getParts()) == null || parts.isEmpty() || (text = previewExtendArea.getText()) == null || !StringUtilsKt.isNonNullOrEmpty(text));
    }

    /**
     * Bodies 39, 40, 41, 44, 47 and 50 share a gate: a non-null area, non-empty parts and a
     * version of exactly 1, where a null version fails. Bodies 39, 40, 41, 47 and 50 also need the
     * Icon style, and body 44 adds its own area-type test. This body also needs the area not
     * highlighted, and body 41 needs it highlighted, so an area that passes the shared checks
     * matches exactly one of the two.
     */
    public static final Object invoke$40(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && !previewExtendArea.isHighlighted()) {
                result = true;
            }
        }

        return result;
    }

    public static final Object invoke$41(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && previewExtendArea.isHighlighted()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * After the shared checks, only area type 15 matches, whether or not the area is highlighted.
     */
    public static final Object invoke$44(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && previewExtendArea.getAreaType() == 15) {
                result = true;
            }
        }

        return result;
    }

    /**
     * After the shared checks, the area type must be 102 and the area must not be highlighted.
     */
    public static final Object invoke$47(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && previewExtendArea.getAreaType() == 102 && !previewExtendArea.isHighlighted()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * There is no style requirement here. Version 1 and non-empty parts are still needed, and the
     * area type must be 16 with PreviewAreaChecker.check also returning true.
     */
    public static final Object invoke$48(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getAreaType() == 16 && PreviewAreaChecker.check(previewExtendArea)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Looks up the cert id for the key through two nested services. It gives null when either
     * service is missing or when any throwable is raised during the lookup. Example: a lookup that
     * throws gives null instead of propagating.
     */
    public static final Object invoke$51(AFLambdaS162S0000000_4 self, Object p1) {
        String key = (String) p1;
        Object certId;
        try {
            IGameCPService gameCPService = GameCPManager.getGameCPService();
            if (gameCPService != null) {

                IGameCPRouteOutCertDataService gameCPRouteOutCertDataService = gameCPService.getGameCPRouteOutCertDataService();
                if (gameCPRouteOutCertDataService != null) {
                    certId = gameCPRouteOutCertDataService.getGameCPCertId(key);
                } else {
                    certId = null;
                }
            } else {
                certId = null;
            }

        } catch (Throwable error) {
            // The failure marker takes the place of the result so that the instanceof test below
            // can tell it apart from a real id, including a null one.
            certId = ResultKt.createFailure(error);
        }

        // A successful lookup returns its value directly, even when that value is null.
        if (!(certId instanceof Result.Failure)) {
            return certId;
        }

        return null;
    }

    public static final Object invoke$88(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        // True when the model class is an interface or implements ModelXModified.
        return declaredModelMeta.getModelClass().isInterface() || ModelXModified.class.isAssignableFrom(declaredModelMeta.getModelClass());
    }

    public static final Object invoke$91(AFLambdaS162S0000000_4 self, Object p1) {
        DeclaredModelMeta declaredModelMeta = (DeclaredModelMeta) p1;
        CheckNpeV2.throwNpe1(declaredModelMeta, 0);
        // True for ModelExtension types and for any type that does not implement ModelXModified.
        // It is false only for a ModelXModified type that is not a ModelExtension.
        return ModelExtension.class.isAssignableFrom(declaredModelMeta.getModelClass()) || !ModelXModified.class.isAssignableFrom(declaredModelMeta.getModelClass());
    }

    /**
     * Unlike the Icon predicates, there is no version check. The style must be BigIcon or
     * ProductCover, parts must be non-empty and the area must not be highlighted. Body 46 needs it
     * highlighted instead.
     */
    public static final Object invoke$45(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty() && CollectionsKt.listOf(PreviewExtendArea.Style.BigIcon.getValue(), PreviewExtendArea.Style.ProductCover.getValue()).contains(previewExtendArea.getStyle()) && !previewExtendArea.isHighlighted()) {
            result = true;
        }

        return result;
    }

    public static final Object invoke$46(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty() && CollectionsKt.listOf(PreviewExtendArea.Style.BigIcon.getValue(), PreviewExtendArea.Style.ProductCover.getValue()).contains(previewExtendArea.getStyle()) && previewExtendArea.isHighlighted()) {
            result = true;
        }

        return result;
    }

    public static final Object invoke$50(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        // A null area or a null extra gives FALSE without any parsing.
        if (previewExtendArea != null && previewExtendArea.getExtra() != null) {
            JSONObject extraJson;
            try {
                // Malformed extra text falls back to an empty object, so the predicate returns
                // false instead of throwing.
                extraJson = new JSONObject(JSONTokenerGetter.get(previewExtendArea.getExtra()));
            } catch (Exception e) {
                extraJson = new JSONObject();
            }

            JSONObject trackerJson;
            try {
                // A missing "life_tracker_info" key or a failed parse leaves an empty tracker
                // object, and the expand type then reads as "".
                trackerJson = new JSONObject(JSONTokenerGetter.get(extraJson.optString("life_tracker_info")));
            } catch (Exception e) {
                trackerJson = new JSONObject();
            }

            String expandType = trackerJson.optString("life_expand_type");
            List<Part> parts = previewExtendArea.getParts();
            boolean result = false;
            Integer version;
            // Only the exact string "5" passes the expand-type test. Example: expandType "" or
            // "05" gives false, even if every other condition holds.
            if (parts != null && !parts.isEmpty() && (version = previewExtendArea.getVersion()) != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && !previewExtendArea.isHighlighted() && Intrinsics.areEqual(expandType, "5")) {
                result = true;
            }


            return result;
        }

        return Boolean.FALSE;
    }

    public static final Object invoke$39(AFLambdaS162S0000000_4 self, Object p1) {
        PreviewExtendArea previewExtendArea = (PreviewExtendArea) p1;
        Object parsed;
        try {
            // Any throwable from Gson while parsing ecExtra leaves extra null, so the predicate
            // stays false and does not fail.
            parsed = GsonUtil.Companion.getGson().fromJson(previewExtendArea != null ? previewExtendArea.getEcExtra() : null, ECPreviewExtendAreaExtra.class);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        if (parsed instanceof Result.Failure) {
            parsed = null;
        }

        ECPreviewExtendAreaExtra extra = (ECPreviewExtendAreaExtra) parsed;
        boolean result = false;
        List<Part> parts;
        if (previewExtendArea != null && (parts = previewExtendArea.getParts()) != null && !parts.isEmpty()) {
            Integer version = previewExtendArea.getVersion();
            if (version != null && 1 == version.intValue() && previewExtendArea.getStyle() == PreviewExtendArea.Style.Icon.getValue() && !previewExtendArea.isHighlighted()) {
                ECPreviewExtendAreaExtra.Info info = extra != null ? extra.getInfo() : null;
                long id = info != null ? info.getId() : 0L;
                // Example: an info id of 0, or missing info, fails here even when items exist. An
                // id of 12 with one item passes.
                if (id > 0L) {
                    info = extra != null ? extra.getInfo() : null;
                    Collection items = info != null ? info.getItems() : null;
                    if (items != null && !items.isEmpty()) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public static final Object invoke$67(AFLambdaS162S0000000_4 self, Object p1) {
        return p1;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow$(...). The method never returns.
        throw (T) thrown;
    }
}
