/*
 * Declares Retrofit HTTP endpoints for chat, voice and video orders, payments, translation and
 * speech recognition. Each method returns an RxJava Observable that makes the request only when
 * subscribed. Most server calls wrap their result in BaseResponse. The Baidu, Azure and Microsoft
 * recognition calls return their own response types, and the token call returns the raw body. Most
 * request bodies are untyped maps whose keys callers choose. @JvmSuppressWildcards keeps types
 * such as Map<String, Any?> free of wildcards, so Retrofit sees concrete generic parameters when
 * it builds request bodies.
 */
package com.mp.imarry.im

import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.SiginManager
import com.mp.imarry.bean.AzureResponse
import com.mp.imarry.bean.BaiDuResponse
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.ChatNumResponse
import com.mp.imarry.bean.ChatOrderBean
import com.mp.imarry.bean.CreateOrderBean
import com.mp.imarry.bean.CreateOrderRequestBean
import com.mp.imarry.bean.EndOrderBean
import com.mp.imarry.bean.IMUserInfoWrapResultInfo
import com.mp.imarry.bean.PlayBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.SpeechBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.VideoOrderBean
import com.mp.imarry.bean.WeChatPlayBean
import com.mp.imarry.im.azure.RecognitionResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 *
 * @Description:  im相关接口
 *
 */
@JvmSuppressWildcards
interface ChatApi {

    /**
     * Unlike most calls here, this one sends no Domain-Name header and posts a typed
     * CreateOrderRequestBean instead of a map.
     */
    @POST("imarry/createt_chat_order")
    fun createtChatOrder(@Body map: CreateOrderRequestBean): Observable<BaseResponse<ChatOrderBean>>

