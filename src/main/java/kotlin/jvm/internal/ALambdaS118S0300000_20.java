/*
 * A Kotlin zero-argument function with three bodies chosen by caseIndex, each using three untyped
 * captures. Case 0 records a chosen song and its search parameters in the lyric fragment's data
 * model, plays it, and reports the choice, but does nothing when the enter method is
 * "search_music". Case 1 builds a lyric data source from the engine, config and dispatcher of a
 * captured execution plus two more captures, and returns it. Case 2 hides one optional text view
 * and shows, fills or clears another from a notice's tips. Any other index returns null.
 */
package kotlin.jvm.internal;

import X.LyricFlags;
import X.MusicEventTracker;
import X.LyricSearchParams;
import X.MusicLyricArgs;
import X.MusicLyricDataSource;
import X.MusicLyricCallback;

import android.text.TextUtils;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.aweme.choosemusic.fragment.LyricChooseMusicDataModel;
import com.ss.android.ugc.aweme.choosemusic.fragment.LyricChooseMusicFragment;
import com.ss.android.ugc.aweme.music.biz.MusicPlayerV2;
import com.ss.android.ugc.aweme.music.choosemusic.ChooseMusicLyricRequest;
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel;
import com.ss.android.ugc.aweme.socialnotice.bean.GeneralNoticeStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ugc.android.clientai.lang.forward.ByteLangDeviceExecution;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS118S0300000_20 extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public Object capture0;

    public Object capture1;

    public Object capture2;

    public ALambdaS118S0300000_20(Object obj,
            Object obj2,
            Object obj3,
            int i) {
        super(0);
        this.caseIndex = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    public static final Object invoke$0(ALambdaS118S0300000_20 lambda) {
        LyricSearchParams lyricSearchParams = (LyricSearchParams) lambda.capture1;
        String str = LyricChooseMusicFragment.getEnterMethod(lyricSearchParams);
        // For example, an enter method of "search_music" skips the whole body, while any other
        // value, including null, proceeds.
        if (!Intrinsics.areEqual(str, "search_music")) {
            LyricChooseMusicDataModel dataModel = ((LyricChooseMusicFragment) lambda.capture0).getDataModel();
            MusicBuzModel musicBuzModel = (MusicBuzModel) lambda.capture2;
            LyricSearchParams searchParams = (LyricSearchParams) lambda.capture1;
            CheckNpeV2.throwNpe1(searchParams, 0);
            // The data model is updated before playback, so it already names the new song when the
            // player starts.
            dataModel.selectedMusic = musicBuzModel;
            dataModel.searchParams = searchParams;

            MusicPlayerV2 musicPlayer = ((LyricChooseMusicFragment) lambda.capture0).musicPlayer;
            if (musicPlayer != null) {
                musicPlayer.play((MusicBuzModel) lambda.capture2);
            }
            // The report mixes the request's keyword and search id with the search id and result
            // id taken from the captured parameters.
            ChooseMusicLyricRequest request = ((LyricChooseMusicFragment) lambda.capture0).getLyricRequest();

            LyricSearchParams lyricSearchParams2 = (LyricSearchParams) lambda.capture1;
            String searchId = LyricChooseMusicFragment.getSearchId(lyricSearchParams2);
            String searchResultId = LyricChooseMusicFragment.getSearchResultId(lyricSearchParams2);

            // getMusic() must return a non-null music object, since its mid is read directly.
            MusicEventTracker.INSTANCE.getReporter().reportMusicChosen(str, request.keyword,

                    ((MusicBuzModel) lambda.capture2).getMusic().mid, request.searchId, searchId, searchResultId);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS118S0300000_20 lambda) {
        // The engine and dispatcher come from the same captured execution as the config, and the
        // new source is returned instead of Unit.
        return new MusicLyricDataSource(((ByteLangDeviceExecution) lambda.capture0).getRuntime().getEngine(),
                ((ByteLangDeviceExecution) lambda.capture0).getConfig(),
                (MusicLyricArgs) lambda.capture1,
                (MusicLyricCallback) lambda.capture2,
                ((ByteLangDeviceExecution) lambda.capture0).dispatcher);
    }

    public static final Object invoke$2(ALambdaS118S0300000_20 lambda) {
        // This view is hidden whatever the tips contain, and a null capture simply skips it.
        Object hiddenView = lambda.capture0;
        if (hiddenView != null) {
            ((DmtTextView) hiddenView).setVisibility(8);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either sends control to the final
        // branch.
        if (!TextUtils.isEmpty(((GeneralNoticeStruct) lambda.capture1).getTips())) {
            // When the flag is set, non-empty tips are still hidden and the text cleared, just as
            // if there were no tips.
            if (LyricFlags.hideNoticeTip) {
                Object tipView = lambda.capture2;
                if (tipView != null) {
                    ((DmtTextView) tipView).setVisibility(8);
                }
                Object tipTextView = lambda.capture2;
                if (tipTextView != null) {
                    ((DmtTextView) tipTextView).setText("");
                }
            } else {
                // Visibility 0 shows the tip view, and the tips text then replaces whatever it
                // showed before.
                Object tipView = lambda.capture2;
                if (tipView != null) {
                    ((DmtTextView) tipView).setVisibility(0);
                }
                Object tipTextView = lambda.capture2;
                if (tipTextView != null) {
                    ((DmtTextView) tipTextView).setText(((GeneralNoticeStruct) lambda.capture1).getTips());
                }
            }
        } else {
            // With no tips, the view is hidden and its text cleared, so no stale tip remains
            // visible.
            Object tipView = lambda.capture2;
            if (tipView != null) {
                ((DmtTextView) tipView).setVisibility(8);
            }
            Object tipTextView = lambda.capture2;
            if (tipTextView != null) {
                ((DmtTextView) tipTextView).setText("");
            }
        }
        return Unit.INSTANCE;
    }



    @Override
    public final Object invoke() {
        // Each case calls the body with the same index, passing this instance as its only
        // argument.
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            default:
                return null;
        }
    }
}
