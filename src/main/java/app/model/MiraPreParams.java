/*
 * Mutable bag of startup options: an init-process flag and two support objects, all public and
 * unset by default. toString builds its text in a pooled StringBuilder that release hands back as
 * a String.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class MiraPreParams {

    public boolean initProcessOptEnabled;
    public HostSupport hostSupport;
    public ALogSupport aLogSupport;

    @Override
    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get()
                .append("MiraParamPre{")
                .append(", mEnableInitProcessOpt=").append(initProcessOptEnabled)
                .append(", mHostSupport=").append(hostSupport)
                .append(", mALogSupport=").append(aLogSupport)
                .append('}'));
    }
}
