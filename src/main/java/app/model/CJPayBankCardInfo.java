/*
 * Read-only view of a bank card: bank name plus card-number and mobile mask strings.
 */
package app.model;

public interface CJPayBankCardInfo
{
    String getBankName();

    String getCardNoMask();

    String getMobileMask();
}
