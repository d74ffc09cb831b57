/*
 * A zero-argument callback that calls FQNovelBottomBarHelper.openDiversion with the captured video
 * parameters, bottom-bar info, diversion info and activity. It also passes two Ref.ObjectRef
 * holders and NovelDiversionDefaults.defaultValue. Kinds 0 and 1 make the same call and both
 * return Boolean false. Any other kind does nothing and returns null.
 */
package kotlin.jvm.internal;

import X.NovelDiversionDefaults;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.android.ugc.aweme.feed.bottombar.novel.FQNovelBottomBarHelper;
import com.ss.android.ugc.aweme.feed.model.BottomBarInfo;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.model.novel.DirectlyDiversionInfo;

import kotlin.jvm.functions.Function0;

public class ALambdaS12S0600000_18 extends Lambda implements Function0 {
    public final int kind;
    public Object videoParams;
    public Object bottomBarInfo;
    public Object diversionInfo;
    public Object activity;
    public Object firstRef;
    public Object secondRef;

    /**
     * The typed arguments are stored in Object fields. Their order here differs from the order
     * openDiversion receives them in, which is videoParams, bottomBarInfo, diversionInfo,
     * activity, firstRef, secondRef.
     */
    public ALambdaS12S0600000_18(AppCompatActivity activity, BottomBarInfo bottomBarInfo, VideoItemParams videoParams, DirectlyDiversionInfo diversionInfo, Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, int kind) {
        super(0);
        this.kind = kind;

        this.videoParams = videoParams;
        this.bottomBarInfo = bottomBarInfo;
        this.diversionInfo = diversionInfo;
        this.activity = activity;
        // The Ref.ObjectRef cells themselves are stored and later passed to openDiversion, not the
        // elements they hold.
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeVariant0(this);
                
            case 1:
                return invokeVariant1(this);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS12S0600000_18 thisv) {
        FQNovelBottomBarHelper.openDiversion((VideoItemParams) thisv.videoParams, (BottomBarInfo) thisv.bottomBarInfo, (DirectlyDiversionInfo) thisv.diversionInfo, (AppCompatActivity) thisv.activity, (Ref.ObjectRef) thisv.firstRef, (Ref.ObjectRef) thisv.secondRef, NovelDiversionDefaults.defaultValue);
        // false is autoboxed to a Boolean. The returned value does not depend on anything
        // openDiversion does.
        return false;
    }


    public static final Object invokeVariant1(ALambdaS12S0600000_18 thisv) {
        FQNovelBottomBarHelper.openDiversion((VideoItemParams) thisv.videoParams, (BottomBarInfo) thisv.bottomBarInfo, (DirectlyDiversionInfo) thisv.diversionInfo, (AppCompatActivity) thisv.activity, (Ref.ObjectRef) thisv.firstRef, (Ref.ObjectRef) thisv.secondRef, NovelDiversionDefaults.defaultValue);
        // Kind 1 returns the same false result as kind 0.
        return false;
    }

}
