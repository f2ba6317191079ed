package com.mp.imarry.im.message

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.ApolloConfig
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.LogUtils
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.SingleConversation
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier

class RongImSplashModel(application: Application) : AndroidViewModel(application) {

    private var mConversationListLiveData: MediatorLiveData<BaseUiConversation>? = null
    private var mConversationTopLiveData: MediatorLiveData<Boolean>? = null
    private var mUnreadCountLiveData: MediatorLiveData<Int>? = null
    private var selectNumber: Int = 0

    public fun LoginRongIm(target: String?) {
        RongIM.connect(
            LoginTokenBean.instance.ryToken,
            object : RongIMClient.ConnectCallback() {
                override fun onSuccess(t: String) {
                    when (LoginTokenBean.instance.registerStep) {
                        0 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserSexActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        1 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserSexActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        2 -> {
                            ARouter.getInstance()
                                .build("/iMarry/HeightAndWeightActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        3 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserCountryActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        4 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserAddressActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        5 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserMarriageActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        6 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserMateSelectionActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        7 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserMateSelection1Activity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        8 -> {
                            ARouter.getInstance()
                                .build("/iMarry/UserNameActivity")
                                .withInt("loginType", 1)
                                .navigation()
                        }
                        9 -> {
                            if (TextUtils.isEmpty(target)) {
                                //主页
                                ARouterUtils.getInstance().startActivity("/main/HomeActivity")
                            } else {
                                val bundle = Bundle()
                                bundle.putBoolean("isMain", true)
                                RouteUtils.routeToConversationActivity(
                                    AppManager.getAppManager().currentActivity,
                                    ConversationIdentifier(
                                        Conversation.ConversationType.PRIVATE,
                                        target
                                    ),
                                    bundle
                                )
                            }
                        }
                    }
                }

                override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {
                    if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                        when (LoginTokenBean.instance.registerStep) {
                            0 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserSexActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            1 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserSexActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            2 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/HeightAndWeightActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            3 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserCountryActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            4 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserAddressActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            5 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserMarriageActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            6 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserMateSelectionActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            7 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserMateSelection1Activity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            8 -> {
                                ARouter.getInstance()
                                    .build("/iMarry/UserNameActivity")
                                    .withInt("loginType", 1)
                                    .navigation()
                            }
                            9 -> {
                                //主页
                                ARouterUtils.getInstance().startActivity("/main/HomeActivity")
                            }
                        }
                    } else {
                        ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                    }
                }

                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                    LogUtils.e("------::databaseOpenStatus" + databaseOpenStatus)
                }
            })
    }

    //官方会话id
    public fun getOfficialTalkid() {
        if (selectNumber > 3)
            return
        else
            selectNumber += 1
        RongIM.getInstance()
            .getConversation(Conversation.ConversationType.PRIVATE, ApolloConfig.official_talkid,
                object : RongIMClient.ResultCallback<Conversation>() {
                    override fun onSuccess(t: Conversation?) {
                        if (t == null) {
                            RongIM.getInstance()
                                .setConversationToTop(
                                    Conversation.ConversationType.PRIVATE,
                                    ApolloConfig.official_talkid,
                                    true,
                                    true,
                                    object : RongIMClient.ResultCallback<Boolean?>() {
                                        override fun onSuccess(aBoolean: Boolean?) {
                                            getOfficialTalkid()
                                        }

                                        override fun onError(e: RongIMClient.ErrorCode) {
                                        }
                                    })
                        } else {
                            if (mConversationListLiveData == null)
                                mConversationListLiveData = MediatorLiveData()
                            mConversationListLiveData?.postValue(
                                SingleConversation(
                                    getApplication<Application>(),
                                    t
                                )
                            )
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {
                        getOfficialTalkid()
                    }
                })
    }

    public fun getConversation(talkid: String?) {
        RongIMClient.getInstance()
            .getConversation(
                Conversation.ConversationType.PRIVATE,
                talkid,
                object : RongIMClient.ResultCallback<Conversation>() {
                    override fun onSuccess(conversation: Conversation?) {
                        if (conversation != null) {
                            if (mConversationTopLiveData == null) mConversationTopLiveData =
                                MediatorLiveData()
                            mConversationTopLiveData?.postValue(!conversation.isTop)
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                    }
                })
    }

    //置顶
    public fun setConversationToTop(talkid: String?, isTop: Boolean) {
        if (talkid != null)
            RongIM.getInstance()
                .setConversationToTop(
                    Conversation.ConversationType.PRIVATE,
                    talkid,
                    isTop,
                    true,
                    object : RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(b: Boolean?) {
                            if (mConversationTopLiveData == null) mConversationTopLiveData =
                                MediatorLiveData()
                            mConversationTopLiveData?.postValue(b)
                        }

                        override fun onError(e: RongIMClient.ErrorCode) {
                        }
                    })
    }

    public fun getUnreadContent() {
        RongIMClient.getInstance()
            .getUnreadCount(object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int?) {
                    mUnreadCountLiveData?.postValue(t)
                }

                override fun onError(e: RongIMClient.ErrorCode) {

                }
            }, Conversation.ConversationType.PRIVATE)
    }

    /**退出融云
     */
    public fun logout() {
        RongIMClient.getInstance().logout()
        RongExtensionManager.getInstance()
            .disconnect()
    }

    //清空聊天记录
    public fun clearMessages(talkid: String?) {
        RongIM.getInstance()
            .clearMessages(Conversation.ConversationType.PRIVATE, talkid, null)
    }

    public fun getmConversationListLiveData(): MediatorLiveData<BaseUiConversation> {
        if (mConversationListLiveData == null) mConversationListLiveData = MediatorLiveData()
        return mConversationListLiveData!!
    }

    public fun getConversationLiveData(): MediatorLiveData<Boolean> {
        if (mConversationTopLiveData == null) mConversationTopLiveData = MediatorLiveData()
        return mConversationTopLiveData!!
    }

    public fun getUnreadCountLiveData(): MediatorLiveData<Int> {
        if (mUnreadCountLiveData == null) mUnreadCountLiveData = MediatorLiveData()
        return mUnreadCountLiveData!!
    }
}
