package X;

/**
 * A coupon card's node data: an extra text shown in the receive tip, and its meta (type 1 offers the
 * share dialog after a receive, with that share url).
 */
public class CouponNode {
    public Extra extra;
    public Meta meta;

    public static class Extra {
        public String text;
    }

    public static class Meta {
        public int type;
        public String shareUrl;
    }
}
