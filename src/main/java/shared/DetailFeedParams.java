package shared;

/** How a detail feed page was opened: the page it was entered from. */
public class DetailFeedParams {
    public String enterFrom;
}
