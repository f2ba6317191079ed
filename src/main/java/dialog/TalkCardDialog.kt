/*
 * Builds a non-cancelable bottom dialog offering two chat purchase options read from the
 * chatNumResponse on the LoginTokenBean singleton. On construction it inflates the binding,
 * records an action with an order number from ActionManager, and fills each option's title, price
 * and count only when that option is present. Each buy button records another action with the
 * option's code, routes to the payment screen carrying the option and the same order number, and
 * then dismisses. Three other views route to the VIP list and dismiss.
 */
package dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.im.databinding.TalkCardDialogBinding
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.utils.BigDecimalUtils
import com.mp.imarry.widget.R

class TalkCardDialog(mContext: FragmentActivity?) :
    BaseDialogFragment.Builder<TalkCardDialog>(mContext) {
    init {
        setThemeStyle(R.style.BottomAnimStyle2)
        // With cancel disabled, the close icon and the navigation clicks are the ways this code
        // closes the dialog.
        setCancelable(false)
        val binding= TalkCardDialogBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        // This lookup needs setContentView to have run first, otherwise the view cannot be found.
        findViewById<View>(com.mp.imarry.im.R.id.ivClose).setOnClickListener { view -> dismiss() }
        // One order number is fetched here and reused by the opening log, both purchase logs and
        // both payment routes, so they all share the same value.
        val orderNumber = ActionManager.getOrderNumber()
        ActionManager.insertActionMap(15,1,orderNumber)
        val chatNumResponse = LoginTokenBean.getInstance().chatNumResponse
        // When the response is null, the views keep their layout defaults and no listener other
        // than close is attached, including the VIP-list links.
        if (chatNumResponse != null) {
            val price = chatNumResponse.price1
            if (price != null) {
                binding.chatTitle.text=price.name
                // The shown price is the unit string followed by the price converted to a string
                // and passed through BigDecimalUtils.getValue.
                binding.chatPriceView.text=price.unit+BigDecimalUtils.getValue(price.price.toString())
                // If mContext is null the safe call yields null, which is what gets set as the
                // text.
                binding.chatNumberView.text=mContext?.getString(com.mp.imarry.icon.R.string.Chatted_with_people_in_total,price.chatNumber)
                binding.btnBuyChat.setOnClickListener { view ->
                    ActionManager.insertActionMap(15,2,orderNumber,price.code)
                    // The option's type is sent as both orderType and goodsType, and the same 15
                    // used in the action logs is passed as actionPath.
                    ARouter.getInstance().build("/iMarry/PayTypeActivity")
                            .withParcelable("playInfo", price)
                            .withInt("orderType",price.type)
                            .withInt("goodsType",price.type)
                            .withInt("actionPath",15)
                            .withString("orderNumber",orderNumber)
                            .withInt("payEntrance",116)
                            .navigation()
                    dismiss()

                }

            }
            // The second option is filled independently, so either option can appear without the
            // other.
            val price2 = chatNumResponse.price2
            if (price2 != null) {
                binding.vipTitle.text=price2.name
                binding.vipPriceView.text=price2.unit+BigDecimalUtils.getValue(price2.price.toString())
                binding.vipNumberView.text=mContext?.getString(com.mp.imarry.icon.R.string.Chat_with_up_to__people_daily,price2.chatNumber)
                binding.btnBuyVip.setOnClickListener { view ->
                    ActionManager.insertActionMap(15,2,orderNumber,price2.code)
                    ARouter.getInstance().build("/iMarry/PayTypeActivity")
                            .withParcelable("playInfo", price2)
                            .withInt("orderType",price2.type)
                            .withInt("goodsType",price2.type)
                            .withInt("actionPath",15)
                            .withString("orderNumber",orderNumber)
                            .withInt("payEntrance",116)
                            .navigation()
                    dismiss()
                }
            }
            // This view and the two tip views all open the same VIP list route and then close the
            // dialog.
            binding.tvMoreVip.setOnClickListener { view ->
                ARouterUtils.getInstance().startActivity("/iMarry/VIPListActivity")
                dismiss()
            }
            binding.tipView.setOnClickListener { view ->
                ARouterUtils.getInstance().startActivity("/iMarry/VIPListActivity")
                dismiss()
            }
            binding.tipView1.setOnClickListener { view ->
                ARouterUtils.getInstance().startActivity("/iMarry/VIPListActivity")
                dismiss()
            }
        }
    }
}
