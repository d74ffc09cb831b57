/*
 * Input of the payment bridge's ccmPrefetchCert method: action 1 prefetches the device cert,
 * action 2 queries a card's cert by its traffic id, city code and card id.
 */
package X;

public class CertPrefetchParams extends JsbParams {
    public int action;
    public String verify_param = "";
    public String traffic_id = "";
    public String city_code = "";
    public String card_id = "";
}
