package common;

/** The numbers a draw ad's reward pendant starts from (its primary and secondary values). */
public class PendantParams {
    private Integer primaryValue;
    private Integer secondaryValue;

    public Integer getPrimaryValue() {
        return primaryValue;
    }

    public void setPrimaryValue(Integer primaryValue) {
        this.primaryValue = primaryValue;
    }

    public Integer getSecondaryValue() {
        return secondaryValue;
    }

    public void setSecondaryValue(Integer secondaryValue) {
        this.secondaryValue = secondaryValue;
    }
}
