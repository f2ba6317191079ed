/*
 * Holds one country or language entry. All fields are public and are set once by the constructor,
 * and every field except enName has a getter.
 */
package com.mp.imarry.bean;

/**
 * A country / language entry: phone code, index letter, names, language code, country locale
 * and the flag drawable.
 */
public class LanguageBean {
    public String code;
    public String indexTag;
    public String name;
    public String enName;
    public String language;
    public String locale;
    public int flag;

    /**
     * Argument order matches the field order; callers that pass many strings positionally must
     * keep code, indexTag, name, enName, language and locale in this sequence.
     */
    public LanguageBean(String code, String indexTag, String name, String enName, String language, String locale, int flag) {
        this.code = code;
        this.indexTag = indexTag;
        this.name = name;
        this.enName = enName;
        this.language = language;
        this.locale = locale;
        this.flag = flag;
    }

    public String getCode() { return code; }
    public String getIndexTag() { return indexTag; }
    public String getName() { return name; }
    public String getLanguage() { return language; }
    public String getLocale() { return locale; }
    public int getFlag() { return flag; }

    /**
     * Returns the display name, so anything that prints the entry with toString shows name rather
     * than code or locale.
     */
    @Override
    public String toString() {
        return name;
    }
}