    /**
     * Every method tagged Domain-Name: SERVER sends that header value with its request, and the
     * translate and Azure calls send TRANSLATE or AZURE instead.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/create_voice_order")
    fun createVoiceOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<CreateOrderBean>>

    /**
     * The status update and both connect calls return VideoOrderBean.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/update_video_order_status")
    fun updateVideoOrderStatus(@Body map: Map<String, Any?>): Observable<BaseResponse<VideoOrderBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/end_video_order")
    fun endVideoOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<EndOrderBean>>

    /**
     * Voice and video orders each have create, connect and end calls; create returns
     * CreateOrderBean and end returns EndOrderBean.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/create_video_order")
    fun createVideoOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<CreateOrderBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/end_voice_order")
    fun endVoiceOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<EndOrderBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/speech_to_text")
    fun querySpeechToText(@Body map: Map<String, String?>): Observable<BaseResponse<SpeechBean>>

    /**
     * Paired with cancelLoveMe below; both post a string map and return an untyped
     * BaseResponse<Any>.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v3/saveLoveMe")
    fun saveLoveMe(@Body userImageBean: Map<String, String?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/cancelLoveMe")
    fun cancelLoveMe(@Body userImageBean: Map<String, String?>): Observable<BaseResponse<Any>>

    /**
     * Unlike most maps here, the values are non-null Any.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/save_impeach")
    fun saveImpeach(@Body userImageBean: Map<String, Any>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/update_contact_application")
    fun updateContactApplication(@Body userImageBean: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and drops any
     * path segment of the base URL; the same holds for the two translate calls with a leading
     * slash.
     */
    @Headers("Domain-Name: SERVER")
    @POST("/imarry/v2/inser_pay_action")
    fun inserPayAction(@Body map: Map<String, Any>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/update_chat_hot_spot")
    fun updateChatHotSpot(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/add_chat_man")
    fun addChatMan(@Body userImageBean: Map<String, String>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/add_video_image")
    fun addVideoImage(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * Gift sending reuses EndOrderBean as its result type.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/send_gift")
    fun sendGift(@Body map: Map<String, Any?>): Observable<BaseResponse<EndOrderBean>>


    /**
     * Posts the state of a pay order; the Google Play callback below takes the same untyped map
     * shape.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/update_pay_order_status")
    fun updatePayOrderStatus(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/google_pay_result_call")
    fun googlePayResultCall(@Body userImageBean: Map<String, Any?>): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @Headers("Domain-Name: TRANSLATE")
    @POST("action/v2/query_translate_dynamic_state")
    fun translateByServer(@Field("sourceText") sourceText: String, @Field("targetLanguage") targetLanguage: String): Observable<BaseResponse<TranslateBean>>


    @Headers("Domain-Name: TRANSLATE")
    @POST("/action/v1/query_translate_array")
    fun queryTranslateArray(@Body map: Map<String, Any?>): Observable<BaseResponse<TranslateBean>>

    /**
     * A GET with query parameters; Retrofit leaves a null targetLanguage out of the URL.
     */
    @Headers("Domain-Name: TRANSLATE")
    @GET("/action/v1/query_translate_chat")
    fun queryTranslateChat(@Query("sourceText") sourceText: String, @Query("targetLanguage") targetLanguage: String?): Observable<BaseResponse<TranslateBean>>

    /**
     * The absolute URL overrides the base URL. The subscription key travels in a header, and the
     * token comes back as a raw ResponseBody for the caller to read.
     */
    @POST("https://eastus.api.cognitive.microsoft.com/sts/v1.0/issueToken")
    fun getTokens3(@Header("Ocp-Apim-Subscription-Key") subscriptionKey: String): Observable<ResponseBody>

    /**
     * Sends no Domain-Name header; orderNo goes in the query string.
     */
    @GET("imarry/get_access_token")
    fun getAccessToken(@Query("orderNo") orderNo: String): Observable<BaseResponse<CreateOrderBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/connect_video_order")
    fun connectVideoOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<VideoOrderBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/connect_voice_order")
    fun connectVoiceOrder(@Body map: Map<String, Any?>): Observable<BaseResponse<VideoOrderBean>>


    // 百度云
    @POST("https://vop.baidu.com/server_api")
    fun serverApi(@Body map: Map<String, Any>): Observable<BaiDuResponse>

    // 微软
    @Headers("Domain-Name: AZURE")
    @POST("speechtotext/transcriptions:transcribe")
    @Multipart
    fun serverAzureApi(
        @Query("api-version") apiVersion: String,
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Part audioFile: MultipartBody.Part,
        @Part audioFile1: MultipartBody.Part,

        ): Observable<AzureResponse>

    /**
     * Posts a map of mixed values and returns an untyped result.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/leave_speech_to_text")
    fun leaveSpeechToText(@Body map: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * The absolute URL overrides the base URL. The audio is sent as the raw request body with the
     * RequestBody's own media type, and the language goes in the query string. authToken is sent
     * in Authorization exactly as given, so the caller supplies any scheme prefix.
     */
    @POST("https://eastus.stt.speech.microsoft.com/speech/recognition/conversation/cognitiveservices/v1")
    fun recognizeSpeech(@Query("language") language: String,
                        @Header("Authorization") authToken: String,
                        @Body audioData: RequestBody
    ): Observable<RecognitionResponse>


    /**
     * When callers omit it, the sigin default is computed by SiginManager on each call, since
     * Kotlin evaluates default arguments at the call site. The two query_pay_price methods below
     * likewise read country from LoginTokenBean at each call, and they differ only by the extra
     * code query parameter.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v2/create_link_man")
    fun createLinkMan(@Body map: Map<String, Any>, @Query("sigin") sigin: String = SiginManager.getInstance().getSiginString()): Observable<BaseResponse<Any>>

    //获取充值、打赏排序列表
    @Headers("Domain-Name: SERVER")
    @GET("imarry/v2/query_pay_price")
    fun queryPayPrice(
        @Query("type") type: Int = 10,
        @Query("country") country: String? = LoginTokenBean.instance.country,
        @Query("payType") payType: Int = 1,       // 支付渠道
    ): Observable<BaseResponse<RechargeSortWrapInfo>>

    //获取充值、打赏排序列表
    @Headers("Domain-Name: SERVER")
    @GET("imarry/v2/query_pay_price")
    fun queryDialogPayPrice(
        @Query("type") type: Int = 10,
        @Query("country") country: String? = LoginTokenBean.instance.country,
        @Query("payType") payType: Int = 1,       // 支付渠道
        @Query("code") code: String = "",
    ): Observable<BaseResponse<RechargeSortWrapInfo>>

    /**
     * The same pay_gateway path is declared twice so the reply can be parsed as either PlayBean or
     * WeChatPlayBean, depending on which method the caller uses.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/pay_gateway")
    fun payGateway(@Body map: Map<String, Any?>): Observable<BaseResponse<PlayBean>>

    @Headers("Domain-Name: SERVER")
    @POST("imarry/pay_gateway")
    fun payWechatGateway(@Body map: Map<String, Any?>): Observable<BaseResponse<WeChatPlayBean>>

    /**
     * Posts a string map and returns the counts wrapped in ChatNumResponse.
     */
    @Headers("Domain-Name: SERVER")
    @POST("imarry/v3/query_chat_num")
    fun queryChatNum(@Body map: Map<String, String>): Observable<BaseResponse<ChatNumResponse>>

    /**
     * userType defaults to the current LoginTokenBean value, read at call time, and Retrofit omits
     * it from the query when it is null.
     */
    @GET("imarry/query_user_im")
    @Headers("Domain-Name: SERVER")
    fun getUserDetailInfoIM(
            @Query("talkId") talkId: String,
            @Query("userType") userType: Int? = LoginTokenBean.instance.userType
    ): Observable<BaseResponse<IMUserInfoWrapResultInfo>>

}
