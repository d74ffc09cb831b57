package X;

/** One item of the notice page's list (the root presenter keeps the page's items). */
public class NoticeItem {
}
