package com.ss.android.ugc.aweme.service

/**
 * The Duoshan interaction service. The notice page's Duoshan header hint marks that it was shown
 * each time it binds; no first-commit code reads the mark or says where it is kept, so marking
 * keeps nothing.
 */
object DuoshanInteractionService {
    fun markHintShown() {
    }
}
