/*
 * CoverDelegate that holds one CoverActionHandler and nothing else.
 */
package app.model;

public final class DelegatingCoverHolder implements CoverDelegate {
    public final CoverActionHandler delegate;

    public DelegatingCoverHolder(CoverActionHandler coverActionHandler) {
        this.delegate = coverActionHandler;
    }
}
