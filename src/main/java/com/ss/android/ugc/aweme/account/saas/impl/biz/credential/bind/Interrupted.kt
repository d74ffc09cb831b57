package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

/** The bind flow's result when the user stops it (revokes a change under review). */
class Interrupted
