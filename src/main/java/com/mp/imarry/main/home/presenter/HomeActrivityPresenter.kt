/*
 * Presenter for the home screen that pages through three server lists: the main home list, a
 * fixed-size exposure list and elite users. Each list pages with a weight cursor taken from the
 * previous batch, and the main list is filtered by a search map that the constructor builds from
 * the saved search string. A home refresh seeds its cursor from the elite cursor, so results from
 * getEliteUser change where the next refreshed home list starts. The other calls run once each:
 * they write VIP, wallet, gift price, profile and device data into LoginTokenBean, MMKV or the
 * event bus, and register a lookup that fills missing Rong IM user info.
 */
package com.mp.imarry.main.home.presenter

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.GiftPriceResponse
import com.mp.imarry.bean.IMUserInfo
import com.mp.imarry.bean.IMUserInfoWrapResultInfo
import com.mp.imarry.bean.RongUserInfoExtraInfo
import com.mp.imarry.bean.UserEliteUsersResponse
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.WalletResponse
import com.mp.imarry.bean.event.RefreshWalletEvent
import com.mp.imarry.bean.event.UserStatusEventBus
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.home.view.HomeActrivityContract
import com.mp.imarry.main.manager.MessageManager
import com.mp.imarry.utils.MmkvUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.ResourceObserver
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * Its lifetime is bound to the fragment scope. The paging and busy-flag fields below therefore
 * persist across calls for as long as that fragment's component lives.
 */
