/*
 * One reward the payment server issued for a watched rewarded ad: its amount and description.
 */
package X;

public class RewardInfo {
    public String reward_amount = "";
    public String reward_desc = "";
}
