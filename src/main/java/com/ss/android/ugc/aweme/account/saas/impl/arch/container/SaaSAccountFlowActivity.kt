package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ss.android.ugc.lifeservices.R

/**
 * A screen of the account flow: one container (R.id.fragmentContainer) that holds the flow's pages
 * as a back stack. The first page is added once, by [addFirstFragment]; a back press goes to the
 * top page first ([SaaSAccountFlowFragment.onBackPressed]), then pops a page, and closes the screen
 * after the last one.
 */
abstract class SaaSAccountFlowActivity : AppCompatActivity() {

    abstract fun addFirstFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            addFirstFragment()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val top = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                if (top is SaaSAccountFlowFragment && top.onBackPressed()) {
                    return
                }
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        })
    }
}
