package common;

import java.util.List;

/**
 * One error scene: its id, the triggers it listens to (null: none) and the checker run on them
 * (null: nothing is checked).
 */
public final class ErrorSceneConfig {
    public final String sceneId;
    public final List<ErrorTrigger> triggers;
    public final ErrorChecker checker;

    public ErrorSceneConfig(String sceneId, List<ErrorTrigger> triggers, ErrorChecker checker) {
        this.sceneId = sceneId;
        this.triggers = triggers;
        this.checker = checker;
    }
}
