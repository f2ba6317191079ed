/*
 * Builds a full-screen dialog that lists the given home-list users in a three-column grid, with a
 * button that sends each of them a private text greeting. The greeting is the logged-in user's own
 * `sayHiContent` when set, otherwise the `hello` string. After queuing the messages the dialog
 * closes. Another view opens the greeting edit screen unless the user's `sayHistatus` is 1, and
 * tapping the background dismisses the dialog.
 */
package com.mp.imarry.main.dialog

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.main.adapter.SayHiAdapter
import com.mp.imarry.widget.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class SayHiDialog {


    /**
     * 打招呼 Dialog
     */
    class Builder(activity: FragmentActivity?, listBeanList: List<HomeResponse.HomeListBean>) :
        BaseDialogFragment.Builder<Builder?>(activity) {

        init {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setThemeStyle(R.style.BottomAnimStyle2)
            setContentView(com.mp.imarry.main.R.layout.say_hi_layout_dialog)

            // The span count in the item decoration must match the layout manager's 3 columns, or
            // the spacing is worked out for the wrong number of columns.
            val recyclerView = findViewById<RecyclerView>(com.mp.imarry.main.R.id.say_recycler_view)
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3, QMUIDisplayHelper.dp2px(
                        activity, 4
                    ), false
                )
            )
            // The adapter's items are the list passed to the builder, and the send loop reads them
            // back from the adapter.
            val sayHiAdapter = SayHiAdapter()
            sayHiAdapter.submitList(listBeanList)
            recyclerView.adapter = sayHiAdapter

            findViewById<View>(com.mp.imarry.main.R.id.login_botton).setOnClickListener {
                // One message goes to each listed user's `talkId`. An empty list sends nothing but
                // still closes the dialog.
                for (listBean in sayHiAdapter.items){
                    val talkId = listBean.talkId
                    val text: String
                    // The text is resolved again for each user. A missing user or empty
                    // `sayHiContent` falls back to the `hello` string resource.
                    val userBean: UserBean? = LoginTokenBean.getInstance().userBean
                    text = if (userBean != null) {
                        if (!TextUtils.isEmpty(userBean.sayHiContent)) {
                            userBean.sayHiContent
                        } else {
                            getString(com.mp.imarry.icon.R.string.hello)
                        }
                    } else {
                        getString(com.mp.imarry.icon.R.string.hello)
                    }
                    val message = Message.obtain(
                        talkId,
                        Conversation.ConversationType.PRIVATE,
                        TextMessage.obtain(text)
                    )


                    // The callback is null, so the outcome of each send isn't observed here, and
                    // the dialog closes right after the loop without waiting for delivery.
                    IMCenter.getInstance().sendMessage(message, "SayHi", text, null)
                }
                dismiss()
            }
            findViewById<View>(com.mp.imarry.main.R.id.view3).setOnClickListener {
                val userBean = LoginTokenBean.getInstance().userBean
                // A `sayHistatus` of 1 blocks editing and shows a snackbar instead. Any other
                // status, or no logged-in user, opens the greeting edit screen.
                if (userBean != null && userBean.sayHistatus == 1) {
                    ArmsUtils.snackbarText("审核中，")
                    return@setOnClickListener
                }
                ARouterUtils.getInstance().startActivity("/iMarry/SayHiActivity")

            }

            // Tapping the full-screen background closes the dialog without sending anything.
            findViewById<View>(com.mp.imarry.main.R.id.rootViewBg).setOnClickListener{dismiss()}


            }
        }
}
