package shared;

/**
 * The web kit's own client that a bullet web view client hands on the callbacks it does not take
 * (set on the client by the kit).
 */
public interface BulletWebClientDelegate {
}
