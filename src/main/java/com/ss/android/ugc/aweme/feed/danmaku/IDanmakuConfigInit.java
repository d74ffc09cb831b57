/*
 * Contract for a per-type danmaku config setup: getType names the type and init applies its
 * settings; the nested default names itself "downgrade" and leaves the config unchanged.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

public interface IDanmakuConfigInit {
    String getType();

    void init(DanmakuConfig config);


    final class DanmakuConfigInitDefault implements IDanmakuConfigInit {

        @Override
        public String getType() {
            return "downgrade";
        }

        @Override
        public void init(DanmakuConfig config) {
        }
    }
}
