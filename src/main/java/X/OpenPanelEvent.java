package X;

/**
 * The EventBus event that asks danmaku to open its input panel; ShowInputPanelCompact hears it.
 * No first-commit code shows what it carries.
 */
public final class OpenPanelEvent {
}