@FragmentScope
class HomeActrivityPresenter @Inject
constructor(rootView: HomeActrivityContract.View) : BasePresenter<HomeActrivityContract.View>(rootView) {

    // Current page of the main home list. It starts at 1, is reset to 1 on refresh, goes up by one
    // on each load-more, and drops back by one (never below 1) when a load-more fails.
    var pageNum: Int = 0
        internal set
    /**
     * 最后请求的页码
     */
    var lastRequestedHomePage: Int = 0
        internal set

    // Cursor sent with exposure queries. A refresh sets it to 0, and afterwards it holds the
    // result of getMinWeight over the last batch received.
    internal var statisticalExposureWeight = 0L
    // Cursor sent with main home queries. It is overwritten from statisticalEliteWeight on every
    // refresh and from getMinWeight after each successful response.
    internal var statisticalWeight = 0L
    // Search filters built by initSearch and sent as the map argument of queryHomePages. It stays
    // empty when no search string is saved or the string cannot be parsed.
    private var resultMap: MutableMap<String, String> = mutableMapOf()
    // Exposure page number. It starts at 1, grows on load-more, and returns to 1 only when a batch
    // has fewer than 8 items.
    internal var exposurepageNum= 0
    // Elite cursor. It starts at the large literal set in init and is then replaced by the weight
    // of the last elite user returned.
    internal var statisticalEliteWeight = 0L

    // Nullable sex filter. It can be null for a moment because initSearch copies a possibly null
    // value; init forces it back to 0 afterwards.
    var sex: Int? = 0

    // Busy flag that makes queryHomePages drop calls while a request is in flight. The subscriber
    // clears it on error and on completion.
    internal var isHttp = false
    internal var iseliteHttp = false

    // Order matters here: initSearch runs first and may set sex to null, so sex is read again and
    // normalised to 0 after it.
    init {
        pageNum = 1
        lastRequestedHomePage = 1
        exposurepageNum=1
        statisticalEliteWeight=9999999999999
        sex=0
        initSearch()
        sex = LoginTokenBean.getInstance().userBean?.sex
        if (sex == null) {
            sex = 0
        }
    }

    // Turns the saved search JSON into query filters. Age bounds in years become timestamps, and
    // for non-VIP users the advanced filters are blanked out. Otherwise hometown and address codes
    // are shifted down by one, or become "-1" when absent.
    fun initSearch() {
        if(TextUtils.isEmpty(LoginTokenBean.getInstance().searchString)){
            return
        }
        // Replaces any earlier filters completely. Invalid JSON yields an empty map, which then
        // skips the VIP blanking below.
        resultMap=parseJsonToMap(LoginTokenBean.getInstance().searchString)
        var beginBirthday=resultMap.get("beginBirthday")
        var endBirthday=resultMap.get("endBirthday")
        if(!TextUtils.isEmpty(beginBirthday)){
            // The value must be an integer string, since toInt throws otherwise. For example, "20"
            // becomes the epoch milliseconds for January 1, 00:00 local time, twenty calendar
            // years back.
            resultMap["beginBirthday"]=getYearsAgoTimestampCompat(beginBirthday!!.toInt())
        }
        if(!TextUtils.isEmpty(endBirthday)){
            // One year is added to the upper age, so "30" maps to January 1 thirty-one years back.
            // This widens the birthday range to cover everyone who is still 30.
            resultMap["endBirthday"]=getYearsAgoTimestampCompat(endBirthday!!.toInt()+1)
        }
        sex =LoginTokenBean.getInstance().userBean?.sex
        // This matches vip values of 0 or less, which includes the -2 and 0 written by getVip. The
        // filters are only overwritten if some were saved, and the early return skips the address
        // conversion.
        if(LoginTokenBean.getInstance().vip<=0&&!resultMap.isEmpty()){
            resultMap["country"]=""
            resultMap["education"]="-1"
            resultMap["maritalStatus"]="-1"
            resultMap["expectMarryTime"]="-1"
            resultMap["carStatus"]="-1"
            resultMap["houseStatus"]="-1"
            resultMap["yearIncome"]="-1"
            resultMap["hometownAddress"]="-1"
            resultMap["address"]="-1"
            return
        }
        val hometownAddress = resultMap.get("hometownAddress")
        if(!TextUtils.isEmpty(hometownAddress)){
            // The value needs at least three dash-separated integers, or indexing or toInt throws.
            // Example: "3-5-0" gives 2, 4 and -1; the negative city is dropped, producing "2-4". A
            // first value of 0 or less becomes "-1".
            val split = hometownAddress!!.split("-")
            var chinaId=split[0].toInt();
            var provinceId=split[1].toInt();
            var cityId=split[2].toInt();
            if(chinaId>0){
                --chinaId;
                --provinceId;
                --cityId;
                val sb = StringBuffer()
                sb.append(chinaId)
                if(provinceId>=0){
                    sb.append("-").append(provinceId)
                }
                if(cityId>=0){
                    sb.append("-").append(cityId)
                }
                resultMap["hometownAddress"] = sb.toString()
            }else{
                resultMap["hometownAddress"] = "-1"
            }
        }else{
            resultMap["hometownAddress"] = "-1"
        }

        // Same conversion as hometownAddress, applied to the address filter. Example: "1-0-0"
        // becomes "0", because both negative parts are omitted.
        val address = resultMap.get("address")
        if(!TextUtils.isEmpty(address)){
            val split = address!!.split("-")
            var chinaId=split[0].toInt();
            var provinceId=split[1].toInt();
            var cityId=split[2].toInt();
            if(chinaId>0){
                --chinaId;
                --provinceId;
                --cityId;
                val sb = StringBuffer()
                sb.append(chinaId)
                if(provinceId>=0){
                    sb.append("-").append(provinceId)
                }
                if(cityId>=0){
                    sb.append("-").append(cityId)
                }
                resultMap["address"] = sb.toString()
            }else{
                resultMap["address"] = "-1"
            }
        }else{
            resultMap["address"] = "-1"
        }

    }


    // Moves back the given number of years from now, then snaps to January 1 at midnight in the
    // device's default time zone. It returns epoch milliseconds as a string, which is why this
    // form can sit in the String map. Negative input moves forward instead.
    fun getYearsAgoTimestampCompat(years: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -years)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis.toString()
    }

    /**
     * 将JSON字符串转换为Map<String, String>
     * @param jsonStr 待解析的JSON字符串
     * @return 转换后的Map集合，解析失败返回空Map
     */
    fun parseJsonToMap(jsonStr: String?): MutableMap<String, String> {
        // 处理空值或空字符串
        if (jsonStr.isNullOrEmpty()) {
            return mutableMapOf()
        }

        // A JSON literal null makes Gson return null, which falls back to an empty map. The two
        // catch blocks also return an empty map, so callers never receive null.
        return try {
            val gson = Gson()
            // 定义Map的类型：Map<String, String>
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            // 执行转换，结果为空时返回空Map
            (gson.fromJson<Map<String, String>>(jsonStr, mapType) as MutableMap<String, String>?) ?: mutableMapOf()
        } catch (e: JsonSyntaxException) {
            // 处理JSON语法错误
            e.printStackTrace()
            mutableMapOf()
        } catch (e: Exception) {
            // 处理其他异常
            e.printStackTrace()
            mutableMapOf()
        }
    }


    /**
     * 设置页码
     * @param page 页码
     */
    fun setPageNumber(page: Int) {
        // Sets the page directly. A following load-more in queryHomePages sends this value plus
        // one, while a refresh ignores it and uses 1.
        pageNum = page
    }

    // Refresh restarts at page 1 with the elite cursor; load-more advances the page and keeps the
    // cursor from the last response. Example: pageNum 3 with load-more sends page 4, and on
    // failure pageNum returns to 3. Calls made while isHttp is set are dropped without notice.
    fun queryHomePages(isRef:Boolean) {
        if(isHttp){
            return
        }
        isHttp = true
        if(isRef){
            // The refreshed home list starts from the cursor that getEliteUser last stored. If no
            // elite response has arrived yet, it uses the large initial literal.
            statisticalWeight= statisticalEliteWeight
            pageNum=1
        }else{
            pageNum++
        }
        lastRequestedHomePage = pageNum
        homeApi.queryHomePages(pageNum, statisticalWeight = statisticalWeight, sex = sex, map = resultMap)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<HomeResponse>(mErrorHandler, mRootView,isRef) {
                    /**
                     * 处理业务成功
                     * @param data 返回的业务数据
                     */
                    override fun onSuccess(data: HomeResponse?) {
                       // The cursor moves only when a list arrives. An empty list gives 0 from
                       // getMinWeight, and that 0 is sent on the next load-more.
                       data?.homePages?.let {
                           statisticalWeight= getMinWeight(it,isRef)
                       }
                        // The view receives the raw list, which may be null, along with the
                        // refresh flag so it can choose between replacing and appending.
                        mRootView?.setDataList(data?.homePages,isRef)


                    }

                    // Only a load-more is rolled back, because a refresh already set the page to
                    // 1. The flag is cleared so the next call is not ignored.
                    override fun onError(t: Throwable) {
                        if(!isRef){
                            pageNum = (pageNum-1).coerceAtLeast(1)
                            lastRequestedHomePage = pageNum
                        }
                        isHttp=false
                        super.onError(t)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        isHttp=false
                    }
                })
    }


    // Finds the smallest statisticalWeight, but 0 doubles as "unset", so a zero weight in the
    // middle is passed over. Example: [50, 0, 30] gives 50, then 0, then 30, and returns 30. An
    // empty list returns 0. The isAnchor argument does not affect the result.
    internal fun getMinWeight(datas: List<HomeResponse.HomeListBean>, isAnchor: Boolean): Long {
        var minWeight: Long = 0
        for (i in datas.indices) {
            if (minWeight == 0L || minWeight > datas[i].statisticalWeight) {
                minWeight = datas[i].statisticalWeight
            }
        }

        return minWeight
    }

    // Same minimum scan as getMinWeight, with the same treatment of 0, but it reads each elite
    // user's userInfo weight.
    private fun getMinEliteWeight(datas: List<EliteUserResponse>): Long {
        var minWeight: Long = 0
        for (i in datas.indices) {
            if (minWeight == 0L || minWeight > datas[i].userInfo.statisticalWeight) {
                minWeight = datas[i].userInfo.statisticalWeight
            }
        }
        return minWeight
    }

    // Has no busy guard, so overlapping calls can each change the page. Refresh resets only the
    // weight cursor, not exposurepageNum; the page returns to 1 only through the short-batch rule
    // below. The page size is fixed at 8.
    fun queryExposureHomePages(isRef:Boolean) {
        if(isRef){
            statisticalExposureWeight=0
        }else{
            exposurepageNum++
        }
        homeApi.queryExposureHomePages(exposurepageNum,8,statisticalExposureWeight,sex)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<HomeResponse>(mErrorHandler, mRootView,false) {
                    /**
                     * 处理业务成功
                     * @param data 返回的业务数据
                     */
                    override fun onSuccess(data: HomeResponse?) {
                        // A missing list or fewer than 8 items restarts exposure paging at page 1
                        // on the next load. The weight cursor is still updated from whatever
                        // arrived.
                        if(data==null||data.homePages==null||data.homePages!!.size<8){
                            exposurepageNum = 1
                        }
                        data?.homePages?.let {
                            statisticalExposureWeight= getMinWeight(it,isRef)
                        }
                        mRootView?.setExposureDataList(data?.homePages,isRef)


                    }
                })
    }

    // The argument b is passed only to the subscriber. Sex is read fresh from LoginTokenBean
    // rather than from the sex field, so a null sex can be sent here. Overlapping calls are
    // dropped while iseliteHttp is set.
    fun getEliteUser(b: Boolean) {
        if(iseliteHttp){
            return
        }
        iseliteHttp = true
        homeApi.getEliteUser(statisticalEliteWeight,LoginTokenBean.getInstance().userBean?.sex)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserEliteUsersResponse>(mErrorHandler, mRootView,b) {
                    override fun onSuccess(data: UserEliteUsersResponse?) {
                        iseliteHttp = false
                        // A null body clears the busy flag but leaves the view and the cursor
                        // untouched.
                        if(data==null){
                            return
                        }
                        data.eliteUsers?.let {
                            if (it.isNotEmpty()) {
                                // Uses the last element's weight rather than the minimum. A null
                                // or empty list keeps the previous cursor, which the next home
                                // refresh then reuses.
                                statisticalEliteWeight=it[it.size-1].userInfo.statisticalWeight
                            }
                        }
                        mRootView.showEliteUserBean(data.eliteUsers)
                    }

                override fun onError(t: Throwable) {
                    iseliteHttp = false
                    super.onError(t)
                }

                override fun onComplete() {
                    iseliteHttp = false
                    super.onComplete()
                }
                })
    }


    // Reports device and locale details, and ignores the response. Values come straight from
    // LoginTokenBean and MMKV, so any of them may be null in the map. systemType is the only
    // number; every other value, including systemNum, is sent as a string.
    fun setUserSystem() {
        val map = mutableMapOf(
            "talkId" to LoginTokenBean.getInstance().talkId,
            "language" to LoginTokenBean.getInstance().language,
            "version" to MmkvUtils.decodeString("VERSION_NAME"),
            "channel" to MmkvUtils.decodeString("channel"),
            "country" to LoginTokenBean.getInstance().country,
            "systemType" to 1,
            "timeZone" to TimeZone.getDefault().id,
            "systemNum" to "1",
            "phoneModel" to Build.MODEL,
            "phoneSystemVersion" to Build.VERSION.RELEASE
        )

        homeApi.setUserSystem(map)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView,false) {

                    override fun onSuccess(data: Any?) {
                    }
                })
    }




    // Stores VIP state in LoginTokenBean: vip code 3 gives -2; codes 1 or 11 give the expiration
    // time, or -2 when it is 0; any other code, or a missing vip, gives 0 and turns translation
    // off. A null body only turns translation off.
    fun getVip() {
        homeApi.getVip()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<VIPResponse>(mErrorHandler, mRootView,false) {

                /**
                 * 处理业务成功
                 * @param data 返回的业务数据
                 */
                override fun onSuccess(data: VIPResponse?) {
                    if(data==null){
                        LoginTokenBean.getInstance().openTranslate=false
                        return
                    }
                    if(data.vip!=null){
                        val expirationTime = data.vip!!.expirationTime
                        if(data.vip!!.vip==3){
                            LoginTokenBean.getInstance().vip=-2
                        }else if(data.vip!!.vip==1||data.vip!!.vip==11){
                            if(data.vip!!.expirationTime==0L){
                                LoginTokenBean.getInstance().vip=-2
                            }else{
                                LoginTokenBean.getInstance().vip=expirationTime
                            }

                        }else{
                            LoginTokenBean.getInstance().vip=0
                            LoginTokenBean.getInstance().openTranslate=false
                        }
                    }else{
                        LoginTokenBean.getInstance().vip=0
                        LoginTokenBean.getInstance().openTranslate=false
                    }
                }
            })
    }



    // Caches both balances in MMKV, writing zeros when the wallet is missing. It then always posts
    // RefreshWalletEvent carrying the accept flag, so listeners refresh even after the zeroing.
    fun getWallet(accept: Boolean) {
        homeApi.getWallet()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<WalletResponse>(mErrorHandler, mRootView,false) {

                /**
                 * 处理业务成功
                 * @param data 返回的业务数据
                 */
                override fun onSuccess(data: WalletResponse?) {
                    val wallet = data?.wallet
                    if(wallet!=null){
                        MmkvUtils.encode("WALLET", wallet.blueDia)
                        MmkvUtils.encode("CHAT_WALLET", wallet.chatNum)
                    }else{
                        MmkvUtils.encode("WALLET", 0)
                        MmkvUtils.encode("CHAT_WALLET", 0)
                    }
                    EventBusManager.getInstance().post(RefreshWalletEvent(accept))
                }
            })
    }


    // Registers a callback with RongUserInfoManager that fetches a user by id and loads the result
    // into Rong's user-info cache. It uses its own schedulers and the shared rxError handler with
    // no view, so failures never reach this presenter's view. Each subscription is still added to
    // the presenter's disposables.
    fun getUserMessageInfo() {
        //补全用户信息
        RongUserInfoManager.getInstance().setNotUserData { userId ->
            homeApi.getUserDetailInfoIM(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> addDispose(disposable) }.subscribe(object : BaseHttpErrorHandleSubscriber<IMUserInfoWrapResultInfo>(rxError, null, false) {
                    /**
                     * 处理业务成功
                     *
                     * @param imUserInfoWrapResultInfo 返回的业务数据
                     */
                    override fun onSuccess(imUserInfoWrapResultInfo: IMUserInfoWrapResultInfo?) {
                        val userIm = imUserInfoWrapResultInfo?.userIm
                        if (userIm != null) {
                            // Prefers the thumbnail, then the full portrait, then an empty string.
                            // An empty avatar is still parsed into a Uri.
                            var avator: String? = if (TextUtils.isEmpty(userIm.headPortraitThumb)) {
                                if (TextUtils.isEmpty(userIm.headPortrait)) {
                                    ""
                                } else {
                                    userIm.headPortrait
                                }
                            } else {
                                userIm.headPortraitThumb
                            }
                            if (TextUtils.isEmpty(avator)) {
                                avator = ""
                            }
                            // Any exception while building or caching the UserInfo is swallowed,
                            // so a bad record leaves the cache unchanged.
                            try {
                                val info = UserInfo(userIm.talkId, userIm.name, Uri.parse(avator!!))
                                info.extra = fillExtraInfo(userIm)
                                RongUserInfoManager.getInstance().refreshUserInfoCache(info)
                            } catch (e: Exception) {

                            }
                        }
                    }
                })
        }
    }

    // Copies the IM profile fields into a RongUserInfoExtraInfo and serialises it to JSON for
    // UserInfo.extra. The integer antiHarassmentMode becomes a boolean that is true only for 2.
    internal fun fillExtraInfo(userInfo: IMUserInfo): String {
        val info = RongUserInfoExtraInfo()
        info.remark=userInfo.remark
        info.country=userInfo.country
        info.sex=userInfo.sex
        info.vip=userInfo.vip
        info.userType=userInfo.userType
        info.language=userInfo.language
        info.isBlock=(userInfo.isBlock)
        info.identStatus=(userInfo.identStatus)
        info.isLove=(userInfo.isLove)
        info.icon=(userInfo.icon)
        info.dayNumber=(userInfo.dayNumber)
        info.hotStatus=(userInfo.hotStatus)
        info.hotType=(userInfo.hotType)
        info.videoPrice=(userInfo.videoPrice)
        info.voicePrice=(userInfo.voicePrice)
        info.isCover=(userInfo.isCover)
        info.isChat=(userInfo.isChat)
        info.antiHarassmentMode=(userInfo.antiHarassmentMode == 2)

        return GsonUtils.toJson(info)
    }

    // The whole response is saved to MMKV only when giftPrice is present, so an empty answer keeps
    // the previously cached list.
    fun queryGiftPrice() {
        homeApi.queryGiftPrice(LoginTokenBean.getInstance().language)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<GiftPriceResponse>(mErrorHandler, mRootView) {
                override fun onSuccess(data: GiftPriceResponse?) {
                    if (data != null && data.giftPrice != null) {
                        MmkvUtils.encodeParcelable("GIFT_PRICE_LIST", data)
                    }
                }
            })
    }

    // Fetches the current user's own profile by passing talkId as both ids; the !! throws if
    // talkId is null. The profile is copied into LoginTokenBean and the head status is posted.
    // After that, up to three screens may open in one pass: one for the registration step, an
    // avatar screen, and a chat-master screen.
    fun queryUserInfo() {
        homeApi.queryUserInfo(talkId = LoginTokenBean.getInstance().talkId, othersTalkId = LoginTokenBean.getInstance().talkId!!)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<EliteUserResponse>(mErrorHandler, mRootView,false) {
                /**
                 * 处理业务成功
                 * @param data 返回的业务数据
                 */
                override fun onSuccess(data: EliteUserResponse?) {
                    if (data != null) {
                        LoginTokenBean.getInstance().userBean = data.userInfo
                        LoginTokenBean.getInstance().talkId = data.userInfo.talkId
                        LoginTokenBean.getInstance().country = data.userInfo.country
                        LoginTokenBean.getInstance().language = data.userInfo.language
                        LoginTokenBean.getInstance().userName = data.userInfo.name
                        LoginTokenBean.getInstance().newUserName = data.userInfo.newName
                        LoginTokenBean.getInstance().headIdentType = data.userInfo.headIdentType
                        LoginTokenBean.getInstance().userType = data.userInfo.userType
                        LoginTokenBean.getInstance().contactInformation = data.contactInformation
                        LoginTokenBean.getInstance().profileCompleteness = data.profileCompleteness
                        EventBusManager.getInstance().post(UserStatusEventBus(data.userInfo.headStatus))
                        //根据注册步骤跳转到对应的资料填写页面
                        when (LoginTokenBean.getInstance().registerStep) {
                            0, 1 -> ARouterUtils.getInstance().startActivity("/iMarry/UserSexActivity")
                            2 -> //跳转填写身高体重
                                ARouterUtils.getInstance().startActivity("/iMarry/HeightAndWeightActivity")

                            3 -> //跳转填写国家
                                ARouterUtils.getInstance().startActivity("/iMarry/UserCountryActivity")
                            4 -> //跳转填写详细地址
                                ARouterUtils.getInstance().startActivity("/iMarry/UserAddressActivity")
                            5 -> //跳转填写婚姻状况
                                ARouterUtils.getInstance().startActivity("/iMarry/UserMarriageActivity")
                            6 -> //跳转填写择偶标准
                                ARouterUtils.getInstance().startActivity("/iMarry/UserMateSelectionActivity")
                            7 ->
                                //跳转填写择偶要求
                                ARouterUtils.getInstance().startActivity("/iMarry/UserMateSelection1Activity")
                            8 -> //跳转填写姓名
                                ARouterUtils.getInstance().startActivity("/iMarry/UserNameActivity")
                        }


                        // For head identity type 2, the avatar screen opens unless headIdentStatus
                        // is 2 or 4.
                        if (LoginTokenBean.getInstance().headIdentType == 2) {
                            if (data.userInfo.headIdentStatus == 2 || data.userInfo.headIdentStatus == 4) {

                            } else {
                                ARouterUtils.getInstance().startActivity("/iMarry/AvatarActivity")
                            }

                        }
                        // Anchor status 2 or 4 opens a chat-master screen: the CN route when the
                        // country is "CN", the other route otherwise. The reject extra is true
                        // only for status 4.
                        if (data.userInfo.anchorIdentStatus == 2 || data.userInfo.anchorIdentStatus == 4) {
                            if ("CN" == LoginTokenBean.getInstance().country) {
                                ARouter.getInstance().build("/iMarry/ChatMasterActivity")
                                    .withBoolean("reject", data.userInfo.anchorIdentStatus == 4).navigation()
                            } else {
                                ARouter.getInstance().build("/iMarry/USChatMasterActivity")
                                    .withBoolean("reject", data.userInfo.anchorIdentStatus == 4).navigation()
                            }
                        }
                    }

                }
            })
    }


    // Re-serialises the response to JSON and passes it to userIdentCompel. On error it passes an
    // empty string, so userIdentCompel runs whether or not this call succeeds.
    fun getIp() {
        homeApi.ipJson(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : ResourceObserver<Any>() {
                override fun onNext(t: Any) {
                    userIdentCompel(GsonUtils.toJson(t))
                }

                override fun onError(e: Throwable) {
                    userIdentCompel("")
                }

                override fun onComplete() {
                }
            })

    }

    // Logs the value and then sends it. The response is ignored.
    fun userIdentCompel(value: String) {
        LogUtils.e(value)
        homeApi.userIdentCompel(value)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView,false) {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    // Only asks the MessageManager singleton to load the message history; the presenter keeps
    // nothing from it.
    fun getMessageManager(){
        MessageManager.getInstance().getHistoryMessageList()
    }


}
