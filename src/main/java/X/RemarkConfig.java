package X;

/** How a user's remark name is shown. */
public final class RemarkConfig {
}
