package base;

/**
 * The e-commerce API's response base, under the name the live-commerce models import.
 */
public class ECBaseResponse extends X.ECBaseResponse {
}
