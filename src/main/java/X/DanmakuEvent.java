package X;

/**
 * One danmaku event handed to an IDanmakuEventDelegate (shown, clicked, ...).
 */
public class DanmakuEvent {
}
