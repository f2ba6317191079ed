/*
 * Holds a text, a text list and a translation, which the text accessors keep linked.
 */
package com.mp.imarry.bean;

import android.text.TextUtils;

import java.util.List;

public class TranslateBean {
    private String text;
    private List<String> texts;
    private String translation;

    public String getText() {
        // Empty or null text falls back to translation, then to "", so this never returns null;
        // for example, text null with translation "hola" returns "hola".
        if (TextUtils.isEmpty(text)) {
            return TextUtils.isEmpty(translation) ? "" : translation;
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // Setting text also overwrites translation, so call setTranslation afterwards to keep a
        // separate value.
        this.translation = text;
    }

    public String getTranslation() {
        return translation;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
