package Y;

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSBlockingWordsModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSDanmakuListModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSDanmakuManagementModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSGroupModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, chosen by kind, holding one object (l0). Its result type R is whatever
 * its caller needs: Unit for the observers, a QUIModule for the danmaku group's module makers.
 *
 * Kinds 28 to 32, 38 and 39 are the observers that the notice presenters (NoticeFloaterPresenter,
 * NoticePageDuoshanHeaderHint- and NoticePageRefreshGroupPresenter) wrap around a callback when they
 * observe a shared state or event LiveData: each hands the value to that callback (l0) and returns Unit.
 * Kinds 5 to 14 are DQSGroupModule's module makers, one per setting key ("close", "alpha",
 * "font_size", "speed", "show_line_count", "show_area", "blocking_words", "danmaku_list",
 * "danmaku_management", "smart_mode_switch"). Kinds 11 to 13 make the row of that name, compact
 * (the light portrait style) unless the group is the pad/landscape one (its first argument); the
 * rows of the other keys are out of the build, so those kinds make none (null), which DQSGroupModule
 * skips. The other kinds (NoticeFloaterPresenter 88, DanmakuModule 16) show nothing,
 * so they do nothing and return Unit.
 */
public final class AObjectS102S0100000_17<R> implements Function1<Object, R> {
    public final Object l0;
    public final int kind;

    public AObjectS102S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object value) {
        switch (kind) {
            case 28: case 29: case 30: case 31: case 32: case 38: case 39:
                ((Function1<Object, ?>) l0).invoke(value);
                return (R) Unit.INSTANCE;
            case 11:
                return (R) new DQSBlockingWordsModule(!((DQSGroupModule) l0).embedded);
            case 12:
                return (R) new DQSDanmakuListModule(!((DQSGroupModule) l0).embedded);
            case 13:
                return (R) new DQSDanmakuManagementModule(!((DQSGroupModule) l0).embedded);
            case 5: case 6: case 7: case 8: case 9: case 10: case 14:
                return null;
            default:
                return (R) Unit.INSTANCE;
        }
    }
}
