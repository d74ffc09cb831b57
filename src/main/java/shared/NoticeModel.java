package shared;

/** The notice page's model that its general rows are given. */
public class NoticeModel {
}
