/*
 * Groups a greeting's sender details with its source text and translation.
 */
package com.mp.imarry.bean.im;

public class SayHiMessage{

    public String name;
    public String country;
    public String language;
    public String sourceText;
    public String peerLanguage;
    public String translation;
}
