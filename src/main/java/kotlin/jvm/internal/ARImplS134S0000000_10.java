/*
 * Turns a mix of bound methods into one-argument Kotlin functions, with dispatchIndex choosing
 * which one runs. Typed constructors fix the metadata for SearchStaggerTriggerLineHittingArea and
 * NotesProgressBarProvider receivers, and the Object constructor derives the owner, name and
 * signature from the index. Several cases do more than forward a call: they read fields of the
 * receiver, build a new object or ignore the argument entirely. So the recorded signature does not
 * always show what runs.
 */
package kotlin.jvm.internal;

import common.CardFragmentProvider;
import common.NotesProgressBarProvider;
import common.RoundContainerParams;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.base.SearchCardParams;
import com.ss.android.ugc.aweme.base.module.photoalbum.SearchPhotoAlbumEndMultiPhotoConsumePresenter;
import com.ss.android.ugc.aweme.discover.mixfeed.viewholder.quick.presenter.SearchEndMultiPhotoConsumePresenter;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.multiround.MultiRoundModule;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.multiround.ai.AiMultiRoundFooterData;
import com.ss.android.ugc.aweme.feed.ui.visibility.VisibilityControlledView;
import com.ss.android.ugc.aweme.search.adapter.mutilcolumn.SearchStaggerTriggerLineHittingArea;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ARImplS134S0000000_10 extends FunctionReferenceImpl implements Function1 {
    // Selects which merged function reference this instance stands for.
    public final int dispatchIndex;

    /**
     * The recorded signature takes an int and returns a FeedStructModel, which matches
     * invokeCase4: that method unboxes the argument with Number.intValue.
     */
    public ARImplS134S0000000_10(SearchStaggerTriggerLineHittingArea area, int i) {
        super(1, area, SearchStaggerTriggerLineHittingArea.class, "getDataByPosition",
                "getDataByPosition(I)Lcom/ss/ugc/android/cachalot/core/model/FeedStructModel;", 0);
        this.dispatchIndex = i;
    }

    public ARImplS134S0000000_10(NotesProgressBarProvider provider, int i) {
        super(1, provider, NotesProgressBarProvider.class, "getNotesPhotosProgressBar",
                "getNotesPhotosProgressBar(Landroid/view/ViewGroup;)Lcom/ss/android/ugc/aweme/familiar/feed/api/ui/ICustomProgressBar;",
                0);
        this.dispatchIndex = i;
    }

    public ARImplS134S0000000_10(Object obj, int i) {
        super(1, obj, invokeTargetClass(i), invokeTargetFunc(i), invokeTargetSig(i), 0);
        this.dispatchIndex = i;
    }

    /**
     * Indexes 0 and 1 both map to SearchPhotoAlbumEndMultiPhotoConsumePresenter but to different
     * method names below. Indexes 2, 4, 5 and 6 fall to VisibilityControlledView by default. These
     * lookups matter only for the Object constructor.
     */
    private static Class<?> invokeTargetClass(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return SearchPhotoAlbumEndMultiPhotoConsumePresenter.class;
            case 1:
                return SearchPhotoAlbumEndMultiPhotoConsumePresenter.class;
            case 3:
                return MultiRoundModule.class;
            default:
                return VisibilityControlledView.class;
        }
    }

    private static String invokeTargetFunc(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "onRollOutPlayRegion";
            case 1:
                return "onRollToPlayRegion";
            case 3:
                return "buildFooter";
            default:
                return "superSetVisibility";
        }
    }

    private static String invokeTargetSig(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "onRollOutPlayRegion(Lkotlin/Unit;)V";
            case 1:
                return "onRollToPlayRegion(Ljava/lang/Integer;)V";
            case 3:
                return "buildFooter(Lcom/ss/ugc/android/cachalot/common/container/multiround/RoundContainerParams;)Lcom/ss/ugc/android/cachalot/common/container/multiround/BaseRoundFooterData;";
            default:
                return "superSetVisibility(I)V";
        }
    }

    /**
     * The argument, recorded as Unit, is never read; all input comes from the receiver's
     * consumePresenter and searchCardParams fields.
     */
    public static final Object invokeCase0(ARImplS134S0000000_10 self, Object arg) {
        SearchPhotoAlbumEndMultiPhotoConsumePresenter presenter = (SearchPhotoAlbumEndMultiPhotoConsumePresenter) self.receiver;
        SearchEndMultiPhotoConsumePresenter photoAlbumMultiPhotoConsumePresenter = presenter.consumePresenter;
        SearchCardParams searchCardParams = presenter.searchCardParams;
        FragmentActivity activity;
        CardFragmentProvider cardData;
        // Walks from searchCardParams to its fragment provider, then to the fragment and its
        // activity. A null at any step leaves activity null, and that null is still passed to
        // onRollOutPlayRegion; the call is not skipped.
        if (searchCardParams != null && (cardData = searchCardParams.getFragmentProvider()) != null) {
            Fragment fragment = cardData.fragment();
            activity = fragment != null ? fragment.getActivity() : null;
        } else activity = null;
        photoAlbumMultiPhotoConsumePresenter.onRollOutPlayRegion(activity);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ARImplS134S0000000_10 self, Object arg) {
        SearchPhotoAlbumEndMultiPhotoConsumePresenter photoAlbumMultiPhotoConsumePresenter = (SearchPhotoAlbumEndMultiPhotoConsumePresenter) self.receiver;
        // Sets the consume presenter's inPlayRegion flag directly instead of calling a method, and
        // ignores the Integer argument named in the signature.
        photoAlbumMultiPhotoConsumePresenter.consumePresenter.inPlayRegion = true;
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ARImplS134S0000000_10 self, Object arg) {
        NotesProgressBarProvider provider = (NotesProgressBarProvider) self.receiver;
        ViewGroup group = (ViewGroup) arg;
        CheckNpeV2.throwNpe1(group, 0);
        return provider.getNotesPhotosProgressBar(group);
    }

    public static final Object invokeCase3(ARImplS134S0000000_10 self, Object arg) {
        RoundContainerParams params = (RoundContainerParams) arg;
        CheckNpeV2.throwNpe1(params, 0);
        // getClass is called only for its effect: it throws NullPointerException if the bound
        // receiver is null, and the receiver is not used otherwise.
        self.receiver.getClass();
        // The footer is built from params.data alone and returned as the function's result.
        AiMultiRoundFooterData footerData = new AiMultiRoundFooterData(params.data);
        return footerData;
    }

    public static final Object invokeCase4(ARImplS134S0000000_10 self, Object arg) {
        SearchStaggerTriggerLineHittingArea area = (SearchStaggerTriggerLineHittingArea) self.receiver;
        // Any Number argument is accepted, so an Integer 5 and a Long 5 both give position 5; a
        // value beyond int range is narrowed by intValue.
        int position = ((Number) arg).intValue();
        return area.getDataByPosition(position);
    }

    public static final Object invokeCase5(ARImplS134S0000000_10 self, Object arg) {
        NotesProgressBarProvider provider = (NotesProgressBarProvider) self.receiver;
        ViewGroup group = (ViewGroup) arg;
        CheckNpeV2.throwNpe1(group, 0);
        // Follows the same path as invokeCase2, and the returned progress bar is the function's
        // result.
        return provider.getNotesPhotosProgressBar(group);
    }

    public static final Object invokeCase6(ARImplS134S0000000_10 self, Object arg) {
        VisibilityControlledView view = (VisibilityControlledView) self.receiver;
        int visibility = ((Number) arg).intValue();
        view.superSetVisibility(visibility);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.dispatchIndex) {
            case 0:
                return invokeCase0(this, arg);
            case 1:
                return invokeCase1(this, arg);
            case 2:
                return invokeCase2(this, arg);
            case 3:
                return invokeCase3(this, arg);
            case 4:
                return invokeCase4(this, arg);
            case 5:
                return invokeCase5(this, arg);
            case 6:
                return invokeCase6(this, arg);
            // An unknown index yields null.
            default:
                return null;
        }
    }
}
