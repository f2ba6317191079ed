/*
 * Supplies a new ScrollListener bound to the given homepage activity on each invoke.
 */
package com.obtara.imarry.app.ui.user

class ScrollListenerProvider(
    private val activity: UserHomepageActivity
) : Function0<ScrollListener> {
    override fun invoke(): ScrollListener {
        return ScrollListener(activity)
    }
}
