/*
 * Wraps one MateSelectionBean of preference fields, including a requirement text, its translated
 * form and a showTrans flag. There is no logic.
 */
package com.mp.imarry.bean;

public class MateSelectionResponse {

    public MateSelectionBean mateSelection;

    public static class MateSelectionBean {

        public String address;
        public String addres;
        public int ageType;
        public int education;
        public int height;
        public int incomeType;
        public String language;
        public String requirement;

        public String translateRequirement;
        public String talkId;
        public int weight;
        public boolean showTrans;

    }
}
