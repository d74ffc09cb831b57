package X;

/** What a mini app's share token opens: the mini app's schema, and the log_pb of the share. */
public final class MiniAppShareInfo {
    private final String schema;
    private final String logPb;

    public MiniAppShareInfo(String schema, String logPb) {
        this.schema = schema;
        this.logPb = logPb;
    }

    public String getSchema() {
        return schema;
    }

    public String getLogPb() {
        return logPb;
    }
}
