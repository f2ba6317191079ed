/*
 * Response body wrapping a list of ChatMessageResponse entries under the key chanMans.
 */
package com.mp.imarry.bean;

import java.util.List;

public class ChanMansResponse {
    public List<ChatMessageResponse> chanMans;
}
