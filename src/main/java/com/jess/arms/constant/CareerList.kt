package com.jess.arms.constant

import com.jess.arms.bean.CareerBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.icon.R

/**
 * Every property here is set up once, the first time CareerList is touched. The strings are
 * captured from the application's resources at that moment. A later locale or configuration change
 * does not refresh them.
 */
object CareerList {

    /**
     * Each id matches the name of the string resource it is paired with. There are 72 entries:
     * a1–a14 (14), b1–b14 (14) and c1–c44 (44). Every entry passes 1 as its third argument. Adding
     * an entry means adding a string resource with the same name, or the R.string reference will
     * not compile.
     */
    private var lableList: MutableList<LableResponse.Data> = mutableListOf(
            LableResponse.Data("a1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a1), 1),
            LableResponse.Data("a2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a2), 1),
            LableResponse.Data("a3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a3), 1),
            LableResponse.Data("a4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a4), 1),
            LableResponse.Data("a5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a5), 1),
            LableResponse.Data("a6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a6), 1),
            LableResponse.Data("a7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a7), 1),
            LableResponse.Data("a8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a8), 1),
            LableResponse.Data("a9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a9), 1),
            LableResponse.Data("a10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a10), 1),
            LableResponse.Data("a11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a11), 1),
            LableResponse.Data("a12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a12), 1),
            LableResponse.Data("a13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a13), 1),
            LableResponse.Data("a14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a14), 1),
            LableResponse.Data("b1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b1), 1),
            LableResponse.Data("b2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b2), 1),
            LableResponse.Data("b3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b3), 1),
            LableResponse.Data("b4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b4), 1),
            LableResponse.Data("b5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b5), 1),
            LableResponse.Data("b6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b6), 1),
            LableResponse.Data("b7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b7), 1),
            LableResponse.Data("b8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b8), 1),
            LableResponse.Data("b9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b9), 1),
            LableResponse.Data("b10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b10), 1),
            LableResponse.Data("b11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b11), 1),
            LableResponse.Data("b12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b12), 1),
            LableResponse.Data("b13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b13), 1),
            LableResponse.Data("b14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b14), 1),
            LableResponse.Data("c1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c1), 1),
            LableResponse.Data("c2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c2), 1),
            LableResponse.Data("c3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c3), 1),
            LableResponse.Data("c4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c4), 1),
            LableResponse.Data("c5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c5), 1),
            LableResponse.Data("c6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c6), 1),
            LableResponse.Data("c7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c7), 1),
            LableResponse.Data("c8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c8), 1),
            LableResponse.Data("c9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c9), 1),
            LableResponse.Data("c10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c10), 1),
            LableResponse.Data("c11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c11), 1),
            LableResponse.Data("c12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c12), 1),
            LableResponse.Data("c13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c13), 1),
            LableResponse.Data("c14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c14), 1),
            LableResponse.Data("c15", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c15), 1),
            LableResponse.Data("c16", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c16), 1),
            LableResponse.Data("c17", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c17), 1),
            LableResponse.Data("c18", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c18), 1),
            LableResponse.Data("c19", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c19), 1),
            LableResponse.Data("c20", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c20), 1),
            LableResponse.Data("c21", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c21), 1),
            LableResponse.Data("c22", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c22), 1),
            LableResponse.Data("c23", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c23), 1),
            LableResponse.Data("c24", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c24), 1),
            LableResponse.Data("c25", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c25), 1),
            LableResponse.Data("c26", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c26), 1),
            LableResponse.Data("c27", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c27), 1),
            LableResponse.Data("c28", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c28), 1),
            LableResponse.Data("c29", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c29), 1),
            LableResponse.Data("c30", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c30), 1),
            LableResponse.Data("c31", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c31), 1),
            LableResponse.Data("c32", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c32), 1),
            LableResponse.Data("c33", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c33), 1),
            LableResponse.Data("c34", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c34), 1),
            LableResponse.Data("c35", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c35), 1),
            LableResponse.Data("c36", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c36), 1),
            LableResponse.Data("c37", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c37), 1),
            LableResponse.Data("c38", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c38), 1),
            LableResponse.Data("c39", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c39), 1),
            LableResponse.Data("c40", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c40), 1),
            LableResponse.Data("c41", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c41), 1),
            LableResponse.Data("c42", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c42), 1),
            LableResponse.Data("c43", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c43), 1),
            LableResponse.Data("c44", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c44), 1)
    )

    /**
     * This list, and the others below, read the application from AppManager during initialisation.
     * CareerList therefore depends on AppManager already holding the application when it is first
     * accessed.
     */
    private var yearType: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.Whatever_fate_brings),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding2)
    )

    /**
     * The four entries follow the order constant_blood, constant_blood1, constant_blood2,
     * constant_blood3. Reordering the list changes which text sits at each index.
     */
    private var bloodType: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood2),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood3)
    )

    /**
     * This list has six entries, so the valid indices are 0 to 5. Index 5 holds constant_age7.
     */
    private var ageList: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age2),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age3),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age4),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age5),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age7)
    )

    /**
     * Each base address ends with a slash, so a relative path can be appended to it directly. The
     * entries mix https and http and use different ports. They are kept in a fixed order, with
     * index 0 first.
     */
    private var httpIpList: MutableList<String> = mutableListOf(
            "https://server.example/",
            "http://203.0.113.10:18080/",
            "http://203.0.113.20:18080/",
            "http://203.0.113.30:8088/"
    )

    /**
     * This list is null until something assigns it, so readers must handle null. The same applies
     * to every nullable list below.
     */
    private var weightList: List<String>? = null //体重
    /**
     * Like weightList, this stays null until assigned and carries no default entries.
     */
    private var heightList: List<String>? = null

    /**
     * This starts as null rather than empty, so an unfilled list can be told apart from an empty
     * one.
     */
    private var incomeList: List<String>? = null //收入

    /**
     * This is a flat list, one level of CareerBean.
     */
    private var careerListOne: List<CareerBean>? = null
    /**
     * This is one level deeper than careerListOne: a list of CareerBean lists.
     */
    private var careerListTwo: List<List<CareerBean>>? = null

    /**
     * This is a flat CareerBean list, null until assigned.
     */
    private var addCountry: List<CareerBean>? = null
    /**
     * This has the same element type as addCountry and country, and it is kept as a separate
     * reference.
     */
    private var country1: List<CareerBean>? = null
    /**
     * This is a flat CareerBean list, null until assigned.
     */
    private var country: List<CareerBean>? = null

    /**
     * This nests two levels: a list of CareerBean lists.
     */
    private var addressCity: List<List<CareerBean>>? = null  //城市地址
    /**
     * This has the same two-level shape as addressCity.
     */
    private var city: List<List<CareerBean>>? = null
    /**
     * This nests three levels, one deeper than addressCity.
     */
    private var addressRegion: List<List<List<CareerBean>>>? = null  //区域地址
    /**
     * This has the same three-level shape as addressRegion.
     */
    private var region: List<List<List<CareerBean>>>? = null

}
