package com.mp.imarry.bean

/**
 * What every call of the app's backend answers: the result code, the server's message and the data.
 */
class BaseResponse<T> {
    var code: Int = 0
    var info: String? = null
    var data: T? = null

    /** The server answers code 200 when the call succeeded. */
    val isSuccess: Boolean
        get() = code == 200
}
