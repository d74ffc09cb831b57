/*
 * Anchor element type whose only constructor passes null for both arguments of
 * RxAttributedElementImpl.
 */
package com.branevan.relaxframework;

public class RxAnchorImpl extends RxAttributedElementImpl {
    protected RxAnchorImpl() {
        super(null, null);
    }
}
