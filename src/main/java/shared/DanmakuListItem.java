package shared;

/**
 * One danmaku of the danmaku list panel, the item that its action sheet (delete, report) acts on.
 * Nothing in the app reads its fields yet.
 */
public class DanmakuListItem {
}
