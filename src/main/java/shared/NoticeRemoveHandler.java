package shared;

/** What the page does when a notice row is removed. */
public interface NoticeRemoveHandler {
}
