/*
 * Declares the app's Retrofit endpoints for home feeds, profiles, verification records, wallet and
 * VIP data, and posts such as comments, blacklists and exposure marks. Each method returns an
 * RxJava Observable that wraps the parsed response, mostly as BaseResponse of a bean. Two
 * top-level helpers fetch the service proxy and the shared RxErrorHandler from the application's
 * component, so callers can subscribe to a call and route its errors through the same handler.
 * Many defaults read LoginTokenBean at call time, so a login state should be set before these
 * defaults are relied on.
 */
package com.mp.imarry.main.api

import android.content.Context
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.SiginManager
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.GiftPriceResponse
import com.mp.imarry.bean.IMUserInfoWrapResultInfo
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.MomentInfoWrapInfo
import com.mp.imarry.bean.ProductList
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UserEliteUsersResponse
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.UserMessageResponse
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.WalletResponse
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.bean.request.DynamicStateCommentRequest
import com.mp.imarry.bean.request.ExposureRequest
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Without this annotation, Kotlin emits the Map<String, Any?> parameters as wildcard types, and
 * Retrofit rejects wildcards in parameter types when it builds the method.
 */
@JvmSuppressWildcards
interface HomeApiService {

    /**
     * Retrofit appends the query values in parameter order and then the map entries, so
     * queryHomePages(map = mapOf("a" to "b")) gives
     * pageNum=1&pageSize=20&statisticalWeight=0&sex=0&a=b. The map is marked encoded, so its keys
     * and values must already be URL-encoded. Passing sex = null leaves sex out.
     */
    @GET("imarry/v3/query_home_pages")
    @Headers("Domain-Name: SERVER")
    fun queryHomePages(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("statisticalWeight") statisticalWeight: Long = 0,
        @Query("sex") sex: Int? = 0,
        @QueryMap(encoded = true) map: Map<String, String>
    ): Observable<BaseResponse<HomeResponse>>

    @GET("imarry/v2/query_say_hi_users")
    @Headers("Domain-Name: SERVER")
    fun querySayHiUsers(): Observable<BaseResponse<HomeResponse>>


    /**
     * statisticalWeight has no default here, unlike queryHomePages, so each caller must supply it.
     */
    @GET("imarry/v3/get_elite_user")
    @Headers("Domain-Name: SERVER")
    fun getEliteUser(
        @Query("statisticalWeight") statisticalWeight: Long,
        @Query("sex") sex: Int? = 0,
    ): Observable<BaseResponse<UserEliteUsersResponse>>

    /**
     * This call carries an ipjson domain key instead of SERVER. Its untyped Observable<Any> leaves
     * the shape of the result to the converter.
     */
    @GET("ipJson.jsp")
    @Headers("Domain-Name: ipjson")
    fun ipJson(@Query("json") json: Boolean): Observable<Any>

    @GET("imarry/query_exposure_home_pages")
    @Headers("Domain-Name: SERVER")
    fun queryExposureHomePages(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("statisticalWeight") statisticalWeight: Long = 0,
        @Query("sex") sex: Int? = 0,
    ): Observable<BaseResponse<HomeResponse>>

    /**
     * The ipJson value is passed as a query parameter via its string conversion, so callers can
     * pass whatever ipJson() emitted.
     */
    @GET("imarry/v2/user_ident_compel")
    @Headers("Domain-Name: SERVER")
    fun userIdentCompel(@Query("ipJson") ipJson: Any = ""): Observable<BaseResponse<Any>>

    @GET("imarry/say_hi_recommend")
    @Headers("Domain-Name: SERVER")
    fun sayHiRecommend(): Observable<BaseResponse<HomeResponse>>

    @GET
    @Streaming
    fun downLoadRxJava(@Url url: String): Observable<ResponseBody>

