package X

import androidx.lifecycle.Observer

/** Tells a slides presenter of each page selected. */
class PageSelectedObserver(private val presenter: BaseSlidesPresenter) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null) presenter.onPageSelected(value)
    }
}
