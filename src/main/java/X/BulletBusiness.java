package X;

/** The bullet (hybrid container) business that an ad landing page is opened under. */
public class BulletBusiness {
}
