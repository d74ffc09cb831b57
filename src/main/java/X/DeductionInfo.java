package X;

/**
 * The fee deduction the feed's bottom bar may show: its text and status (0: not set up yet, the bar
 * can be clicked; any other status shows that it is).
 */
public class DeductionInfo {
    public String text;
    public int status;

    public DeductionInfo(String text, int status) {
        this.text = text;
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public int getStatus() {
        return status;
    }
}
