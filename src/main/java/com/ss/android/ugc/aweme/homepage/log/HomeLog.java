/*
 * Defines home-page log categories as subclasses of PLog, each with a shared INSTANCE that is
 * identified by the fixed string its getTag returns. onInit is a final no-op, so no category can
 * hook initialization.
 */
package com.ss.android.ugc.aweme.homepage.log;

// 首页埋点类型
public abstract class HomeLog extends PLog {
    public static final class Operation extends HomeLog {
        public static final Operation INSTANCE = new Operation();

        public Operation() {
            super(0);
        }

        @Override
        public final String getTag() {
            return "Operation";
        }
    }

    public static final class SideBar extends HomeLog {
        public static final SideBar INSTANCE = new SideBar();

        public SideBar() {
            super(0);
        }

        @Override
        public final String getTag() {
            return "SideBar";
        }
    }

    /**
     * The int argument is not stored; both categories pass 0.
     */
    public HomeLog(int i) {
    }

    @Override
    public final void onInit() {
    }
}
