/*
 * Holds four deferred feed and payment UI actions in one Function0, chosen by type tag in
 * invoke(): switching a counter page, scanning feed items near a position for preloadable ads,
 * delivering a keyword-recognition result to a session callback, and showing an asset item's tags
 * and reporting which of them fit. The constructor captures two objects and an int whose meaning
 * depends on the tag: a page index, a feed position, a result code or an item position. Each
 * helper casts the captured objects to its own types, so the tag and the captured objects must
 * agree.
 */
package kotlin.jvm.internal;

import X.CJPayToastUtil;
import X.CounterPageController;
import X.FeedAdServiceLocator;
import X.FeedController;
import X.FeedHost;
import X.FeedPreloadConfig;
import X.KeywordResult;
import X.KeywordSession;
import X.KeywordText;
import X.TagItem2;

import androidx.fragment.app.Fragment;

import com.android.ttcjpaysdk.base.framework.BaseFragment;
import com.android.ttcjpaysdk.base.ktextension.CJPayBasicExtensionKt;
import com.android.ttcjpaysdk.base.ktextension.CJPayViewExtensionsKt;
import com.android.ttcjpaysdk.base.ui.component.tag.CJTagView;
import com.android.ttcjpaysdk.bdpay.counter.outer.independent.std.StdOAssetItemView;
import com.android.ttcjpaysdk.std.asset.bean.StdAssetItemBean;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.commercialize.service.CommercializeGlueService;
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.text.Charsets;

import org.json.JSONObject;

public class FeedAssetLambda extends Lambda implements Function0 {
    public Object captured;
    public int code;
    public Object capturedContext;
    public final int type;

    public FeedAssetLambda(Object obj, int i, Object obj2, int i2) {
        super(0);
        this.captured = obj;
        this.code = i;
        this.capturedContext = obj2;
        this.type = i2;
    }

    public static final Object switchPage(FeedAssetLambda lambda) {
        ((CounterPageController) lambda.captured).switchTo(lambda.code, true, false, (BaseFragment) lambda.capturedContext);
        return Unit.INSTANCE;
    }

