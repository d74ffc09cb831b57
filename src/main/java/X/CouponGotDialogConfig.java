package X;

/**
 * How the coupon earned by a publish is shown: the dialog after publishing.
 */
public final class CouponGotDialogConfig {
    public static final CouponGotDialogConfig INSTANCE = new CouponGotDialogConfig();

    public final String scene = "publish";
}
