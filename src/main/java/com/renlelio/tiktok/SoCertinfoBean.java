/*
 * Holds certificate fields and a ret value as plain strings, each returned unchanged by its
 * getter.
 */
package com.renlelio.tiktok;

/**
 * The fields are public and there are no setters, so callers assign them directly; any field never
 * set reads as null.
 */
public class SoCertinfoBean  {
    public String ret;
    public String certAlgo;
    public String certVersion;
    public String certSN;
    public String certNotBefore;
    public String certNotAfter;
    public String certDN;
    public String certIssureDN;
    public String PublicKey;

    public final String getCertAlgo() {
        return this.certAlgo;
    }

    public final String getCertDN() {
        return this.certDN;
    }

    public final String getCertIssureDN() {
        return this.certIssureDN;
    }

    public final String getCertNotAfter() {
        return this.certNotAfter;
    }

    public final String getCertNotBefore() {
        return this.certNotBefore;
    }

    public final String getCertSN() {
        return this.certSN;
    }

    public final String getCertVersion() {
        return this.certVersion;
    }

    public final String getPublicKey() {
        return this.PublicKey;
    }

    public final String getRet() {
        return this.ret;
    }
}
