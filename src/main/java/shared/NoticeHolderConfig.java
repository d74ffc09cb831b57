package shared;

import kotlin.jvm.functions.Function0;

/** What a notice page gives its rows: its page info, its tab name and its mob params provider. */
public class NoticeHolderConfig {
    public static final class PageInfoHolder {
        public NoticePageInfo pageInfo;
    }

    public static final class MobConfig {
        public Function0<Object> mobParamsProvider;
    }

    public final PageInfoHolder pageInfoHolder = new PageInfoHolder();
    public final MobConfig mobConfig = new MobConfig();
    public String tabName;

    public String getTabName() {
        return tabName;
    }
}
