package shared;

/** Where the notice page was entered from. */
public class NoticePageInfo {
    public String enterFrom;
    public String previousPage;
}
