package X;

/** One page (tab) of the interest page. */
public class InterestPage {
    public String title;
}
