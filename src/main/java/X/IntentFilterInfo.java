package X;

import java.util.List;

/** An intent filter that a push channel's component must declare: its actions. */
public final class IntentFilterInfo {
    public final List<String> actions;

    public IntentFilterInfo(List<String> actions) {
        this.actions = actions;
    }
}