    public static final Object visitNearbyAds(FeedAssetLambda lambda) {
        Fragment fragment = (Fragment) lambda.captured;
        int position = lambda.code;
        Function2 action = (Function2) lambda.capturedContext;
        // Any exception ends the scan silently; items already handed to the action stay handled
        // and Unit is still returned.
        try {
            Lazy lazy = FeedAdServiceLocator.preloadRange;
            // Direction is read once before the loop, so every offset is applied the same way.
            boolean forward = FeedAdServiceLocator.isForward(fragment);
            // Offsets run from the preload range down to 0 inclusive; with a range of 2 the loop
            // checks position+2, +1, +0 when forward, or position-2, -1, -0 otherwise.
            for (int offset = ((Number) FeedAdServiceLocator.preloadRange.getValue()).intValue(); -1 < offset; offset--) {
                Lazy lazy1 = FeedAdServiceLocator.preloadRange;
                // Host, controller and adapter are looked up again on every iteration; if any is
                // missing, that offset invokes nothing.
                if (fragment instanceof FeedHost) {
                    FeedHost feedHost = (FeedHost) fragment;
                    if (feedHost != null) {
                        FeedController feedController = feedHost.getFeedController();
                        if (feedController != null) {
                            AbstractFeedAdapter adapter = feedController.getAdapter();
                            if (adapter != null) {
                                int i;
                                if (forward) {
                                    i = position + offset;
                                } else {
                                    i = position - offset;
                                }
                                // Indexes outside 0..count-1 are skipped; for example, position 1
                                // going backward with offset 2 gives -1.
                                if (i >= 0 && i < adapter.getCount()) {
                                    Aweme item = adapter.getItem(i);
                                    // The minimum is compared against the feed position itself,
                                    // not the scanned index, so a position below it reports no ads
                                    // at any offset.
                                    if (item != null
                                            && position >= ((Number) FeedPreloadConfig.minPosition.getValue()).intValue()
                                            && CommercializeGlueService.getService().isPreloadableAd(item)) {
                                        action.invoke(item, offset);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return Unit.INSTANCE;
    }

    public static final Object handleKeywordResult(FeedAssetLambda lambda) {
        byte[] data = (byte[]) lambda.captured;
        // A null payload becomes an empty array, so decoding yields an empty string instead of
        // failing.
        byte[] bytes = data == null ? new byte[0] : data;
        String str = new String(bytes, Charsets.UTF_8);
        int code = lambda.code;
        Object match = null;
        // Codes 1001 and 1002 deliver a result with no text, 1100 parses the payload, and any
        // other code returns without calling the callback.
        if (code != 1001) {
            if (code != 1002) {
                if (code == 1100) {
                    KeywordSession keywordSession = (KeywordSession) lambda.capturedContext;
                    // A parse failure or any other exception is swallowed, so the callback is not
                    // called for that 1100 result.
                    try {
                        // The payload is read as JSON and its kw field is taken; optString gives
                        // an empty string when the field is absent.
                        String keyword = new JSONObject(JSONTokenerGetter.get(str)).optString("kw");
                        ALog.i("DKWSHelper",
                                StringBuilderCache.release(StringBuilderCache.get()
                                .append("\u5173\u952e\u8bcd\u8bc6\u522b\u6210\u529f\uff0c key words = ").append(keyword)));
                        // The text sent is the recognised keyword only if it equals one of the
                        // session's configured keywords; otherwise it is empty. For example, kw
                        // "a" with keywords ["b"] yields "".
                        Iterator<String> iterator = keywordSession.request.settings.keywords.iterator();
                        while (iterator.hasNext()) {
                            String candidate = iterator.next();
                            if (Intrinsics.areEqual(candidate, keyword)) {
                                match = candidate;
                                break;
                            }
                        }
                        String matched = (String) match;
                        String text = matched == null ? "" : matched;
                        keywordSession.callback.onResult(new KeywordResult(code, new KeywordText(text)));
                    } catch (Throwable e) {
                    }
                }
            } else {
                ((KeywordSession) lambda.capturedContext).callback.onResult(new KeywordResult(code, null));
            }
        } else {
            ((KeywordSession) lambda.capturedContext).callback.onResult(new KeywordResult(code, null));
        }
        return Unit.INSTANCE;
    }

    public static final Object showTags(FeedAssetLambda lambda) {
        // The title tag view is hidden and the tag view shown and filled with the captured tag
        // list before any measuring.
        CJTagView titleTagView = ((StdOAssetItemView) lambda.captured).titleTagView;
        if (titleTagView != null) {
            CJPayViewExtensionsKt.hide(titleTagView);
        }
        CJTagView tagView = ((StdOAssetItemView) lambda.captured).tagView;
        if (tagView != null) {
            CJPayViewExtensionsKt.show(tagView);
        }
        CJTagView tagView1 = ((StdOAssetItemView) lambda.captured).tagView;
        if (tagView1 != null) {
            tagView1.setTags((List) lambda.capturedContext);
        }
        // width left for the tags after the item's paddings and icon
        int maxWidth = CJPayToastUtil.getScreenWidth(((StdOAssetItemView) lambda.captured).getContext())
                - CJPayBasicExtensionKt.dp2px(12.0F) - CJPayBasicExtensionKt.dp2px(12.0F)
                - CJPayBasicExtensionKt.dp2px(44.0F) - CJPayBasicExtensionKt.dp2px(16.0F);
        StdOAssetItemView itemView = (StdOAssetItemView) lambda.captured;
        CJTagView cJTagView = itemView.tagView;
        if (cJTagView != null) {
            int code = lambda.code;
            // Reporting happens only when the item view has a tag view and an onTagsShown
            // callback; otherwise this returns null instead of Unit.
            Function5 function5 = itemView.onTagsShown;
            if (function5 != null) {
                StdAssetItemBean stdAssetItemBean = itemView.itemBean;
                // The item bean must be set by now; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(stdAssetItemBean);
                Integer position = code;
                // overflow is true when the total tag width reaches or exceeds the width left for
                // tags.
                Boolean overflow = cJTagView.getTagWidth() >= maxWidth;
                int visibleCount = cJTagView.visibleTagCount(maxWidth);
                ArrayList arrayList = new ArrayList<>();
                int childCount = cJTagView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // The first child's tag is reported even when none fit. With three children,
                    // visibleCount 0 reports tag 0 only, and visibleCount 2 reports tags 0 and 1.
                    if (i < visibleCount || i == 0) {
                        // tagItems must hold at least as many entries as the view has children, or
                        // get(i) throws.
                        arrayList.add(((TagItem2) ((ArrayList) cJTagView.tagItems).get(i)).text);
                    }
                }
                // The callback gets the bean, the view, code as the position, the overflow flag
                // and the reported tag texts.
                function5.invoke(stdAssetItemBean, itemView, position, overflow, arrayList);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return switchPage(this);
            case 1:
                return visitNearbyAds(this);
            case 2:
                return handleKeywordResult(this);
            case 3:
                return showTags(this);
            default:
                return null;
        }
    }
}
