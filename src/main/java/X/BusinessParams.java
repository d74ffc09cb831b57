package X;

/** The parameters an ad container business is created with. */
public class BusinessParams {
}
