package X;

/** The remark binder's params. */
public final class RemarkParams {
    public final RemarkConfig config;

    public RemarkParams(RemarkConfig config) {
        this.config = config;
    }
}
