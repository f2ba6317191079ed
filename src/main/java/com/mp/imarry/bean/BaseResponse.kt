package com.mp.imarry.bean

/**
 * What every call of the app's backend answers: the result code, the server's message and the data.
 * Covariant, so a subscriber of BaseResponse<Any?> takes any call's answer.
 */
class BaseResponse<out T> {
    var code: Int = 0
    var info: String? = null
    var data: @UnsafeVariance T? = null

    /** The server answers code 200 when the call succeeded. */
    val isSuccess: Boolean
        get() = code == 200
}
