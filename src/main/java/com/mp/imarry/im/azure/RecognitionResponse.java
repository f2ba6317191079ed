/*
 * Gson deserialization target that maps the JSON keys RecognitionStatus and DisplayText onto two
 * strings exposed through read-only getters.
 */
package com.mp.imarry.im.azure;

import com.google.gson.annotations.SerializedName;

public class RecognitionResponse {
    @SerializedName("RecognitionStatus")
    private String status;

    @SerializedName("DisplayText")
    private String text;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
