package com.android.ttcjpaysdk.base.h5.cjjsb.base.biz;

/**
 * A business module's group of payment JS bridge methods; CJBizJSBHelper finds each group through
 * the SDK's service lookup by its interface.
 */
public interface IBizJsb {
}