    /**
     * The parameter is named talkId but fills the language query. The default reads the stored
     * language each time the method is called.
     */
    @GET("imarry/query_label_list")
    @Headers("Domain-Name: SERVER")
    fun queryLabelList(@Query("language") talkId: String? = LoginTokenBean.getInstance().language): Observable<BaseResponse<LableResponse>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/save_dynamic_state_comment")
    fun saveDynamicStateComment(@Body userImageBean: DynamicStateCommentRequest): Observable<BaseResponse<Any>>


    /**
     * The body map is serialised as JSON. A null value's handling depends on the configured
     * converter.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/delete_dynamic_state")
    fun deleteDynamicState(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<LoginRequestBean>>

    /**
     * The leading slash makes this path resolve from the host root, not from any path segment in
     * the base URL. getCarIdent and queryContactInformation behave the same way.
     */
    @GET("/imarry/v2/get_head_ident")
    @Headers("Domain-Name: SERVER")
    fun getHeadIdent(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<EducationResponse>>

    @GET("imarry/v2/get_real_name_ident")
    @Headers("Domain-Name: SERVER")
    fun getRealNameIdent(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<EducationResponse>>

    @GET("imarry/v2/get_houser_ident")
    @Headers("Domain-Name: SERVER")
    fun getHouserIdent(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<EducationResponse>>

    @GET("/imarry/v2/get_car_ident")
    @Headers("Domain-Name: SERVER")
    fun getCarIdent(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<EducationResponse>>

    @GET("imarry/get_vip_entitlement")
    @Headers("Domain-Name: SERVER")
    fun getVipEntitlement(@Query("sex") sex: Int? = 0): Observable<BaseResponse<VIPResponse>>

    /**
     * talkId is required and non-null here. Only userType falls back to the logged-in user's
     * value.
     */
    @GET("imarry/query_user_im")
    @Headers("Domain-Name: SERVER")
    fun getUserDetailInfoIM(
        @Query("talkId") talkId: String,
        @Query("userType") userType: Int? = LoginTokenBean.getInstance().userType
    ): Observable<BaseResponse<IMUserInfoWrapResultInfo>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/create_contact")
    fun createContact(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * This call sends a form-encoded POST under the TRANSLATE domain key. A null sourceText or
     * targetLanguage is left out of the form, while type and id are always sent.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: TRANSLATE")
    @POST("action/v2/query_translate_dynamic_state")
    fun translateByServer(
        @Field("type") type: Int,
        @Field("sourceText") sourceText: String?,
        @Field("targetLanguage") targetLanguage: String?,
        @Field("id") id: Long
    ): Observable<BaseResponse<TranslateBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/update_dynamic_laud_num")
    fun updateDynamicLaudNumber(
        @Body map: Map<String, Any?>
    ): Observable<BaseResponse<Any>>


    /**
     * As with the other talkId defaults, the default is evaluated on each call. Passing null
     * explicitly drops the query parameter.
     */
    @GET("imarry/get_wallet")
    @Headers("Domain-Name: SERVER")
    fun getWallet(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<WalletResponse>>

    /**
     * othersTalkId defaults to null and is then omitted. Setting it asks for another user's info
     * alongside the caller's own talkId and userType.
     */
    @GET("imarry/v3/query_user_info")
    @Headers("Domain-Name: SERVER")
    fun queryUserInfo(
        @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
        @Query("othersTalkId") othersTalkId: String? = null,
        @Query("userType") userType: Int? = LoginTokenBean.getInstance().userType
    ): Observable<BaseResponse<EliteUserResponse>>

    @GET("imarry/query_product_list")
    @Headers("Domain-Name: SERVER")
    fun queryProductList(@Query("type") type: Int = 1): Observable<BaseResponse<ProductList>>

    /**
     * With the defaults, a call sends type=10, payType=1 and the stored country, or omits country
     * if it is null.
     */
    @GET("imarry/v2/query_pay_price")
    @Headers("Domain-Name: SERVER")
    fun queryPayPrice(
        @Query("type") type: Int = 10,
        @Query("country") country: String? = LoginTokenBean.getInstance().country,//国家编号
        @Query("payType") payType: Int = 1
    ): Observable<BaseResponse<RechargeSortWrapInfo>>

    /**
     * The body must be a map of string values, unlike most POSTs here, which take Map<String,
     * Any?>.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/save_black_list")
    fun saveBlackList(@Body userImageBean: Map<String, String?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/cancel_black_list")
    fun cancelBlackList(@Body userImageBean: Map<String, String?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/save_impeach")
    fun saveImpeach(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/update_user_voice")
    fun updateUserVoice(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/set_user_system")
    fun setUserSystem(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * pageNum has no default, so paging state is kept by the caller.
     */
    @GET("imarry/v2/queryDynamicStates")
    @Headers("Domain-Name: SERVER")
    fun queryDynamicStateList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): Observable<BaseResponse<MomentInfoWrapInfo>>

    @GET("imarry/v2/get_education_ident")
    @Headers("Domain-Name: SERVER")
    fun getEducationIdent(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<EducationResponse>>

    @GET("imarry/get_vip")
    @Headers("Domain-Name: SERVER")
    fun getVip(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<VIPResponse>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/updateUserEducation")
    fun updateUserEducation(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/updateYearIncome")
    fun updateYearIncome(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     *  查询曝光数据（喜欢和喜爱）
     */
    @GET("imarry/get_exposure_data")
    @Headers("Domain-Name: SERVER")
    fun getExposureData(@Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId): Observable<BaseResponse<UserLikeLoves>>

    /**
     *   添加曝光（喜爱 喜欢）
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/create_exposure_data")
    fun createExposureData(
        @Body map: ExposureRequest
    ): Observable<BaseResponse<LoginRequestBean>>

    /**
     * 查询访客列表
     */
    @GET("imarry/v2/query_visitant_list")
    @Headers("Domain-Name: SERVER")
    fun queryVisitantList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
    ): Observable<BaseResponse<UserLikeLoves>>

    /**
     * 查询用户消息数量
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/query_user_message_num")
    fun queryUserMessageNum(
        @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId
    ): Observable<BaseResponse<UserMessageResponse>>

    /**
     * The body is posted to the insert_user_labels path, even though the method is named
     * updateInterest.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/insert_user_labels")
    fun updateInterest(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * Although it returns EliteUserResponse like queryUserInfo, this call sends only talkId.
     */
    @GET("/imarry/v2/query_contact_information")
    @Headers("Domain-Name: SERVER")
    fun queryContactInformation(
        @Query("talkId") talkId: String? = LoginTokenBean.getInstance().talkId,
    ): Observable<BaseResponse<EliteUserResponse>>

    /**
     * The parameter named talkId fills the language query, as in queryLabelList.
     */
    @GET("imarry/query_gift_price")
    @Headers("Domain-Name: SERVER")
    fun queryGiftPrice(
        @Query("language") talkId: String? = LoginTokenBean.getInstance().language
    ): Observable<BaseResponse<GiftPriceResponse>>

    /**
     * The JSON body is paired with a sigin query value. Its default is read from SiginManager on
     * each call, so it reflects the value current at call time.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/create_link_man")
    fun createLinkMan(
        @Body map: Map<String, Any?>,
        @Query("sigin") sigin: String = SiginManager.getInstance().siginString
    ): Observable<BaseResponse<Any>>

}

/**
 * Each call resolves the app component from the current application and asks its repository
 * manager for the HomeApiService proxy. AppManager must already hold the application, or the
 * lookup cannot succeed.
 */
fun getHomeApi(): HomeApiService {
    return ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
        .repositoryManager()
        .obtainRetrofitService(HomeApiService::class.java)
}

/**
 * This follows the same component lookup as getHomeApi. Subscribers to HomeApiService calls can
 * use the returned handler to share one error-handling path.
 */
fun getRxError(): RxErrorHandler {
    return ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
        .rxErrorHandler()
}
