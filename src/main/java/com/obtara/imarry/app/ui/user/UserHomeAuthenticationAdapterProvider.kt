/*
 * Builds the authentication section adapter and wires its five badges to the activity. Each
 * debounced child click reads the adapter's current item and passes the activity a fixed index
 * together with that item's matching count. Clicks made before an item is set do nothing.
 */
package com.obtara.imarry.app.ui.user

import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.mp.imarry.main.R
import com.mp.imarry.main.home.adapter.UserHomeAuthenticationAdapter

// 相关adapter
class UserHomeAuthenticationAdapterProvider(
    private val activity: UserHomepageActivity
) : Function0<UserHomeAuthenticationAdapter> {

    override fun invoke(): UserHomeAuthenticationAdapter {
        val adapter = UserHomeAuthenticationAdapter()
        adapter.addOnDebouncedChildClick(R.id.name_authentication) { _, _, _ ->
            adapter.item?.let {
                // Indexes run 0 to 4 for name, avatar, education, car and estate, and each handler
                // pairs its index with the count field of the same kind.
                activity.onAuthenticationClick(0, it.realNameCount)
            }
        }
        adapter.addOnDebouncedChildClick(R.id.avatar_authentication) { _, _, _ ->
            adapter.item?.let {
                activity.onAuthenticationClick(1, it.userHeadCount)
            }
        }
        adapter.addOnDebouncedChildClick(R.id.education_authentication) { _, _, _ ->
            adapter.item?.let {
                activity.onAuthenticationClick(2, it.educationCount)
            }
        }
        adapter.addOnDebouncedChildClick(R.id.car_authentication) { _, _, _ ->
            adapter.item?.let {
                activity.onAuthenticationClick(3, it.carCount)
            }
        }
        adapter.addOnDebouncedChildClick(R.id.estate_authentication) { _, _, _ ->
            adapter.item?.let {
                activity.onAuthenticationClick(4, it.houseCount)
            }
        }
        return adapter
    }
}
