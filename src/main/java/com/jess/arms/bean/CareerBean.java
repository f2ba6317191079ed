package com.jess.arms.bean;

import com.jess.arms.integration.AppManager;

/**
 * One option of the career, country and address pickers. An option made from a string resource
 * keeps the resource as nameId and its text, read once, as name.
 */
public class CareerBean {
    private final int id;
    private final int nameId;
    private final String name;
    private final String locale;

    public CareerBean(int id, int nameId) {
        this.id = id;
        this.nameId = nameId;
        this.name = AppManager.getAppManager().getmApplication().getString(nameId);
        this.locale = null;
    }

    public CareerBean(int id, String name) {
        this(id, name, null);
    }

    public CareerBean(int id, String name, String locale) {
        this.id = id;
        this.nameId = 0;
        this.name = name;
        this.locale = locale;
    }

    public int getId() {
        return id;
    }

    public int getNameId() {
        return nameId;
    }

    public String getName() {
        return name;
    }

    /** The country code of a country option, null otherwise. */
    public String getLocale() {
        return locale;
    }

    /** The wheel pickers show an option's text. */
    @Override
    public String toString() {
        return name;
    }
}
