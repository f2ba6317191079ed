/*
 * Response body holding a list of phrases, each with only a text field.
 */
package com.mp.imarry.bean;

import java.util.List;

public class AzureResponse {
    public List<CombinedPhrasesBean> combinedPhrases;

    public static class CombinedPhrasesBean {
        public String text;
    }
}
