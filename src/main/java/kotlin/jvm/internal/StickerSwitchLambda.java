/*
 * Defers one PublishStickerHelper.startPublish call until an IExternalService is supplied as the
 * single invoke argument. Type codes 0 and 1 run identical bodies. Each casts the argument, then
 * passes the two strings, the Aweme, the service, the fragment and the three view-model or state
 * objects held in l2 through l7. Any other code returns null without starting a publish.
 */
package kotlin.jvm.internal;

import X.PublishStickerHelper;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.homepage.api.data.HomePageDataViewModel;
import com.ss.android.ugc.aweme.homepage.api.data.ShotExcitationDataViewModel;
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager;
import com.ss.android.ugc.aweme.main.TabChangeManager;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.tools.external.mpf.publishsticker.PublishStickerViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StickerSwitchLambda extends Lambda implements Function1 {
    public final int $t;
    public String s0;
    public String s1;
    public Object l2;
    public Object l3;
    public Object l4;
    public Object l5;
    public Object l6;
    public Object l7;

    public StickerSwitchLambda(String firstText, String secondText, Aweme aweme, Fragment fragment,
            HomePageDataViewModel homePageDataViewModel, PublishStickerViewModel publishStickerViewModel,
            ScrollSwitchStateManager scrollSwitchStateManager, TabChangeManager tabChangeManager,
            ShotExcitationDataViewModel shotExcitationDataViewModel, int type) {
        // An arity of 1 matches Function1, whose one argument is the service.
        super(1);
        this.$t = type;
        this.s0 = firstText;
        this.s1 = secondText;
        this.l2 = aweme;
        this.l3 = fragment;
        this.l4 = homePageDataViewModel;
        this.l5 = publishStickerViewModel;
        this.l6 = scrollSwitchStateManager;
        this.l7 = shotExcitationDataViewModel;
    }

    public static final Object invoke$0(StickerSwitchLambda stickerSwitchLambda, Object obj) {
        // The argument must be an IExternalService; any other object fails here with
        // ClassCastException.
        IExternalService service = (IExternalService) obj;
        CheckNpeV2.throwNpe1(service, 0);
        boolean enabled = PublishStickerHelper.enabled;
        // The service is passed fourth, between the Aweme and the fragment, so the stored values
        // are not forwarded in field order.
        PublishStickerHelper.startPublish(stickerSwitchLambda.s0, stickerSwitchLambda.s1, (Aweme) stickerSwitchLambda.l2, service, (Fragment) stickerSwitchLambda.l3, (HomePageDataViewModel) stickerSwitchLambda.l4, (PublishStickerViewModel) stickerSwitchLambda.l5, (ScrollSwitchStateManager) stickerSwitchLambda.l6, (ShotExcitationDataViewModel) stickerSwitchLambda.l7);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(StickerSwitchLambda stickerSwitchLambda, Object obj) {
        IExternalService service = (IExternalService) obj;
        CheckNpeV2.throwNpe1(service, 0);
        boolean enabled = PublishStickerHelper.enabled;
        // Same call as in type 0, so both type codes behave the same.
        PublishStickerHelper.startPublish(stickerSwitchLambda.s0, stickerSwitchLambda.s1, (Aweme) stickerSwitchLambda.l2, service, (Fragment) stickerSwitchLambda.l3, (HomePageDataViewModel) stickerSwitchLambda.l4, (PublishStickerViewModel) stickerSwitchLambda.l5, (ScrollSwitchStateManager) stickerSwitchLambda.l6, (ShotExcitationDataViewModel) stickerSwitchLambda.l7);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selects the body by the code fixed at construction and passes the argument through
        // unchanged.
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
