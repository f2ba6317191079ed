/*
 * Shows the matchmaking page. It fetches a consultation count from the server and shows it inside
 * a tip with the number highlighted. A chat button sends a fixed text message to the configured
 * official account and then opens that private conversation. The fetch and the send run
 * independently, and the conversation screen opens only from the send's success callback.
 */
package com.obtara.imarry.app.ui.matchmaker

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.bean.WeChatPayResultEvent
import com.mp.imarry.icon.R
import com.mp.imarry.main.api.rxError
import com.obtara.imarry.app.api.api
import com.obtara.imarry.databinding.ActivityMatchmakerBinding
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.text.DecimalFormat

class MatchmakerActivity : BaseViewActivity<ActivityMatchmakerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons suit a light top area, and titleBar lets the library offset the
        // back layout so it is not drawn under the status bar.
        ImmersionBar.with(baseViewActivity).statusBarDarkFont(true)
            .titleBar(binding.leftBackLayout).init()
        binding.leftBackLayout.setOnClickListener { onBackPressed() }


        binding.chatButton.setOnClickListener {
            val textMessage = TextMessage(getString(R.string.matchmaking))
            // The message goes to the official talk id as a private conversation. The conversation
            // page opens with the same type and id, so the user lands in the thread holding the
            // message just sent.
            RongIM.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                ApolloConfig.official_talkid,
                textMessage,
                "咨询",
                getString(R.string.matchmaking),
                object : IRongCallback.ISendMessageCallback {
                    override fun onSuccess(message: Message?) {
                        RouteUtils.routeToConversationActivity(
                            baseViewActivity, ConversationIdentifier.obtain(
                                Conversation.ConversationType.PRIVATE,
                                ApolloConfig.official_talkid,
                                ""
                            )
                        );
                    }

                    // Neither the attach nor the error callback does anything, so a failed send
                    // leaves the user on this page with no feedback.
                    override fun onAttached(message: Message?) {}

                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
                }
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        api.getConsultationNum()
            .compose(getDefaultTransformer())
            .subscribe(object :BaseHttpErrorHandleSubscriber<WeChatPayResultEvent>(rxError,this,false){
                override fun onSuccess(data: WeChatPayResultEvent?) {
                    // The pattern groups thousands with the default locale's separator, so 12345
                    // becomes "12,345" in an English locale, and both spans search for that
                    // grouped string.
                    val mDecimalFormat = DecimalFormat("#,###")
                    val s=mDecimalFormat.format(data?.consultaionNum).toString()
                    val text = baseViewActivity.getString(
                        R.string.matchmaker_tip_server,s)
                    val ss = SpannableString(text)
                    // The spans cover the first place the formatted number appears in the tip. If
                    // the tip reads "Served 12,345 people", the range is 7 to 13.
                    val indexStart = text.indexOf(s)
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F7605B")),
                        indexStart,
                        indexStart + s.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Size 15 with dip set to true means 15 density-independent pixels, applied to
                    // the same range as the red colour.
                    ss.setSpan(
                        AbsoluteSizeSpan(15, true),
                        indexStart,
                        indexStart + s.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.consultaionNum.setText(ss)
                }

            })
    }
    override fun getContentView(): ActivityMatchmakerBinding {
        return ActivityMatchmakerBinding.inflate(layoutInflater)
    }

}
