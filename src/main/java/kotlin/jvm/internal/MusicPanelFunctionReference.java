/*
 * Wraps one of two getters as a Function0. Kind 0 reads talent mob data from a music list view,
 * and any other kind builds config data from the vertical music panel. The three helpers choose
 * owner, name and descriptor with the same kind != 0 test, so they always agree with each other.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.music.uipack.panel.VerticalMusicPanelNewStructureView;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.BaseMusicListView;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.TalentMusicListView;

import kotlin.jvm.functions.Function0;

public class MusicPanelFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MusicPanelFunctionReference(Object receiver, int kind) {
        super(0, receiver, ownerFor(kind), nameFor(kind), descriptorFor(kind), 0);
        this.kind = kind;
    }

    private static Class ownerFor(int kind) {
        // Kind 0 records TalentMusicListView as owner, while invoke casts to its base
        // BaseMusicListView.
        return kind != 0 ? VerticalMusicPanelNewStructureView.class : TalentMusicListView.class;
    }

    private static String nameFor(int kind) {
        return kind != 0 ? "buildConfigData" : "getTalentMobData";
    }

    private static String descriptorFor(int kind) {
        return kind != 0 ? "buildConfigData()Lcom/ss/android/ugc/aweme/music/uipack/panel/list/tabs/ConfigData;" : "getTalentMobData()Lcom/ss/android/ugc/aweme/music/uipack/panel/event/TalentMobData;";
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 run a call; any other kind returns null.
        switch (this.kind) {
            case 0:
                return ((BaseMusicListView) this.receiver).getTalentMobData();
            case 1:
                return ((VerticalMusicPanelNewStructureView) this.receiver).buildConfigData();
            default:
                return null;
        }
    }
}
