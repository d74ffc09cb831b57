/*
 * A one-argument Kotlin function object whose $t tag picks one of eleven static bodies, all
 * reading the single captured string s0. Three bodies store s0 under "containerID" in a supplied
 * map. Two bodies are predicates matching an item's id or channel name against s0. The rest hide a
 * popup and report a click, load an image from s0 as a URI, set rating stars parsed from s0,
 * enqueue an event tagged with s0, show a toast, or look s0 up through the live service. Any tag
 * outside 0 to 10 returns null.
 */
package kotlin.jvm.internal;

import X.CacheEventTracker;

import android.net.Uri;

import com.bytedance.android.ug.UGFileUtilsKt;
import com.bytedance.dux.popupNotice.DuxPopupNotice;
import com.bytedance.geckox.model.CheckRequestBodyModel;
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper;
import com.ss.android.ugc.aweme.live.LiveOuterService;
import com.ss.android.ugc.aweme.poi.widget.RatingBar;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class ALambdaS58S1000000_3 extends Lambda implements Function1 {
    public final int $t;
    /**
     * The only captured state besides $t, and every body reads it.
     */
    public String s0;

    public ALambdaS58S1000000_3(String str, int i) {
        super(1);
        this.$t = i;
        this.s0 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            case 5:
                return invoke$5(this, obj);
            case 6:
                return invoke$6(this, obj);
            case 7:
                return invoke$7(this, obj);
            case 8:
                return invoke$8(this, obj);
            case 9:
                return invoke$9(this, obj);
            case 10:
                return invoke$10(this, obj);
            default:
                return null;
        }
    }

    /**
     * Map.put replaces any earlier value under "containerID" in the caller's map; the result is
     * Unit, so only the side effect matters.
     */
    public static final Object invoke$2(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        Map map = (Map) obj;
        CheckNpeV2.throwNpe1(map, 0);
        map.put("containerID", aLambdaS58S1000000_3.s0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo cardUnexposedInfo = (NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo) obj;
        CheckNpeV2.throwNpe1(cardUnexposedInfo, 0);
        // Intrinsics.areEqual is null-safe, so a null id matches a null s0 and a non-null id never
        // matches a null s0.
        return Boolean.valueOf(Intrinsics.areEqual(cardUnexposedInfo.id, aLambdaS58S1000000_3.s0));
    }

    public static final Object invoke$4(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        DuxPopupNotice duxPopupNotice = (DuxPopupNotice) obj;
        CheckNpeV2.throwNpe1(duxPopupNotice, 0);
        duxPopupNotice.hide(DuxPopupNotice.HideReason.HIDE_MANUAL);
        // The close click is reported with s0 as the event's first argument, after the popup has
        // been hidden manually.
        CacheEventTracker cacheEventTracker = CacheEventTracker.instance;
        String str = aLambdaS58S1000000_3.s0;
        cacheEventTracker.getClass();
        CacheEventTracker.reportEvent(str, "click_close");
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        SmartImageView smartImageView = (SmartImageView) obj;
        LightenImageRequestBuilder load = Lighten.load(Uri.parse(aLambdaS58S1000000_3.s0));
        load.into(smartImageView);
        // Width and height are read when this runs, so a view not yet laid out resizes to 0x0, as
        // does a null view.
        load.resize(smartImageView != null ? smartImageView.getWidth() : 0, smartImageView != null ? smartImageView.getHeight() : 0);
        load.callerId("RelevantLiveTitleView");
        load.display();
        return Unit.INSTANCE;
    }

    /**
     * A predicate over target channels: true only when channelName equals s0, with null-safe
     * comparison.
     */
    public static final Object invoke$9(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        CheckRequestBodyModel.TargetChannel targetChannel = (CheckRequestBodyModel.TargetChannel) obj;
        CheckNpeV2.throwNpe1(targetChannel, 0);
        return Boolean.valueOf(Intrinsics.areEqual(targetChannel.channelName, aLambdaS58S1000000_3.s0));
    }

    public static final Object invoke$10(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        // The argument is used only for the CheckNpeV2 call; the lookup result for s0 is returned
        // as it is.
        return LiveOuterService.getInstance().getLive().lookup(aLambdaS58S1000000_3.s0);
    }

    public static final Object invoke$1(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        Map map = (Map) obj;
        CheckNpeV2.throwNpe1(map, 0);
        map.put("containerID", aLambdaS58S1000000_3.s0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        Map map = (Map) obj;
        CheckNpeV2.throwNpe1(map, 0);
        map.put("containerID", aLambdaS58S1000000_3.s0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$8(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        // A non-empty s0 is shown as a positive toast. A null or empty s0 shows a fixed string
        // resource instead.
        if (LoaderUtil.INSTANCE.isNotNullOrEmpty(aLambdaS58S1000000_3.s0)) {
            DmtToast.makePositiveToast(UGFileUtilsKt.getContext(), aLambdaS58S1000000_3.s0).show();
        } else {
            DmtToast.makeToast(2131827697, UGFileUtilsKt.getContext()).show();
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$7(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        ((Boolean) obj).booleanValue();
        Event event = new Event("poi_on_creation_edit_open", System.currentTimeMillis(), null, 4, null);
        // The event carries s0 under "taskId" and is stamped with the current wall-clock time.
        event.setMapParams(MapsKt.mutableMapOf(TuplesKt.to("taskId", aLambdaS58S1000000_3.s0)));
        EventCenter.enqueueEvent(event);
        return Unit.INSTANCE;
    }

    public static final Object invoke$6(ALambdaS58S1000000_3 aLambdaS58S1000000_3, Object obj) {
        float f;
        Float floatOrNull;
        RatingBar ratingBar = (RatingBar) obj;
        CheckNpeV2.throwNpe1(ratingBar, 0);
        String str = aLambdaS58S1000000_3.s0;
        // A null or unparsable s0 gives zero stars. For example, "4.5" sets 4.5 and "abc" sets
        // 0.0.
        if (str == null || (floatOrNull = StringsKt.toFloatOrNull(str)) == null) {
            f = 0.0f;
        } else {
            f = floatOrNull;
        }
        ratingBar.setStar(f);
        return Unit.INSTANCE;
    }
}
