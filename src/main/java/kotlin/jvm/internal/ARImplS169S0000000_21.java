/*
 * Wraps an ICaptionCommonParseProvider as a three-argument Kotlin function reference, with an
 * integer type chosen at construction selecting one of five provider methods. The constructor
 * passes the method name and JVM descriptor from name() and signature() to FunctionReferenceImpl,
 * with the provider as the bound receiver. invoke() switches on type to a static helper, which
 * casts the three Object arguments and calls the provider stored in receiver. Types 0 and 3 both
 * reach clickEventParams, and types 1 and 5 both reach showEventParams. Types 4 and 6 take an Item
 * as the third argument, while the others take an int.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelParams;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.common_parse.model.CaptionCommonParseInfo;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.common_parse.model.Item;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.common_parse.provider.ICaptionCommonParseProvider;

import kotlin.jvm.functions.Function3;

public class ARImplS169S0000000_21 extends FunctionReferenceImpl implements Function3 {
    // Selects which provider method this reference stands for.
    public final int type;

    public ARImplS169S0000000_21(ICaptionCommonParseProvider iCaptionCommonParseProvider, int i) {
        // The arity of 3 matches Function3. name() and signature() are static so they can run
        // inside the super call, before type is assigned.
        super(3, iCaptionCommonParseProvider, ICaptionCommonParseProvider.class, name(i), signature(i), 0);
        this.type = i;
    }

    /**
     * Several cases share one result, so the mapping is many-to-one. For example, i = 5 gives
     * "showEventParams". Any value not listed, including 6, falls through to
     * "itemClickEventParams".
     */
    private static String name(int i) {
        switch (i) {
            case 0:
            case 3:
                return "clickEventParams";
            case 1:
            case 5:
                return "showEventParams";
            case 2:
                return "cardSlideEventParams";
            case 4:
                return "itemShowEventParams";
            default:
                return "itemClickEventParams";
        }
    }

    /**
     * Uses the same case grouping as name(), so each name is paired with its own descriptor. The
     * type 4 and default descriptors end their parameter lists with Item, and the rest end with I
     * (int).
     */
    private static String signature(int i) {
        switch (i) {
            case 0:
            case 3:
                return "clickEventParams(Lcom/ss/android/ugc/aweme/feed/detail_page_panel/model/DetailPagePanelParams;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/CaptionCommonParseInfo;I)Ljava/util/HashMap;";
            case 1:
            case 5:
                return "showEventParams(Lcom/ss/android/ugc/aweme/feed/detail_page_panel/model/DetailPagePanelParams;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/CaptionCommonParseInfo;I)Ljava/util/HashMap;";
            case 2:
                return "cardSlideEventParams(Lcom/ss/android/ugc/aweme/feed/detail_page_panel/model/DetailPagePanelParams;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/CaptionCommonParseInfo;I)Ljava/util/HashMap;";
            case 4:
                return "itemShowEventParams(Lcom/ss/android/ugc/aweme/feed/detail_page_panel/model/DetailPagePanelParams;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/CaptionCommonParseInfo;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/Item;)Ljava/util/HashMap;";
            default:
                return "itemClickEventParams(Lcom/ss/android/ugc/aweme/feed/detail_page_panel/model/DetailPagePanelParams;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/CaptionCommonParseInfo;Lcom/ss/android/ugc/aweme/feed/detail_page_panel/quick/common_parse/model/Item;)Ljava/util/HashMap;";
        }
    }

    public static final Object invokeclickEventParams(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, and intValue() narrows it. For example, a Long of
        // 4294967297 becomes 1. A null argument throws NullPointerException before the provider is
        // called.
        return ((ICaptionCommonParseProvider) receiver.receiver).clickEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, ((Number) obj3).intValue());
    }

    /**
     * The third argument is cast to Item rather than Number, as in the type 4 descriptor.
     */
    public static final Object invokeitemShowEventParams(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).itemShowEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, (Item) obj3);
    }

    public static final Object invokeitemClickEventParams(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).itemClickEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, (Item) obj3);
    }

    /**
     * Has the same body as invokeclickEventParams and is reached by type 3 instead of type 0.
     */
    public static final Object invokeclickEventParamsAlt(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).clickEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, ((Number) obj3).intValue());
    }

    public static final Object invokeshowEventParams(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).showEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, ((Number) obj3).intValue());
    }

    /**
     * Has the same body as invokeshowEventParams and is reached by type 5 instead of type 1.
     */
    public static final Object invokeshowEventParamsAlt(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).showEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, ((Number) obj3).intValue());
    }

    public static final Object invokecardSlideEventParams(ARImplS169S0000000_21 receiver, Object obj, Object obj2, Object obj3) {
        return ((ICaptionCommonParseProvider) receiver.receiver).cardSlideEventParams((DetailPagePanelParams) obj, (CaptionCommonParseInfo) obj2, ((Number) obj3).intValue());
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A type outside 0 to 6 returns null without calling the provider.
        switch (type) {
            case 0:
                return invokeclickEventParams(this, obj, obj2, obj3);
            case 1:
                return invokeshowEventParams(this, obj, obj2, obj3);
            case 2:
                return invokecardSlideEventParams(this, obj, obj2, obj3);
            case 3:
                return invokeclickEventParamsAlt(this, obj, obj2, obj3);
            case 4:
                return invokeitemShowEventParams(this, obj, obj2, obj3);
            case 5:
                return invokeshowEventParamsAlt(this, obj, obj2, obj3);
            case 6:
                return invokeitemClickEventParams(this, obj, obj2, obj3);
            default:
                return null;
        }
    }
}
