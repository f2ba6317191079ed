/*
 * Response body with an error number and result strings, plus two private fields. Those two are
 * filled from the RecognitionStatus and DisplayText keys and read through getters.
 */
package com.mp.imarry.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaiDuResponse {
    public int err_no;
    public List<String>result;
    /**
     * DisplayText : 請吃中文
     * RecognitionStatus : Success
     */

    @SerializedName("RecognitionStatus")
    private String status;
    /**
     * Has no setter, so it is only filled through its SerializedName key during deserialization.
     */
    @SerializedName("DisplayText")
    private String text;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
