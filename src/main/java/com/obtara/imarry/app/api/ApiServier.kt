/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one server path to
 * an RxJava Observable that yields the server's BaseResponse envelope, typed to the expected
 * payload. Callers get a Retrofit proxy of this interface and subscribe to the returned
 * Observable. With an RxJava call adapter, the request goes out on subscription, not when the
 * method is called. Many parameters default to values read from the LoginTokenBean and
 * SiginManager singletons, so those must be filled before using the defaults. Every method carries
 * a Domain-Name header naming one of three host keys: SERVER, WORLDTALK or TRANSLATE.
 */
package com.obtara.imarry.app.api

import com.google.gson.JsonObject
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.SiginManager
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.BlackResponse
import com.mp.imarry.bean.ChanMansResponse
import com.mp.imarry.bean.CircleListBean
import com.mp.imarry.bean.ConfigBean
import com.mp.imarry.bean.ConsumeListResponse
import com.mp.imarry.bean.DeclarationsBean
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.LikeNoticeResponse
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.bean.MessageListResponse
import com.mp.imarry.bean.MomentInfoWrapInfo
import com.mp.imarry.bean.MomentInfoWrapInfoResponse
import com.mp.imarry.bean.OrderListBean
import com.mp.imarry.bean.PerfectUserInfoRequestBean
import com.mp.imarry.bean.PlayBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UpdateVersionResponse
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.bean.UserImageBean
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.bean.WeChatPayResultEvent
import com.mp.imarry.bean.WeChatPlayBean
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.request.CoupleBackRequest
import com.mp.imarry.bean.request.LoginRequest
import com.mp.imarry.bean.request.PushRequest
import com.mp.imarry.icon.R
import com.tencent.vasdolly.helper.ChannelReaderUtil

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface ApiServier {

    //发送验证码接口
    @GET("imarry/send_verify_code")
    @Headers("Domain-Name: SERVER")
    fun sendVerifyCode(@Query("nationCode") nationCode: String, @Query("phone") phone: String): Observable<BaseResponse<VerifyCodeBean>>

    //验证码校验接口
    @GET("imarry/verify_phone_check")
    @Headers("Domain-Name: SERVER")
    fun verifyPhoneCheck(@Query("nationCode") nationCode: String, @Query("phone") phone: String
                         , @Query("verifyCode") verifyCode: String): Observable<BaseResponse<LoginRequestBean>>

    //刷新验证码接口
    @GET("imarry/refresh_verify_code")
    @Headers("Domain-Name: SERVER")
    fun refreshVerifyCode(@Query("nationCode") nationCode: String, @Query("phone") phone: String): Observable<BaseResponse<VerifyCodeBean>>

    /** 第三方登录   */
    @POST("imarry/v2/third_login")
    @Headers("Domain-Name: SERVER")
    fun onThirdLogin(@Body loginRequest: LoginRequest): Observable<BaseResponse<LoginRequestBean>>

    /**
     * Sends no query or body, so nothing in this declaration identifies the user. The reply is
     * decoded as LoginRequestBean, the same type used by the verification-code, third-party,
     * password, one-key and v2/login calls, so their results share one type and one handling path.
     */
    @GET("imarry/v2/login_talkId")
    @Headers("Domain-Name: SERVER")
    fun loginTalkId(): Observable<BaseResponse<LoginRequestBean>>


    /**
     * Posts the LoginRequest to v2/bindPhone and decodes the reply as RegisterStepUserBean.
     * phoneBinding further down posts a Map to the same path and decodes the reply as Any. The two
     * differ only in how the body is built and how much of the reply is typed, so a change to the
     * server contract at this path affects both.
     */
    @POST("imarry/v2/bindPhone")
    @Headers("Domain-Name: SERVER")
    fun bindPhone(@Body loginRequest: LoginRequest): Observable<BaseResponse<RegisterStepUserBean>>

    //一键绑定
    @POST("imarry/onekey_binding")
    @Headers("Domain-Name: SERVER")
    fun onekeyBinding(@Body loginRequest: LoginRequest): Observable<BaseResponse<RegisterStepUserBean>>

    /**
     * Sends and receives the same LoginRequestBean type. The converter serialises the whole
     * request object as the JSON body, and the reply is parsed into a new instance rather than
     * updating the one passed in. loginPassword, forgotPassword and onekeyLogin follow the same
     * pattern on other paths, while setPassword sends that type but decodes a
     * RegisterStepUserBean.
     */
    @POST("imarry/v2/login")
    @Headers("Domain-Name: SERVER")
    fun signLogin(@Body loginRequest: LoginRequestBean): Observable<BaseResponse<LoginRequestBean>>

    /*登录*/
    @POST("imarry/login_password")
    @Headers("Domain-Name: SERVER")
    fun loginPassword(@Body loginRequest: LoginRequestBean): Observable<BaseResponse<LoginRequestBean>>

    /*修改密码*/
    @POST("imarry/v2/set_password")
    @Headers("Domain-Name: SERVER")
    fun setPassword(@Body loginRequest: LoginRequestBean): Observable<BaseResponse<RegisterStepUserBean>>

    /*忘记密码*/
    @POST("imarry/v2/forgot_password")
    @Headers("Domain-Name: SERVER")
    fun forgotPassword(@Body loginRequest: LoginRequestBean): Observable<BaseResponse<LoginRequestBean>>

    /*<1_1>步完善信息接口*/
    @POST("imarry/v2/improve_user_info1")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo1(@Body map: Map<String, Any?> , @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<RegisterStepUserBean>>
    /*<1_2>步完善信息接口*/
    @POST("imarry/v2/improve_user_info2")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo2(@Body map: Map<String, Any?> , @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<RegisterStepUserBean>>
    /*<1_3>步完善信息接口*/
    @POST("imarry/v2/improve_user_info3")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo3(@Body map: Map<String, Any?> , @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<RegisterStepUserBean>>
    /*<1_4>步完善信息接口*/
    @POST("imarry/v2/improve_user_info4")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo4(@Body map: Map<String, Any?>): Observable<BaseResponse<RegisterStepUserBean>>
    /*<1_5> 步完善信息接口*/
    @POST("imarry/v2/improve_user_info5")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo5(@Body map: Map<String, Any?>): Observable<BaseResponse<RegisterStepUserBean>>
    /** <1_6> 步完善信息接口*/
    @POST("imarry/v2/improve_user_info6")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo6(@Body map: Map<String, Any?>): Observable<BaseResponse<RegisterStepUserBean>>
    /** <1_7> 步完善信息接口*/
    @POST("imarry/v2/improve_user_info7")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo7(@Body map: Map<String, Any?>): Observable<BaseResponse<RegisterStepUserBean>>
    /** <1_8> 步完善信息接口*/
    @POST("imarry/v2/improve_user_info8")
    @Headers("Domain-Name: SERVER")
    fun improveUserInfo8(@Body map: PerfectUserInfoRequestBean): Observable<BaseResponse<LoginRequestBean>>

    /*更新/上传头像接口*/
    @POST("imarry/update_head_portrait")
    @Headers("Domain-Name: SERVER")
    fun updateHeadPortrait(@Body map: Map<String, String?>, @Query("sigin") sigin: String = SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>

    /**   手机快速注册登录接口 */
    @POST("imarry/v2/onekey_login")
    @Headers("Domain-Name: SERVER")
    fun onekeyLogin(@Body loginRequest: LoginRequestBean): Observable<BaseResponse<LoginRequestBean>>

    /*完善信息*/
    @POST("imarry/perfect_user_info")
    @Headers("Domain-Name: SERVER")
    fun perfectUserInfo(@Body loginRequest: PerfectUserInfoRequestBean): Observable<BaseResponse<Any>>

    /**
     * payGateway and payWechatGateway below hit the same pay_gateway path with the same Map body.
     * They differ only in the payload type the reply is decoded into: PlayBean here and
     * WeChatPlayBean there. The map's contents and the chosen method must therefore agree, because
     * the declaration gives the server no other hint about which reply shape is wanted.
     */
    @POST("imarry/pay_gateway")
    @Headers("Domain-Name: SERVER")
    fun payGateway(@Body map: Map<String, Any?>): Observable<BaseResponse<PlayBean>>

    /**
     * Same request as payGateway; choosing this method only changes the reply type to
     * WeChatPlayBean. The googlePayResultCall and updatePayOrderStatus calls report payment
     * outcomes back with an untyped payload. getConsultationNum is a bodiless POST whose reply is
     * decoded as WeChatPayResultEvent.
     */
    @POST("imarry/pay_gateway")
    @Headers("Domain-Name: SERVER")
    fun payWechatGateway(@Body map: Map<String, Any?>): Observable<BaseResponse<WeChatPlayBean>>
    //谷歌支付结果回调
    @POST("imarry/google_pay_result_call")
    @Headers("Domain-Name: SERVER")
    fun googlePayResultCall(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    //获取咨询次数
    @POST("imarry/get_consultation_num")
    @Headers("Domain-Name: SERVER")
    fun getConsultationNum(): Observable<BaseResponse<WeChatPayResultEvent>>


    //查询消费列表
    @GET("imarry/query_consume_list")
    @Headers("Domain-Name: SERVER")
    fun queryConsumeList(@Query("endTime") endTime: Long = 1L,
                         @Query("userType") userType: Int = 1,
                         @Query("pageNum") pageNum: Int = 1,
                         @Query("pageSize") pageSize: Int = 20,
                         @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
                         @Query("country") country: String? = LoginTokenBean.getInstance().country,
                         @Query("beginTime") beginTime: Long = 0): Observable<BaseResponse<ConsumeListResponse>>

    //查询订单列表
    @GET("imarry/query_pay_order")
    @Headers("Domain-Name: SERVER")
    fun queryPayOrder(@Query("pageNum") pageNum: Int = 1,
                      @Query("pageSize") pageSize: Int = 20,
                      @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<OrderListBean>>

    //查询黑名单列表
    @GET("imarry/query_black_list")
    @Headers("Domain-Name: SERVER")
    fun queryBlackList(@Query("pageNum") pageNum: Int = 1,
                       @Query("pageSize") pageSize: Int = 10,
                       @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<BlackResponse>>

    //查询近期聊天人列表
    @GET("imarry/v2/query_chat_man")
    @Headers("Domain-Name: SERVER")
    fun queryChatMan(@Query("pageNum") pageNum: Int = 1,
                     @Query("pageSize") pageSize: Int = 40,
                     @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<ChanMansResponse>>

    //查询消息列表
    @GET("imarry/query_message_list")
    @Headers("Domain-Name: SERVER")
    fun queryMessageList(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
                         @Query("pageNum") pageNum: Int = 1,
                         @Query("pageSize") pageSize: Int = 20): Observable<BaseResponse<MessageListResponse>>

    /*获取谁喜欢你列表*/
    @GET("imarry/v2/queryUserLikeLoves")
    @Headers("Domain-Name: SERVER")
    fun queryUserLikeLoves(@Query("pageNum") pageNum: Int = 1,
                           @Query("pageSize") pageSize: Int = 10,
                           @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>
    /**
     * Same parameters and reply type as queryUserLikeLoves above, but without the v2 segment in
     * the path, so the two reach different server routes. Paging defaults to pageNum 1 and
     * pageSize 10. For example, a call with no arguments asks for the first ten entries for the
     * stored talkId. queryUserLikeLoveMutual, queryFootprintList and queryUserByLikeLoves also
     * decode into UserLikeLoves.
     */
    @GET("imarry/queryUserLikeLoves")
    @Headers("Domain-Name: SERVER")
    fun queryUserLikeLove(@Query("pageNum") pageNum: Int = 1,
                          @Query("pageSize") pageSize: Int = 10,
                          @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>
    /*互相喜欢*/
    @GET("imarry/queryUserLikeLoveMutual")
    @Headers("Domain-Name: SERVER")
    fun queryUserLikeLoveMutual(@Query("pageNum") pageNum: Int = 1,
                          @Query("pageSize") pageSize: Int = 10,
                          @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>

    /*查询访客列表*/
    @GET("imarry/query_footprint_list")
    @Headers("Domain-Name: SERVER")
    fun queryFootprintList(@Query("pageNum") pageNum: Int = 1,
                           @Query("pageSize") pageSize: Int = 10,
                           @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>


    /*页面跟新通用方法*/
    @POST("imarry/user_state")
    @Headers("Domain-Name: SERVER")
    fun userState(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    /* 注销账号*/
    @POST("imarry/user_logout")
    @Headers("Domain-Name: SERVER")
    fun userLogout(@Body userImageBean: Map<String, Any?>):Observable<BaseResponse<Any>>

    /*收入列表*/
    @GET("imarry/query_income_list")
    @Headers("Domain-Name: SERVER")
    fun queryIncomeList(@Query("endTime") endTime: Long = 1L,
                        @Query("userType") userType: Int = 1,
                        @Query("pageNum") pageNum: Int = 1,
                        @Query("pageSize") pageSize: Int = 20,
                        @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
                        @Query("country") country: String? = LoginTokenBean.getInstance().country,
                        @Query("beginTime") beginTime: Long = 0): Observable<BaseResponse<ConsumeListResponse>>

    /*精英user信息*/
    @GET("imarry/v3/query_user_info")
    @Headers("Domain-Name: SERVER")
    fun queryUserInfo(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
                      @Query("othersTalkId") othersTalkId: String? = null,
                      @Query("userType") userType: Int? = LoginTokenBean.getInstance().userType)
            : Observable<BaseResponse<EliteUserResponse>>

    /*查询版本信息*/
    @GET("imarry/query_system_version")
    @Headers("Domain-Name: SERVER")
    fun querySystemVersion(@Query("channelPackCode") pageNum:String=ChannelReaderUtil.getChannel(AppManager.getAppManager().getmApplication()) ?: "",
                           @Query("version")  pageSize:String="V1.1.3",
                           @Query("appName") talkId:String=AppManager.getAppManager().getmApplication().getString(R.string.app_header_name))
            : Observable<BaseResponse<UpdateVersionResponse>>

    /*查询所有标签库*/
    @GET("imarry/v2/query_label")
    @Headers("Domain-Name: SERVER")
    fun queryLabel(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<UserHomeResponse>>

    /*新增标签*/
    @POST("imarry/v2/insert_label")
    @Headers("Domain-Name: SERVER")
    fun insertLabel(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString())
            : Observable<BaseResponse<LableResponse.Data>>

    /**
     * Unlike insertLabel just above, which appends a sigin query value and returns
     * LableResponse.Data, this call carries only the map body and returns an untyped payload. The
     * reply therefore gives the caller no typed view of the labels that remain; queryLabel is the
     * call that returns them, inside UserHomeResponse.
     */
    @POST("imarry/v2/delete_label")
    @Headers("Domain-Name: SERVER")
    fun deleteLabel(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>

    /**
     * Despite the method name, the request goes to v2/insert_user_labels; only the path and the
     * body decide which server route runs. The map is serialised as the JSON body as given, so its
     * keys must match what that route expects. No sigin value is attached here.
     */
    @POST("imarry/v2/insert_user_labels")
    @Headers("Domain-Name: SERVER")
    fun updateInterest(@Body userImageBean: Map<String, Any?>)
            : Observable<BaseResponse<Any>>

    /** 获取相亲信息 */
    @POST("imarry/get_mate_selection")
    @Headers("Domain-Name: SERVER")
    fun getMateSelection(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<MateSelectionResponse>>
    //新增/修改相亲
    @POST("imarry/add_mate_selection")
    @Headers("Domain-Name: SERVER")
    fun addMateSelection(@Body map: MateSelectionResponse.MateSelectionBean)
            : Observable<BaseResponse<Any>>
    //上传手机号
    @POST("imarry/v2/bindPhone")
    @Headers("Domain-Name: SERVER")
    fun phoneBinding(@Body userImageBean: Map<String, Any?>)
            : Observable<BaseResponse<Any>>

    /**
    向对方打招呼
     */
    @POST("imarry/insert_say_hi")
    @Headers("Domain-Name: SERVER")
    fun insertSayHi(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString())
            : Observable<BaseResponse<Any>>

    //新增宣言
    @POST("imarry/insert_declaration")
    @Headers("Domain-Name: SERVER")
    fun insertDeclaration(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>

    //保存意见反馈
    @POST("imarry/save_couple_back")
    @Headers("Domain-Name: SERVER")
    fun saveCoupleBack(@Body coupleBackreRuest: CoupleBackRequest)
            : Observable<BaseResponse<Any>>

    @GET("imarry/empty_read_num")
    @Headers("Domain-Name: SERVER")
    fun emptyReadNum(@Query("infoName") pageNum: String = "",
                     @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<Any>>

    /*查询图片用户列表接口  按时间查──发布时间*/
    @GET("imarry/query_image_user")
    @Headers("Domain-Name: SERVER")
    fun queryImageUser(@Query("pageNum") pageNum: Int = 1,
                       @Query("pageSize") pageSize: Int =40,
                       @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<UserImageBean>>
    /*查询图片用户列表接口  按时间查──发布时间*/
    @GET("imarry/query_other_image_user")
    @Headers("Domain-Name: SERVER")
    fun queryOtherImageUser(@Query("pageNum") pageNum: Int = 1,
                       @Query("pageSize") pageSize: Int =40,
                       @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<UserImageBean>>
    //删除图片接口
    @GET("imarry/delete_image_users")
    @Headers("Domain-Name: SERVER")
    fun deleteImageUsers(@Query("ids") ids : String)
            : Observable<BaseResponse<UserImageBean>>
    //图片上传接口
    @POST("imarry/insert_image_users")
    @Headers("Domain-Name: SERVER")
    fun insertImageUsers(@Body userImageBean: UserImageBean,  @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString())
            : Observable<BaseResponse<Any>>
    //查询用户动态列表
    @GET("imarry/queryDynamicStatesById")
    @Headers("Domain-Name: SERVER")
    fun queryDynamicStatesById(@Query("pageNum") pageNum:  Int  = 1,
                               @Query("othersTalkId")  othersTalkId:  String?,
                               @Query("pageSize") pageSize: Int = 10,
                               @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId )
            : Observable<BaseResponse<MomentInfoWrapInfo>>
    //发送心情图片
    @POST("imarry/insertDynamicState")
    @Headers("Domain-Name: SERVER")
    fun insertDynamicState(@Body momentInfo: PushRequest,
                           @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString())
            : Observable<BaseResponse<Any>>

    @GET("imarry/getDynamicStatesById")
    @Headers("Domain-Name: SERVER")
    fun getDynamicStatesById(@Query("id") pageNum:  String,
                               @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<MomentInfoWrapInfoResponse>>

    //获取聊天用语接口
    @POST("services/v1/get_chat_words")
    @Headers("Domain-Name: WORLDTALK")
    fun getChatWords(): Observable<BaseResponse<JsonObject>>
    //获取违禁词
    @POST("services/v1/get_sensitive_words")
    @Headers("Domain-Name: WORLDTALK")
    fun getSensitiveWords(): Observable<BaseResponse<JsonObject>>

    /**
     * The first two arguments are sent under the keys versionCode and serialNum, whatever their
     * Kotlin names suggest, and serialNum goes out as the decimal text of the Int. appName
     * defaults to the app_header_name string resource, read from the Application held by
     * AppManager at call time. querySystemVersion builds its appName the same way and uses ?: to
     * substitute an empty channel code when ChannelReaderUtil returns null.
     */
    @GET("imarry/query_project_config")
    @Headers("Domain-Name: SERVER")
    fun queryProjectConfig(@Query("versionCode") nationCode: String,
                           @Query("serialNum") phone: Int,
                           @Query("appName") appName: String = AppManager.getAppManager().getmApplication().getString(R.string.app_header_name))
            : Observable<BaseResponse<ConfigBean>>


    @GET("imarry/get_ident_info")
    @Headers("Domain-Name: SERVER")
    fun getIdentInfo(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId)
            : Observable<BaseResponse<EducationResponse>>
    /*更新昵称*/
    @POST("imarry/update_name")
    @Headers("Domain-Name: SERVER")
    fun updateName(@Body map: Map<String, Any?>,@Query("sigin") sigin : String=SiginManager.getInstance().getSiginString())
            : Observable<BaseResponse<Any>>
    /*更新家乡*/
    @POST("imarry/v2/updateHometownAddress")
    @Headers("Domain-Name: SERVER")
    fun updateHometownAddress(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新现居地*/
    @POST("imarry/updateAddress")
    @Headers("Domain-Name: SERVER")
    fun updateAddress(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新身高*/
    @POST("imarry/updateUserHeight")
    @Headers("Domain-Name: SERVER")
    fun updateUserHeight(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新体重*/
    @POST("imarry/updateUserWeight")
    @Headers("Domain-Name: SERVER")
    fun updateUserWeight(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*一键防骚扰*/
    @POST("imarry/update_anti_harassment_mode")
    @Headers("Domain-Name: SERVER")
    fun updateAntiHarassmentMode(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    /*更新语言*/
    @POST("imarry/updateLanguage")
    @Headers("Domain-Name: SERVER")
    fun updateLanguage(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新期望结婚时间*/
    @POST("imarry/updateExpectMarryTime")
    @Headers("Domain-Name: SERVER")
    fun updateExpectMarryTime(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新婚姻状态*/
    @POST("imarry/updateMaritalStatus")
    @Headers("Domain-Name: SERVER")
    fun updateMaritalStatus(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新血型*/
    @POST("imarry/updateBloodType")
    @Headers("Domain-Name: SERVER")
    fun updateBloodType(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*生日*/
    @POST("imarry/updateUserBirthday")
    @Headers("Domain-Name: SERVER")
    fun updateUserBirthday(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新教育*/
    @POST("imarry/updateUserEducation")
    @Headers("Domain-Name: SERVER")
    fun updateUserEducation(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>
    /*更新年收入*/
    @POST("imarry/updateYearIncome")
    @Headers("Domain-Name: SERVER")
    fun updateYearIncome(@Body map: Map<String, Any?>)
            : Observable<BaseResponse<Any>>

    //更改职业
    @POST("imarry/updateUserProfession")
    @Headers("Domain-Name: SERVER")
    fun updateUserProfession(@Body map: Map<String, Any?>, @Query("sigin") sigin:String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>

    //更新录音
    @POST("imarry/update_user_voice")
    @Headers("Domain-Name: SERVER")
    fun updateUserVoice(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    //查询动态点赞通知
    @GET("imarry/query_dynamic_laud_info")
    @Headers("Domain-Name: SERVER")
    fun queryDynamicLaudInfo(@Query("pageNum") pageNum:Int=1,
                             @Query("pageSize") pageSize:Int=20,
                             @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<LikeNoticeResponse>>
    //查询动态评论通知
    @GET("imarry/query_dynamic_commment_info")
    @Headers("Domain-Name: SERVER")
    fun queryDynamicCommmentInfo(@Query("pageNum" ) pageNum:Int=1,
                                 @Query("pageSize") pageSize:Int= 20,
                                 @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<LikeNoticeResponse>>

    //查询宣言
    @GET("/imarry/query_declaration_list")
    @Headers("Domain-Name: SERVER")
    fun queryDeclarationList(@Query( "pageSize") pageSize:Int=10,
                             @Query("pageNum") pageNum:Int=1,
                             @Query("sex") sex:Int?): Observable<BaseResponse<DeclarationsBean>>
    //上传身份认证
    @POST("imarry/v2/user_ident")
    @Headers("Domain-Name: SERVER")
    fun userIdent(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //上传头像认证
    @POST("imarry/user_head_ident")
    @Headers("Domain-Name: SERVER")
    fun userHeadIdent(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //上传教育
    @POST("/imarry/v2/education_ident")
    @Headers("Domain-Name: SERVER")
    fun educationIdent(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //上传房产
    @POST("/imarry/v2/add_house_ident")
    @Headers("Domain-Name: SERVER")
    fun addHouseIdent(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //上传车辆
    @POST("/imarry/v2/car_ident")
    @Headers("Domain-Name: SERVER")
    fun carIdent(@Body map: Map<String, Any?>, @Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>

    //修改介绍1
    @POST("imarry/v2/update_introduce1")
    @Headers("Domain-Name: SERVER")
    fun updateIntroduce1(@Body map: Map<String, Any?>,@Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //修改介绍2
    @POST("imarry/v2/update_introduce2")
    @Headers("Domain-Name: SERVER")
    fun updateIntroduce2(@Body map: Map<String, Any?>,@Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    //修改介绍3
    @POST("imarry/v2/update_introduce3")
    @Headers("Domain-Name: SERVER")
    fun updateIntroduce3(@Body map: Map<String, Any?>,@Query("sigin") sigin : String=SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>
    /*查询充值价格*/
    @GET("imarry/v2/query_pay_price")
    @Headers("Domain-Name: SERVER")
    fun queryPayPrice(@Query("type") type: Int=10,
                      @Query("country") country: String? = LoginTokenBean.getInstance().country,
                      @Query("payType") payType: Int=1) : Observable<BaseResponse<RechargeSortWrapInfo>>

    /*更新支付订单状态*/
    @POST("imarry/update_pay_order_status")
    @Headers("Domain-Name: SERVER")
    fun updatePayOrderStatus(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    //主播申请
    @POST("imarry/anchor_apply")
    @Headers("Domain-Name: SERVER")
    fun anchorApply(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

//系统匹配，用户喜欢列表
    @GET("imarry/v2/queryUserByLikeLoves")
    @Headers("Domain-Name: SERVER")
    fun queryUserByLikeLoves(@Query("pageNum") pageNum: Int = 1,
                           @Query("pageSize") pageSize: Int = 10,
                           @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>

    // 聊天翻译
    @FormUrlEncoded
    @Headers("Domain-Name: TRANSLATE")
    @POST("/action/v1/query_translate_chat")
    fun queryTranslateChat(@Field("type") type: Int,
                           @Field("sourceText") sourceText: String,
                           @Field("targetLanguage") targetLanguage: String,
                           @Field("id") id: Long): Observable<BaseResponse<TranslateBean>>

    /**
     *心情翻译接口
     */
    @FormUrlEncoded
    @Headers("Domain-Name: TRANSLATE")
    @POST("action/v2/query_translate_dynamic_state")
    fun translateByServer(@Field("type") type: Int,
                          @Field("sourceText") sourceText: String?,
                          @Field("targetLanguage") targetLanguage: String?,
                          @Field("id") id: Long): Observable<BaseResponse<TranslateBean>>
    /**
     *查询评论
     */
    @GET("imarry/queryDynamicComment")
    @Headers("Domain-Name: SERVER")
    fun queryDynamicComment(@Query("pageNum" ) pageNum:Int,
                             @Query("dynamicId") dynamicId:Long,
                             @Query("talkId") talkId: String?,
                             @Query("commentId") commentId: Long?=null,
                            @Query("level") level: Int=1,
                           @Query("pageSize") pageSize: Int=10
    ): Observable<BaseResponse<CircleListBean>>

}
