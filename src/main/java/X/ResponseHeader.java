/*
 * The header of a payment server answer: its code ("CD000000" when the call succeeded) and message.
 */
package X;

public class ResponseHeader {
    public String code = "";
    public String msg = "";

    public boolean isSuccess() {
        return "CD000000".equals(code);
    }
}
