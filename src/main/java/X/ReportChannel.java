package X;

/** Where a monitor event is reported: the TEA event log. */
public enum ReportChannel {
    REPORT_TEA
}
