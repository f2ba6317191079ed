/*
 * Holds the recognized text and its translation, language, country, the related UiMessage, AMR and
 * PCM file paths, a numeric id and a boolean flag. Every field is set and read on its own through
 * plain accessors with no checks, so any of the object fields may be null.
 */
package com.mp.imarry.im.voicemsg;

import io.rong.imkit.model.UiMessage;

public class VoiceRecognizeInfo {

    private String recognition;
    private int recognizeId;
    private String language;
    private UiMessage message;
    private String translation;
    private String amrFilePath;
    private String pcmFilePath;
    private String country;
    private boolean isBaiDu;

    public boolean isBaiDu() {
        return isBaiDu;
    }

    /**
     * The no-argument constructor starts the id at 1, while the other two constructors take it
     * from the caller.
     */
    public VoiceRecognizeInfo() {
        this.recognizeId = 1;
    }

    public void setBaiDu(boolean baiDu) {
        isBaiDu = baiDu;
    }

    public VoiceRecognizeInfo(int recognizeId) {
        this.recognizeId = recognizeId;
    }

    /**
     * The cast keeps only the low 32 bits, so 4294967297L (2^32 + 1) becomes 1, and ids above
     * Integer.MAX_VALUE wrap to other values.
     */
    public VoiceRecognizeInfo(long id) {
        this.recognizeId = (int) id;
    }

    public int getRecognizeId() {
        return recognizeId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRecognizeId(int recognizeId) {
        this.recognizeId = recognizeId;
    }

    public String getRecognition() {
        return recognition;
    }

    public void setRecognition(String recognition) {
        this.recognition = recognition;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getAmrFilePath() {
        return amrFilePath;
    }

    public void setAmrFilePath(String amrFilePath) {
        this.amrFilePath = amrFilePath;
    }

    public String getPcmFilePath() {
        return pcmFilePath;
    }

    public void setPcmFilePath(String pcmFilePath) {
        this.pcmFilePath = pcmFilePath;
    }

    public UiMessage getMessage() {
        return message;
    }

    public void setMessage(UiMessage message) {
        this.message = message;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
