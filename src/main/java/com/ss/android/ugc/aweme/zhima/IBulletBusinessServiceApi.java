package com.ss.android.ugc.aweme.zhima;

/**
 * The business services that a bullet (hybrid) page offers; its implementations add what they serve.
 */
public interface IBulletBusinessServiceApi {
}
