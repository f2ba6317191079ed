/*
 * Response body carrying a single best_result string.
 */
package com.mp.imarry.bean;

public class BaiDuSpeechResponse {
    public String best_result;
}
