/*
 * Holds process-wide option lists in one Kotlin object. There are lists of text read from the
 * application's resources, a two-level set of career choices built from resource ids, and a
 * three-level region tree. The tree combines RegionUtil's regionList with fixed resource groups.
 * The declared initializers run first, then the init block calls reset(), which rebuilds every
 * list except httpIpList. The region tree comes in two parallel shapes. addCountry, addressCity
 * and addressRegion put a no_limit choice at the front of each level and the "86" entry at
 * position 1. country, city and region carry no no_limit and put that entry at position 0.
 */
package com.jess.arms.constant

import com.jess.arms.bean.CareerBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.icon.R

/**
 * Every property here is set up once, the first time CareerList is touched. The strings are
 * captured from the application's resources at that moment; reset() builds the lists again (the
 * settings call it after a language switch).
 */
object CareerList {

    /**
     * Built while the object initializes, then replaced almost at once when the init block calls
     * reset(), which creates a new list with the same 72 keys. So on first touch each of these
     * strings is resolved twice, and an edit made only here never reaches outside code, which sees
     * the list from reset(). The strings go through ArmsUtils.getString with the application as
     * context, unlike the plain getString calls used by the other lists. Any key added here has to
     * be added to reset() as well.
     */
    var lableList: MutableList<LableResponse.Data> = mutableListOf(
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
     * Four strings: Whatever_fate_brings at index 0, then constant_wedding, constant_wedding1 and
     * constant_wedding2. The text changes with the language each time reset() runs, but positions
     * stay fixed, so an index chosen before a language switch still points at the same resource
     * afterwards. This initializer and the reassignment in reset() must list the same resources in
     * the same order; the reset() copy replaces this one before outside code can read it.
     */
    var yearType: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.Whatever_fate_brings),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding2)
    )

    /**
     * Four strings: constant_blood at index 0, followed by constant_blood1 to constant_blood3.
     * Like yearType, it is resolved here and then rebuilt by reset(). The two copies must stay
     * identical, or the list's length and order would change after the first language switch.
     */
    var bloodType: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood2),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_blood3)
    )

    /**
     * Six strings. The sixth, at index 5, comes from constant_age7, so from that index on the
     * resource suffix no longer equals index + 1. Code that maps an index back to a resource has
     * to use this exact order.
     */
    var ageList: MutableList<String> = mutableListOf(
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age1),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age2),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age3),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age4),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age5),
            AppManager.getAppManager().getmApplication().getString(R.string.constant_age7)
    )

    /**
     * Four base addresses, each ending in a slash. reset() never reassigns this list, so it keeps
     * its declared contents across language switches, along with any change other code makes to
     * it. It needs no resources, but the first read of it still triggers object initialization,
     * and with it a full run of reset().
     */
    var httpIpList: MutableList<String> = mutableListOf(
            "https://server.example/",
            "http://203.0.113.10:18080/",
            "http://203.0.113.20:18080/",
            "http://203.0.113.30:8088/"
    )

    /**
     * This property and the other lateinit properties below get their values only inside reset().
     * Reading one before reset() has assigned it throws UninitializedPropertyAccessException.
     * Outside code cannot hit that case, because the init block runs reset() before the object is
     * handed out.
     */
    lateinit var weightList: List<String>
    /**
     * Declared as a read-only List although reset() stores a MutableList. Through this reference,
     * callers can read entries but cannot add or remove them.
     */
    lateinit var heightList: List<String>
    /**
     * Six strings, all taken from resources, so the whole list changes with the language. Index k
     * holds incomeList(k + 1).
     */
    lateinit var incomeList: List<String>
    /**
     * Twenty-six top-level career entries. Each one passes a resource id, not resolved text, and
     * its first argument equals its position, from 0 to 25.
     */
    lateinit var careerListOne: List<CareerBean>
    /**
     * Indexed as [careerListOne position][sub position]: it holds 26 inner lists, one for each
     * careerListOne entry and in the same order. Ids restart at 0 in every inner list. Some
     * resources appear in more than one inner list (xiaoshou, fawu, yiliaoxiaoshou,
     * jinrongxiaoshou, gongguanmeijie, qichexiaoshou), so an inner id alone does not identify a
     * career; the pair of outer and inner position does.
     */
    lateinit var careerListTwo: List<List<CareerBean>>
    /**
     * Index 0 is always CareerBean(0, R.string.no_limit), because reset() seeds the list with it
     * and afterwards only inserts at index 1 or appends. The entries with codes 852, 853 and 886
     * are left out. Other regions get ids 2 + their index in the trimmed regionList.
     */
    lateinit var addCountry: List<CareerBean>
    /**
     * A third region list. Unlike country, it keeps the 852, 853 and 886 entries and passes each
     * entry's locale as a third argument. None of the city or region lists is built from it, so
     * its size can exceed country's by the number of those kept entries.
     */
    lateinit var country1: List<CareerBean>
    /**
     * Set by reset() to the filtered region entries without no_limit, with the "86" entry at
     * position 0. Its size sets the length of city and region.
     */
    lateinit var country: List<CareerBean>
    /**
     * Holds one list per addCountry entry. Position 1 holds 35 entries; every other position holds a
     * single "-" entry.
     */
    lateinit var addressCity: List<List<CareerBean>>
    /**
     * Holds one inner list per country entry. city[0] holds 34 entries with ids 1 to 34 and no
     * no_limit. Every later position holds a single "-" entry. city[0][k] carries the same id and
     * resource as addressCity[1][k + 1].
     */
    lateinit var city: List<List<CareerBean>>
    /**
     * Indexed as [addCountry position][entry position in addressCity][entry]. Only position 1 has
     * real groups.
     */
    lateinit var addressRegion: List<List<List<CareerBean>>>
    /**
     * Indexed as [country position][city position][entry]. region[0] holds 34 groups and every
     * other position holds one group with a single "-" entry. region[0][k] lines up with
     * city[0][k] and with addressRegion[1][k + 1].
     */
    lateinit var region: List<List<List<CareerBean>>>

    /**
     * Kotlin runs property initializers and init blocks in the order they appear. Because this
     * block comes after every declaration, the values reset() assigns are the ones that remain. A
     * property with an initializer placed below this block would overwrite what reset() just set.
     */
    init {
        // Runs the first time any member of CareerList is touched. If reset() throws here, for
        // example because the application or a resource is not available, the object's
        // initialization fails. On the JVM that surfaces as ExceptionInInitializerError, and later
        // accesses fail with NoClassDefFoundError.
        reset()
    }

    /**
     * Rebuilds every list from scratch. It needs the application from AppManager to be available,
     * because every string is resolved through it. Each call resolves the resources again, so the
     * text reflects the resources active at call time. Order matters: addCountry and country must
     * be assigned before the four loops that build addressCity, city, addressRegion and region,
     * because addressCity and addressRegion run over addCountry, and city and region over country.
     */
    fun reset(){
        // Assigns a new list instead of clearing and refilling the old one. A caller that kept a
        // reference to the previous list keeps the old language's text; only a fresh read of
        // CareerList.yearType sees the rebuilt list.
        yearType= mutableListOf(
                AppManager.getAppManager().getmApplication().getString(R.string.Whatever_fate_brings),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding1),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_wedding2)
        )


        // Same four resources in the same order as the declared initializer, so indices chosen
        // before a language switch still match afterwards.
        bloodType= mutableListOf(
                AppManager.getAppManager().getmApplication().getString(R.string.constant_blood),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_blood1),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_blood2),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_blood3)
        )
        // Must match the declared initializer entry for entry, including constant_age7 at index 5.
        ageList= mutableListOf(
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age1),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age2),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age3),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age4),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age5),
                AppManager.getAppManager().getmApplication().getString(R.string.constant_age7))

        // Thirteen entries. The first twelve are literal 5 kg bands from 40~45kg to 95~100kg, with
        // the same text in every language. Only the last entry, constant_weight7, changes when the
        // resources change.
        weightList= mutableListOf(
                "40~45kg",
                "45~50kg",
                "50~55kg",
                "55~60kg",
                "60~65kg",
                "65~70kg",
                "70~75kg",
                "75~80kg",
                "80~85kg",
                "85~90kg",
                "90~95kg",
                "95~100kg",
                AppManager.getAppManager().getmApplication().getString(R.string.constant_weight7)
        )

        // Every entry except the last is a literal centimetre range that reads the same in every
        // language. Only the final entry, constant_height4, is resolved from resources, so it is
        // the only text that changes when reset() runs after a language switch.
        heightList= mutableListOf(
                "140~145cm",
                "145~150cm",
                "150~155cm",
                "155~160cm",
                "160~165cm",
                "160~165cm",
                "165~170cm",
                "170~175cm",
                "175~180cm",
                AppManager.getAppManager().getmApplication().getString(R.string.constant_height4)
        )

        // Rebuilt from the same six resources on each call, in order, so index k keeps holding
        // incomeList(k + 1) across language switches.
        incomeList = mutableListOf(
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList1),
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList2),
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList3),
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList4),
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList5),
                AppManager.getAppManager().getmApplication().getString(R.string.incomeList6)
        )

        //列表一
        careerListOne = mutableListOf(
                CareerBean(0, R.string.jiaoyupeixun),   //教育培训
                CareerBean(1, R.string.dangzhengjiguan_shiyedanwei),    //党政机关/事业单位
                CareerBean(2, R.string.gaojiguanlizhiwei),    //高级管理职位
                CareerBean(3, R.string.yiliaojiankang),    //医疗/健康
                CareerBean(4, R.string.jinrong),    //金融
                CareerBean(5, R.string.caiwu_shenji_shuiwu),    //财务/审计/税务
                CareerBean(6, R.string.zixun_fanyi_falv),    //咨询/翻译/法律
                CareerBean(7, R.string.ITjishu),    //IT技术
                CareerBean(8, R.string.yingshi_meiti),    //影视/媒体
                CareerBean(9, R.string.chanpin),    //产品
                CareerBean(10, R.string.dianzi_tongxin),    //电子/通信
                CareerBean(11, R.string.xiaoshou),    //销售
                CareerBean(12, R.string.renshi_xingzheng_fawu),    //人事/行政/法务
                CareerBean(13, R.string.sheji),    //设计
                CareerBean(14, R.string.fangdichan_jianzhu),    //房地产/建筑
                CareerBean(15, R.string.shichang_gongguan_guanggao),    //市场/公关/广告
                CareerBean(16, R.string.caigou_maoyi),    //采购/贸易
                CareerBean(17, R.string.qiche),    //汽车
                CareerBean(18, R.string.nengyuan_huanbao_nongye),    //能源/环保/农业
                CareerBean(19, R.string.jiudian_lvyou),    //酒店/旅游
                CareerBean(20, R.string.yunshu_gongyinglian_wuliu),    //运输/供应链/物流
                CareerBean(21, R.string.yunying_kefu),    //运营/客服
                CareerBean(22, R.string.shengchanzhizao),    //生产制造
                CareerBean(23, R.string.shenghuofuwu_lingshou),    //生活服务/零售
                CareerBean(24, R.string.canyin),    //餐饮
                CareerBean(25, R.string.qita),    //其他
        )


        // Holds 72 entries: keys a1..a14, b1..b14 and c1..c44. Each key names the resource with
        // the same name, and every entry passes 1 as its third argument. A new key must match its
        // resource name in the same way.
        lableList=  mutableListOf(
                LableResponse.Data("a1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a1),1),
                LableResponse.Data("a2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a2),1),
                LableResponse.Data("a3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a3),1),
                LableResponse.Data("a4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a4),1),
                LableResponse.Data("a5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a5),1),
                LableResponse.Data("a6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a6),1),
                LableResponse.Data("a7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a7),1),
                LableResponse.Data("a8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a8),1),
                LableResponse.Data("a9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a9),1),
                LableResponse.Data("a10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a10),1),
                LableResponse.Data("a11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a11),1),
                LableResponse.Data("a12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a12),1),
                LableResponse.Data("a13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a13),1),
                LableResponse.Data("a14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.a14),1),
                LableResponse.Data("b1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b1),1),
                LableResponse.Data("b2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b2),1),
                LableResponse.Data("b3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b3),1),
                LableResponse.Data("b4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b4),1),
                LableResponse.Data("b5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b5),1),
                LableResponse.Data("b6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b6),1),
                LableResponse.Data("b7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b7),1),
                LableResponse.Data("b8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b8),1),
                LableResponse.Data("b9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b9),1),
                LableResponse.Data("b10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b10),1),
                LableResponse.Data("b11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b11),1),
                LableResponse.Data("b12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b12),1),
                LableResponse.Data("b13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b13),1),
                LableResponse.Data("b14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.b14),1),
                LableResponse.Data("c1", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c1),1),
                LableResponse.Data("c2", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c2),1),
                LableResponse.Data("c3", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c3),1),
                LableResponse.Data("c4", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c4),1),
                LableResponse.Data("c5", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c5),1),
                LableResponse.Data("c6", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c6),1),
                LableResponse.Data("c7", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c7),1),
                LableResponse.Data("c8", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c8),1),
                LableResponse.Data("c9", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c9),1),
                LableResponse.Data("c10", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c10),1),
                LableResponse.Data("c11", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c11),1),
                LableResponse.Data("c12", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c12),1),
                LableResponse.Data("c13", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c13),1),
                LableResponse.Data("c14", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c14),1),
                LableResponse.Data("c15", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c15),1),
                LableResponse.Data("c16", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c16),1),
                LableResponse.Data("c17", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c17),1),
                LableResponse.Data("c18", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c18),1),
                LableResponse.Data("c19", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c19),1),
                LableResponse.Data("c20", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c20),1),
                LableResponse.Data("c21", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c21),1),
                LableResponse.Data("c22", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c22),1),
                LableResponse.Data("c23", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c23),1),
                LableResponse.Data("c24", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c24),1),
                LableResponse.Data("c25", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c25),1),
                LableResponse.Data("c26", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c26),1),
                LableResponse.Data("c27", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c27),1),
                LableResponse.Data("c28", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c28),1),
                LableResponse.Data("c29", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c29),1),
                LableResponse.Data("c30", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c30),1),
                LableResponse.Data("c31", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c31),1),
                LableResponse.Data("c32", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c32),1),
                LableResponse.Data("c33", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c33),1),
                LableResponse.Data("c34", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c34),1),
                LableResponse.Data("c35", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c35),1),
                LableResponse.Data("c36", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c36),1),
                LableResponse.Data("c37", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c37),1),
                LableResponse.Data("c38", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c38),1),
                LableResponse.Data("c39", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c39),1),
                LableResponse.Data("c40", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c40),1),
                LableResponse.Data("c41", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c41),1),
                LableResponse.Data("c42", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c42),1),
                LableResponse.Data("c43", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c43),1),
                LableResponse.Data("c44", ArmsUtils.getString(AppManager.getAppManager().getmApplication(), R.string.c44),1))




        //列表二
        careerListTwo = mutableListOf(
                mutableListOf(
                        CareerBean(0, R.string.jiaoshi),   //教师
                        CareerBean(1, R.string.techangpeixun),   //特长培训
                        CareerBean(2, R.string.zhiyepeixun),   //职业培训
                        CareerBean(3, R.string.ITpeixun),   //IT培训
                        CareerBean(4, R.string.jiaoyuchanpinyanfa),   //教育产品研发
                        CareerBean(5, R.string.kechengguwen)   //课程顾问
                ),
                mutableListOf(
                        CareerBean(0, R.string.gongwuyuan),   //公务员
                        CareerBean(1, R.string.shiyebian)   //事业编
                ),
                mutableListOf(
                        CareerBean(0, R.string.zongcai_zongjingli_CEO),   //总裁/总经理/CEO
                        CareerBean(1, R.string.fuzongcai_fuzongjingli_VP),   //副总裁/副总经理/VP
                        CareerBean(2, R.string.lianhechuangshiren),   //联合创始人
                        CareerBean(3, R.string.fengongsifuzeren),   //分公司负责人
                        CareerBean(4, R.string.quyufuzeren),   //区域负责人
                        CareerBean(5, R.string.mishu),   //秘书
                        CareerBean(6, R.string.zongjinglizhuli)   //总经理助理
                ),
                mutableListOf(
                        CareerBean(0, R.string.yisheng),   //医生
                        CareerBean(1, R.string.zhongyi),   //中医
                        CareerBean(2, R.string.yishengzhuli),   //医生助理
                        CareerBean(3, R.string.hushi_huli),   //护士/护理
                        CareerBean(4, R.string.yiwuguanli),   //医务管理
                        CareerBean(5, R.string.yaojishi),   //药剂师
                        CareerBean(6, R.string.liliaoshi),   //理疗师
                        CareerBean(7, R.string.yingyangshi),   //营养师
                        CareerBean(8, R.string.jiankangguanlishi),   //健康管理师
                        CareerBean(9, R.string.zhenjiutuina),   //针灸推拿
                        CareerBean(10, R.string.kangfuzhiliaoshi),   //康复治疗师
                        CareerBean(11, R.string.yaodianyunying),   //药店运营
                        CareerBean(12, R.string.shengwuyiyao),   //生物医药
                        CareerBean(13, R.string.yiliaoxiaoshou)   //医疗销售
                ),
                mutableListOf(
                        CareerBean(0, R.string.yinxingjingli),   //银行经理
                        CareerBean(1, R.string.yinxingxingchang),   //银行行长
                        CareerBean(2, R.string.zhengquan_jijin_qihuo),   //证券/基金/期货
                        CareerBean(3, R.string.yinxingguiyuan),   //银行柜员
                        CareerBean(4, R.string.jinrongxiaoshou),   //金融销售
                        CareerBean(5, R.string.jinrongbaoxian)   //金融/保险
                ),
                mutableListOf(
                        CareerBean(0, R.string.huiji),   //会计
                        CareerBean(1, R.string.shenji_shuiwu),   //审计/税务
                        CareerBean(2, R.string.chuna),   //出纳
                        CareerBean(3, R.string.fengkong),   //风控
                        CareerBean(4, R.string.caiwuguwen),   //财务顾问
                        CareerBean(5, R.string.tongjiyuan),   //统计员
                        CareerBean(6, R.string.CFO)   //CFO
                ),
                mutableListOf(
                        CareerBean(0, R.string.lvshi),   //律师
                        CareerBean(1, R.string.lvshizhuli),   //律师助理
                        CareerBean(2, R.string.fawu),   //法务
                        CareerBean(3, R.string.waiyufanyi),   //外语翻译
                        CareerBean(4, R.string.qiyeguanlizixun),   //企业管理咨询
                        CareerBean(5, R.string.lietouguwen)   //猎头顾问
                ),
                mutableListOf(
                        CareerBean(0, R.string.jishuzongjian),   //技术总监
                        CareerBean(1, R.string.CTO),   //CTO
                        CareerBean(2, R.string.chanpinjingli),   //产品经理
                        CareerBean(3, R.string.chanpinzongjian),   //产品总监
                        CareerBean(4, R.string.houduankaifa),   //后端开发
                        CareerBean(5, R.string.qianduankaifa),   //前端开发
                        CareerBean(6, R.string.yidongkaifa),   //移动开发
                        CareerBean(7, R.string.ceshi),   //测试
                        CareerBean(8, R.string.yunwei_jishuzhichi),   //运维/技术支持
                        CareerBean(9, R.string.yunweizongjian),   //运维总监
                        CareerBean(10, R.string.jishuhehuoren),   //技术合伙人
                        CareerBean(11, R.string.chanpinzhuli_zhuanyuan)   //产品助理/专员
                ),
                mutableListOf(
                        CareerBean(0, R.string.zhubo),   //主播
                        CareerBean(1, R.string.shexiang_sheying),   //摄像/摄影
                        CareerBean(2, R.string.jianji),   //剪辑
                        CareerBean(3, R.string.houqizhizuo),   //后期制作
                        CareerBean(4, R.string.bianju_daoyan),   //编剧/导演
                        CareerBean(5, R.string.yanyuan_peiyin_mote),   //演员/配音/模特
                        CareerBean(6, R.string.huazhuang_zaoxing_fuzhuang),   //化妆/造型/服装
                        CareerBean(7, R.string.jingjiren),   //经纪人/
                        CareerBean(8, R.string.zhuchiren),   //主持人/
                        CareerBean(9, R.string.yirenzhuli),   //艺人助理/
                        CareerBean(10, R.string.zhipianren),   //制片人/
                        CareerBean(11, R.string.yingshicehua),   //影视策划/
                        CareerBean(12, R.string.yingshitexiao),   //影视特效/
                        CareerBean(13, R.string.yingshifaxing_fangying),   //影视发行/放映/
                        CareerBean(14, R.string.guanggao_meijie),   //广告/媒介
                        CareerBean(15, R.string.gongguanmeijie),   //公关媒介
                        CareerBean(16, R.string.caibian_xiezuo_chuban)   //采编/写作/出版/
                ),
                mutableListOf(
                        CareerBean(0, R.string.hulianwangchanpin),   //互联网产品
                        CareerBean(1, R.string.youxicehua_zhizuo),   //游戏策划/制作
                        CareerBean(2, R.string.jinrongchanpin),   //金融产品
                        CareerBean(3, R.string.yingjianchanpin)   //硬件产品
                ),
                mutableListOf(
                        CareerBean(0, R.string.jishuxiangmuguanli),   //技术项目管理
                        CareerBean(1, R.string.dianzi_bandaoti),   //电子/半导体/
                        CareerBean(2, R.string.yingjiankaifa),   //硬件开发/
                        CareerBean(3, R.string.tongxinfangxiang)   //通信方向
                ),
                mutableListOf(
                        CareerBean(0, R.string.xiaoshou),   //销售
                        CareerBean(1, R.string.xiaoshouzhuguan),   //销售主管/
                        CareerBean(2, R.string.chengshijingli),   //城市经理/
                        CareerBean(3, R.string.quyuzongjian),   //区域总监/
                        CareerBean(4, R.string.xiaoshouVP),   //销售VP/
                        CareerBean(5, R.string.xiaoshouxingzheng_shangwu),   //销售行政/商务/
                        CareerBean(6, R.string.shangwuzongjian),   //商务总监/
                        CareerBean(7, R.string.waimaoxiaoshou),   //外贸销售/
                        CareerBean(8, R.string.kechengxiaoshou),   //课程销售/
                        CareerBean(9, R.string.qichexiaoshou),   //汽车销售/
                        CareerBean(10, R.string.fangdichanxiaoshou_zhaoshang),   //房地产销售/招商/
                        CareerBean(11, R.string.fuwuyexiaoshou),   //服务业销售/
                        CareerBean(12, R.string.yiliaoxiaoshou),   //医疗销售/
                        CareerBean(13, R.string.guanggao_huizhanxiaoshou),   //广告/会展销售/
                        CareerBean(14, R.string.jinrongxiaoshou)   //金融销售/
                ),
                mutableListOf(
                        CareerBean(0, R.string.xingzheng),   //行政
                        CareerBean(1, R.string.qiantai),   //前台/
                        CareerBean(2, R.string.houqin),   //后勤/
                        CareerBean(3, R.string.renliziyuan),   //人力资源/
                        CareerBean(4, R.string.renliziyuanzongjian),   //人力资源总监/
                        CareerBean(5, R.string.fawu),   //法务/
                        CareerBean(6, R.string.fawuzongjian)   //法务总监/
                ),
                mutableListOf(
                        CareerBean(0, R.string.shijue_jiaohusheji),   //视觉/交互设计
                        CareerBean(1, R.string.gongye_jiajusheji),   //工业/家居设计/
                        CareerBean(2, R.string.fuzhuangsheji),   //服装设计/
                        CareerBean(3, R.string.meishu_3D_donghua),   //美术/3D/动画/
                        CareerBean(4, R.string.youxisheji),   //游戏设计/
                        CareerBean(5, R.string.zhanshi_zhaomingsheji),   //展示/照明设计/
                        CareerBean(6, R.string.shejijingli_zhuguan),   //设计经理/主管/
                        CareerBean(7, R.string.shejizongjian)   //设计总监/
                ),
                mutableListOf(
                        CareerBean(0, R.string.jianzhu_zhuangxiugongren),   //建筑/装修工人/
                        CareerBean(1, R.string.gongchengguanli),   //工程管理/
                        CareerBean(2, R.string.zhuangshizhuangxiu),   //装饰装修/
                        CareerBean(3, R.string.wuyeguanli),   //物业管理/
                        CareerBean(4, R.string.jianzhu_guihuasheji),   //建筑规划设计/
                        CareerBean(5, R.string.fangdichanguihuakaifa),   //房地产规划开发/
                        CareerBean(6, R.string.dichanzhongjie),   //地产中介/
                        CareerBean(7, R.string.dichanxiangmuzongjian),   //地产项目总监/
                        CareerBean(8, R.string.dichancehuazongjian),   //地产策划总监/
                        CareerBean(9, R.string.dichanzhaobiaozongjian)   //地产招标总监

                ),
                mutableListOf(
                        CareerBean(0, R.string.shichang_yingxiao),   //市场/营销
                        CareerBean(1, R.string.gongguanmeijie),   //公关媒介/
                        CareerBean(2, R.string.zhengfushiwu),   //政府事务/
                        CareerBean(3, R.string.guanggao_chuangyi),   //广告/创意/
                        CareerBean(4, R.string.huiwuhuizhan),   //会务会展/
                        CareerBean(5, R.string.shichangzongjian),   //市场总监/
                        CareerBean(6, R.string.chuangyizongjian),   //创意总监/
                        CareerBean(7, R.string.gongguanzongjian),   //公关总监/
                        CareerBean(8, R.string.meijiezongjian),   //媒介总监/
                        CareerBean(9, R.string.CMO)   //CMO

                ),
                mutableListOf(
                        CareerBean(0, R.string.caigouzhuanyuan_zhuli),   //采购专员/助理
                        CareerBean(1, R.string.caigoujingli_zhuguan),   //采购经理/主管/
                        CareerBean(2, R.string.caigouzongjian),   //采购总监/
                        CareerBean(3, R.string.zhaobiao),   //招标/
                        CareerBean(4, R.string.gongyingshangzhiliang),   //供应商质量/
                        CareerBean(5, R.string.waimaoyewuyuan),   //外贸业务员/
                        CareerBean(6, R.string.waimaojingli),   //外贸经理/
                        CareerBean(7, R.string.jinchukoumaoyi)   //进出口贸易/
                ),
                mutableListOf(
                        CareerBean(0, R.string.xinnengyuanqichegongchengshi),   //新能源汽车工程师
                        CareerBean(1, R.string.qicheyanfa_zhizao),   //汽车研发/制造/
                        CareerBean(2, R.string.qichexiaoshou),   //汽车销售/
                        CareerBean(3, R.string.qicheweixiu_baoyang)   //汽车维修/保养/
                ),
                mutableListOf(
                        CareerBean(0, R.string.nengyuan_dizhileigongchengshi),   //能源/地质类工程师
                        CareerBean(1, R.string.huanbaogongchengshi),   //环保工程师/
                        CareerBean(2, R.string.huanjingjianceyuan),   //环境检测员/
                        CareerBean(3, R.string.tanpaifangguanlishi),   //碳排放管理师/
                        CareerBean(4, R.string.nongye_linyejishuyuan),   //农业/林业技术员/
                        CareerBean(5, R.string.siyangyuan),   //饲养员/
                        CareerBean(6, R.string.yangzhijishuyuan),   //养殖技术员/
                        CareerBean(7, R.string.xumushouyi)   //畜牧兽医/
                ),
                mutableListOf(
                        CareerBean(0, R.string.qiantai_jiedai),   //前台/接待
                        CareerBean(1, R.string.kefangfuwu),   //客房服务/
                        CareerBean(2, R.string.jiudianjingli),   //酒店经理/
                        CareerBean(3, R.string.kefangjingli),   //客房经理/
                        CareerBean(4, R.string.minsuguanjia),   //民宿管家/
                        CareerBean(5, R.string.lvyouguwen),   //旅游顾问/
                        CareerBean(6, R.string.daoyou_jiangjie),   //导游/讲解/
                        CareerBean(7, R.string.jidiao),   //计调/
                        CareerBean(8, R.string.piaowu_qianzheng),   //票务/签证/
                        CareerBean(9, R.string.lvyoucehua)   //旅游策划
                ),
                mutableListOf(
                        CareerBean(0, R.string.wuliu_yunshu),   //物流/运输
                        CareerBean(1, R.string.peisonglihuo),   //配送/理货/
                        CareerBean(2, R.string.wangyuechesiji),   //网约车司机/
                        CareerBean(3, R.string.daijia),   //代驾/
                        CareerBean(4, R.string.jiaxiaojiaolian),   //驾校教练/
                        CareerBean(5, R.string.cangchu_cangku),   //仓储/仓库/
                        CareerBean(6, R.string.gongyinglianzhuanyuan)   //供应链专员
                ),
                mutableListOf(
                        CareerBean(0, R.string.kefu),   //客服
                        CareerBean(1, R.string.kefuzhuguan),   //客服主管/
                        CareerBean(2, R.string.kefuzongjian),   //客服总监/
                        CareerBean(3, R.string.neirongyunying),   //内容运营/
                        CareerBean(4, R.string.dianshangyunying),   //电商运营/
                        CareerBean(5, R.string.yewuyunying),   //业务运营/
                        CareerBean(6, R.string.xianxiayunying),   //线下运营/
                        CareerBean(7, R.string.bianji),   //编辑/
                        CareerBean(8, R.string.yunyingzongjian),   //运营总监/
                        CareerBean(9, R.string.COO)   //COO
                ),
                mutableListOf(
                        CareerBean(0, R.string.pugong_caozuogong),   //普工/操作工
                        CareerBean(1, R.string.jigong),   //技工/
                        CareerBean(2, R.string.yunshushebeicaozuo),   //运输设备操作/
                        CareerBean(3, R.string.zhiliangguanli),   //质量管理/
                        CareerBean(4, R.string.jixiesheji_zhizao),   //机械设计/制造/
                        CareerBean(5, R.string.shengchanyunying),   //生产运营/
                        CareerBean(6, R.string.shengchananquan),   //生产安全/
                        CareerBean(7, R.string.huagong),   //化工/
                        CareerBean(8, R.string.fuzhuang_fangzhi_pige),   //服装/纺织/皮革/
                        CareerBean(9, R.string.yanfa_zhizao)   //研发/制造
                ),
                mutableListOf(
                        CareerBean(0, R.string.dianyuan_shouyin_daogou),   //店员/收银/导购
                        CareerBean(1, R.string.meirong_meifa),   //美容/美发/
                        CareerBean(2, R.string.huazhuang_meijia),   //化妆/美甲/
                        CareerBean(3, R.string.meiti_baojian),   //美体/保健/
                        CareerBean(4, R.string.anbao_xiaofang),   //安保/消防/
                        CareerBean(5, R.string.baojie_weixiu),   //保洁/维修/
                        CareerBean(6, R.string.jiazhengfuwu),   //家政服务/
                        CareerBean(7, R.string.hunqingfuwu)   //婚庆服务/
                ),
                mutableListOf(
                        CareerBean(0, R.string.qianting),   //前厅
                        CareerBean(1, R.string.houchu),   //后厨/
                        CareerBean(2, R.string.canyindianchang),   //餐饮店长/
                        CareerBean(3, R.string.lingban),   //领班/
                        CareerBean(4, R.string.chushichang),   //厨师长/
                        CareerBean(5, R.string.xingzhengzongchu),   //行政总厨/
                        CareerBean(6, R.string.kafeishi),   //咖啡师/
                        CareerBean(7, R.string.chayishi),   //茶艺师/
                        CareerBean(8, R.string.diaojiushi),   //调酒师/
                        CareerBean(9, R.string.tianpinshi),   //甜品师/
                        CareerBean(10, R.string.songcanyuan),   //送餐员/
                        CareerBean(11, R.string.waimaiyuan)   //外卖员
                ),
                mutableListOf(
                        CareerBean(0, R.string.getijingying),   //个体经营
                        CareerBean(1, R.string.ziyouzhiye)   //自由职业
                )
        )

        // Collects the entries that become addCountry. Its name is reused later by shadowing
        // locals inside the addressRegion loop; those locals do not touch this list.
        val ss1: MutableList<CareerBean> = ArrayList<CareerBean>()
        // Read from RegionUtil's singleton. Each of the three region blocks fetches regionList
        // itself, and each trims only its own local reference. Trimming simList here therefore
        // does not shorten what simList1 or simList2 see.
        var simList: List<LanguageBean> = RegionUtil.getInstance().regionList
        // Added before the loop so that ss1 is never empty when an "86" entry calls ss1.add(1,
        // ...). add at index 1 on an empty list would throw IndexOutOfBoundsException. This also
        // pins no_limit at index 0, since every later add either inserts at 1 or appends.
        ss1.add(CareerBean(0, R.string.no_limit))

        // With an empty regionList, addCountry holds only no_limit, and country and country1 come
        // out empty. The loops over country then add nothing, so city and region are empty too,
        // while addressCity and addressRegion hold one "-" placeholder for the no_limit entry.
        if (simList.isNotEmpty()) {
            // 首项不是 "A" 时跳过前 13 项
            if ("A" != simList[0].indexTag) {
                // subList(13, size) needs at least 13 entries, or it throws
                // IndexOutOfBoundsException; with exactly 13 the result is empty and the loop adds
                // nothing. A null indexTag also counts as not "A", because Kotlin's != compares
                // through equals and treats null as unequal. After trimming, indices start again
                // at 0 from the first kept entry.
                simList = simList.subList(13, simList.size);
            }
            // i is the index within the trimmed list and also counts skipped entries, so the ids
            // have gaps wherever an entry was dropped. Worked case with the trimmed list [X code
            // "10", Y code "86", Z code "852", W code "20"]. X is appended with id 2. Y is
            // inserted at index 1 with id 1. Z is dropped. W is appended with id 5. The result is
            // [no_limit 0, Y 1, X 2, W 5].
            for ((i, item) in simList.withIndex()) {
                // The match is on the exact string "86". An entry with a null code fails every
                // test here and is appended like any other region.
                if ("86" == item.code) {
                    // Inserting at index 1 instead of appending puts this entry directly after
                    // no_limit, wherever it sits in regionList; entries appended earlier shift one
                    // place right. If regionList held two "86" entries, the later one would end up
                    // at index 1 and the earlier at 2, both with id 1.
                    ss1.add(1, CareerBean(1, item.name))
                } else if ("852" == item.code || "853" == item.code || "886" == item.code) {
                    // 852、853、886 不加入列表
                } else {
                    // Because i is never negative, the ids start at 2, which leaves 0 for no_limit
                    // and 1 for the "86" entry. No appended region can take either of those ids.
                    ss1.add(CareerBean(2 + i, item.name))
                }
            }
        }
        // ss1 itself becomes addCountry; Kotlin assigns the reference, so addCountry and ss1 are
        // one list object. The addressCity and addressRegion loops read addCountry only after this
        // line, so both get the same length.
        addCountry = ss1

        // Collects the entries that become country. It has no no_limit seed, so inserting the "86"
        // entry at index 0 works even while the list is still empty.
        val ss2: MutableList<CareerBean> = ArrayList<CareerBean>()
        // Fetched again instead of reusing simList, whose local reference is already trimmed.
        // Reusing it would run the indexTag test on the trimmed list and could drop a further 13
        // entries.
        var simList1: List<LanguageBean> = RegionUtil.getInstance().regionList;
        // With an empty regionList this block is skipped and country stays empty.
        if (simList1.isNotEmpty()) {
            // 首项不是 "A" 时跳过前 13 项
            if ("A" != simList1[0].indexTag) {
                // Same 13-entry precondition as for addCountry. Because the test and the trim are
                // identical, all three region lists start from the same regionList entry.
                simList1 = simList1.subList(13, simList1.size);
            }
            // Ids here are 1 + trimmed index. With the worked list from addCountry: X gets id 1, Y
            // is inserted at index 0 with id 1, Z is dropped, and W gets id 4. The result is [Y 1,
            // X 1, W 4].
            for ((i, item) in simList1.withIndex()) {
                if ("86" == item.code) {
                    // Index 0 here, not 1, because country has no no_limit entry in front. The
                    // same region therefore sits one place earlier in country than in addCountry,
                    // and the city and region loops test i == 0 to match.
                    ss2.add(0, CareerBean(1, item.name))
                } else if ("852" == item.code || "853" == item.code || "886" == item.code) {
                    // 852、853、886 不加入列表
                } else {
                    // One less than addCountry's 2 + i for the same entry: W has id 5 in
                    // addCountry but 4 here.
                    ss2.add(CareerBean(1 + i, item.name))
                }
            }
        }
        // country drives the length of city and region, so it is assigned before those loops run.
        country = ss2


        // Collects the entries that become country1.
        val ss5: MutableList<CareerBean> = ArrayList<CareerBean>()
        // Fetched again for the same reason as simList1: the earlier local references are already
        // trimmed.
        var simList2: List<LanguageBean> = RegionUtil.getInstance().regionList;
        if (simList2.isNotEmpty()) {
            // 首项不是 "A" 时跳过前 13 项
            if ("A" != simList2[0].indexTag) {
                // Same trim and the same 13-entry precondition as the two blocks above.
                simList2 = simList2.subList(13, simList2.size);
            }
            // There is no branch for 852, 853 or 886 here, so country1 keeps them. With the worked
            // list the result is [Y 1, X 1, Z 3, W 4]: Z keeps its place and takes id 1 + 2.
            for ((i, item) in simList2.withIndex()) {
                if ("86" == item.code) {
                    // Only country1 passes item.locale as a third constructor argument. The other
                    // region lists use the two-argument form.
                    ss5.add(0, CareerBean(1, item.name, item.locale))
                } else {
                    ss5.add(CareerBean(1 + i, item.name, item.locale))
                }
            }
        }
        // Assigned before the loops below, but none of them reads it. Its length has no effect on
        // addressCity, city, addressRegion or region.
        country1 = ss5

        // A single counter shared by the four loops that follow. Each loop sets it back to 0
        // before it starts, so one loop's count never carries over into the next.
        var i = 0;
        // Holds one list per addCountry entry. It is filled by the loop below and then assigned to
        // addressCity.
        val ss3: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>()


        // Starts the count for the addressCity loop, which compares it with 1 because addCountry
        // puts the "86" entry after no_limit.
        i = 0;//中国地区
        for (value in addCountry) {
            // Position 1 is where addCountry holds the "86" entry. The loop itself runs over
            // addCountry, so ss3 ends up with exactly addCountry.size entries.
            if (i == 1) {
                // Thirty-five entries: no_limit at 0, then ids 1 to 34, each equal to its
                // position. Position k pairs with group k of addressRegion[1]. For k of at least 1
                // it also pairs with city[0][k - 1] and region[0][k - 1]. An entry added or moved
                // here must be added or moved the same way in city[0] and in both region loops.
                val s: MutableList<CareerBean> = mutableListOf(
                        CareerBean(0, R.string.no_limit),
                        CareerBean(1, R.string.hebeisheng),
                        CareerBean(2, R.string.shanxisheng),
                        CareerBean(3, R.string.liaoningsheng),
                        CareerBean(4, R.string.jilinsheng),
                        CareerBean(5, R.string.heilongjiangsheng),
                        CareerBean(6, R.string.jiangsusheng),
                        CareerBean(7, R.string.zhejiangsheng),
                        CareerBean(8, R.string.anhuisheng),
                        CareerBean(9, R.string.fujiansheng),
                        CareerBean(10, R.string.jiangxisheng),
                        CareerBean(11, R.string.shandongsheng),
                        CareerBean(12, R.string.henansheng),
                        CareerBean(13, R.string.hubeisheng),
                        CareerBean(14, R.string.hunansheng),
                        CareerBean(15, R.string.guangdongsheng),
                        CareerBean(16, R.string.hainansheng),
                        CareerBean(17, R.string.sichuansheng),
                        CareerBean(18, R.string.guizhousheng),
                        CareerBean(19, R.string.yunnansheng),
                        CareerBean(20, R.string.shanxisheng_s),
                        CareerBean(21, R.string.gansusheng),
                        CareerBean(22, R.string.qinghaisheng),
                        CareerBean(23, R.string.taiwansheng),
                        CareerBean(24, R.string.beijingshi),
                        CareerBean(25, R.string.tianjinshi),
                        CareerBean(26, R.string.shanghaishi),
                        CareerBean(27, R.string.zhongqingshi),
                        CareerBean(28, R.string.xianggangtebiexingzhengqu),
                        CareerBean(29, R.string.aomentebiexingzhengqu),
                        CareerBean(30, R.string.neimengguzizhiqu),
                        CareerBean(31, R.string.guangxizhuangzuzizhiqu),
                        CareerBean(32, R.string.xicangzizhiqu),
                        CareerBean(33, R.string.ningxiahuizuzizhiqu),
                        CareerBean(34, R.string.xinjiangweiwuerzuzizhiqu)
                )
                // A new list object is created on every pass, so each addressCity position owns
                // its own list and changing one position's list never affects another.
                ss3.add(s)
            } else {
                // Every other position gets a one-entry "-" list, so addressCity[n][0] exists for
                // every n below addCountry.size.
                val s: MutableList<CareerBean> = mutableListOf(
                        CareerBean(0, "-")
                )
                ss3.add(s)
            }
            // The counter goes up once per addCountry entry, so it always equals the position of
            // the list just added to ss3.
            i++;
        }

        // addressCity.size equals addCountry.size. Only position 1 carries the 35-entry list, and
        // then only if addCountry has at least two entries.
        addressCity = ss3

        // Starts the count for the city loop. The loop compares it with 0, because country has no
        // no_limit and puts the "86" entry first.
        i=0;//中国地区
        // Collects the lists that become city, one per country entry.
        val ss4: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>()
        for (value in country) {
            // When regionList has an "86" entry, country holds it at position 0. Without one,
            // position 0 is the first kept region, and that region still receives the 34-entry
            // list.
            if (i == 0) {
                // The same 34 resources as addressCity[1], without its leading no_limit, so each
                // entry sits one position earlier. Worked: city[0][0] is CareerBean(1,
                // R.string.hebeisheng), which addressCity[1] holds at position 1.
                val s: MutableList<CareerBean> = mutableListOf(
                        CareerBean(1, R.string.hebeisheng),
                        CareerBean(2, R.string.shanxisheng),
                        CareerBean(3, R.string.liaoningsheng),
                        CareerBean(4, R.string.jilinsheng),
                        CareerBean(5, R.string.heilongjiangsheng),
                        CareerBean(6, R.string.jiangsusheng),
                        CareerBean(7, R.string.zhejiangsheng),
                        CareerBean(8, R.string.anhuisheng),
                        CareerBean(9, R.string.fujiansheng),
                        CareerBean(10, R.string.jiangxisheng),
                        CareerBean(11, R.string.shandongsheng),
                        CareerBean(12, R.string.henansheng),
                        CareerBean(13, R.string.hubeisheng),
                        CareerBean(14, R.string.hunansheng),
                        CareerBean(15, R.string.guangdongsheng),
                        CareerBean(16, R.string.hainansheng),
                        CareerBean(17, R.string.sichuansheng),
                        CareerBean(18, R.string.guizhousheng),
                        CareerBean(19, R.string.yunnansheng),
                        CareerBean(20, R.string.shanxisheng_s),
                        CareerBean(21, R.string.gansusheng),
                        CareerBean(22, R.string.qinghaisheng),
                        CareerBean(23, R.string.taiwansheng),
                        CareerBean(24, R.string.beijingshi),
                        CareerBean(25, R.string.tianjinshi),
                        CareerBean(26, R.string.shanghaishi),
                        CareerBean(27, R.string.zhongqingshi),
                        CareerBean(28, R.string.xianggangtebiexingzhengqu),
                        CareerBean(29, R.string.aomentebiexingzhengqu),
                        CareerBean(30, R.string.neimengguzizhiqu),
                        CareerBean(31, R.string.guangxizhuangzuzizhiqu),
                        CareerBean(32, R.string.xicangzizhiqu),
                        CareerBean(33, R.string.ningxiahuizuzizhiqu),
                        CareerBean(34, R.string.xinjiangweiwuerzuzizhiqu)
                )
                // Stored as city[0]; it is reached only on the first pass.
                ss4.add(s)
            } else {
                // Gives city[n] a single entry for every n from 1 up to country.size - 1,
                // mirroring the placeholders in addressCity.
                val s: MutableList<CareerBean> = mutableListOf(
                        CareerBean(0, "-")

                )
                // One placeholder list per remaining country entry, so city.size ends up equal to
                // country.size.
                ss4.add(s)
            }
            // Incremented after the add, so at the next test i equals the index of the country
            // entry about to be handled.
            i++;
        }

        // city.size equals country.size, because the loop adds exactly one list per country entry.
        city = ss4

        // Reset so the test against 1 below counts from addCountry's first entry.
        i=0;//中国地区

        //中国辖区
        val ss: MutableList<List<List<CareerBean>>> = ArrayList<List<List<CareerBean>>>()

        // Runs once per addCountry entry, so addressRegion.size matches addCountry.size and
        // addressCity.size. All three depend on the addCountry assigned above, which is why it has
        // to be set before this loop.
        for (value in addCountry) {
            // Must test the same position as the addressCity loop. If one of the two tests changed
            // alone, addressCity[1] and addressRegion[1] would describe different addCountry
            // entries.
            if (i == 1) {
                // This local ss2 shadows the outer ss2 that became country. Kotlin allows this,
                // and country is left untouched because its list was already assigned and is not
                // referenced inside this branch.
                var ss2: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>();



                // Also shadows the outer ss1 (now addCountry). Group 0 holds only no_limit and
                // pairs with addressCity[1][0], the no_limit choice itself, so choosing no_limit
                // at the second level leaves a single choice at the third.
                var ss1: MutableList<CareerBean> = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                // After this add, ss2 holds one group; each later group's position in ss2 equals
                // the id of its addressCity[1] entry.
                ss2.add(ss1)


                // A fresh ArrayList is needed for every group, because ss2 keeps a reference to
                // the previous ss1; clearing and refilling it would change the group already
                // added. This is group 1, paired with addressCity[1][1], CareerBean(1,
                // R.string.hebeisheng): no_limit plus ids 1 to 11, twelve entries.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.shijiazhuangshi))
                ss1.add(CareerBean(2, R.string.tangshanshi))
                ss1.add(CareerBean(3, R.string.qinhuangdaoshi))
                ss1.add(CareerBean(4, R.string.handanshi))
                ss1.add(CareerBean(5, R.string.xingtaishi))
                ss1.add(CareerBean(6, R.string.baodingshi))
                ss1.add(CareerBean(7, R.string.zhangjiakoushi))
                ss1.add(CareerBean(8, R.string.chengdeshi))
                ss1.add(CareerBean(9, R.string.cangzhoushi))
                ss1.add(CareerBean(10, R.string.langfangshi))
                ss1.add(CareerBean(11, R.string.hengshuishi))

                // ss2 now holds two groups, index 0 and index 1. In every group here, each entry's
                // first argument equals its position, and no_limit takes position 0.
                ss2.add(ss1)


                // Group 2, paired with addressCity[1][2], CareerBean(2, R.string.shanxisheng). It
                // holds twelve entries, ids 0 to 11.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.datongshi))
                ss1.add(CareerBean(2, R.string.yangquanshi))
                ss1.add(CareerBean(3, R.string.changzhishi))
                ss1.add(CareerBean(4, R.string.jinchengshi))
                ss1.add(CareerBean(5, R.string.shuozhoushi))
                ss1.add(CareerBean(6, R.string.xinzhoushi))
                ss1.add(CareerBean(7, R.string.jinzhongshi))
                ss1.add(CareerBean(8, R.string.lvliangshi))
                ss1.add(CareerBean(9, R.string.linfenshi))
                ss1.add(CareerBean(10, R.string.yunchengshi))
                ss1.add(CareerBean(11, R.string.taiyuanshi))
                ss2.add(ss1)


                // Group 3, paired with addressCity[1][3], CareerBean(3, R.string.liaoningsheng).
                // Fifteen entries, ids 0 to 14.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.shenyangshi))
                ss1.add(CareerBean(2, R.string.dalianshi))
                ss1.add(CareerBean(3, R.string.anshanshi))
                ss1.add(CareerBean(4, R.string.fushunshi))
                ss1.add(CareerBean(5,R.string.benxishi))
                ss1.add(CareerBean(6, R.string.dandongshi))
                ss1.add(CareerBean(7, R.string.jinzhoushi))
                ss1.add(CareerBean(8, R.string.yingkoushi))
                ss1.add(CareerBean(9, R.string.fuxinshi))
                ss1.add(CareerBean(10, R.string.liaoyangshi))
                ss1.add(CareerBean(11, R.string.panjinshi))
                ss1.add(CareerBean(12, R.string.tielingshi))
                ss1.add(CareerBean(13, R.string.chaoyangshi))
                ss1.add(CareerBean(14, R.string.huludaoshi))
                ss2.add(ss1)


                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.changchunshi))
                ss1.add(CareerBean(2, R.string.jilinshi))
                ss1.add(CareerBean(3, R.string.sipingshi))
                ss1.add(CareerBean(4, R.string.liaoyuanshi))
                ss1.add(CareerBean(5, R.string.tonghuashi))
                ss1.add(CareerBean(6, R.string.baishanshi))
                ss1.add(CareerBean(7, R.string.songyuanshi))
                ss1.add(CareerBean(8, R.string.baichengshi))
                ss1.add(CareerBean(9, R.string.yanbianchaoxianzuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.haerbinshi))
                ss1.add(CareerBean(2, R.string.qiqihaershi))
                ss1.add(CareerBean(3, R.string.jixishi))
                ss1.add(CareerBean(4, R.string.hegangshi))
                ss1.add(CareerBean(5, R.string.shuangyashanshi))
                ss1.add(CareerBean(6, R.string.daqingshi))
                ss1.add(CareerBean(7, R.string.yichunshi_1))
                ss1.add(CareerBean(8, R.string.jiamusishi))
                ss1.add(CareerBean(9, R.string.qitaiheshi))
                ss1.add(CareerBean(10, R.string.mudanjiangshi))
                ss1.add(CareerBean(11, R.string.heiheshi))
                ss1.add(CareerBean(12, R.string.suihuashi))
                ss1.add(CareerBean(13, R.string.daxinganlingdiqu))
                ss2.add(ss1)


                // Group 6, paired with addressCity[1][6], CareerBean(6, R.string.jiangsusheng).
                // Fourteen entries, ids 0 to 13. Worked mapping: addressRegion[1][6][1] is
                // nanjingshi, which region[0][5][0] also holds, each one level and one group
                // earlier.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.nanjingshi))
                ss1.add(CareerBean(2, R.string.wuxishi))
                ss1.add(CareerBean(3, R.string.xuzhoushi))
                ss1.add(CareerBean(4, R.string.changzhoushi))
                ss1.add(CareerBean(5, R.string.suzhoushi_1))
                ss1.add(CareerBean(6, R.string.nantongshi))
                ss1.add(CareerBean(7, R.string.lianyungangshi))
                ss1.add(CareerBean(8, R.string.huaianshi))
                ss1.add(CareerBean(9, R.string.yanchengshi))
                ss1.add(CareerBean(10, R.string.yangzhoushi))
                ss1.add(CareerBean(11, R.string.zhenjiangshi))
                ss1.add(CareerBean(12, R.string.taizhoushi_1))
                ss1.add(CareerBean(13, R.string.suqianshi))
                ss2.add(ss1)

              ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.hangzhoushi))
                ss1.add(CareerBean(2, R.string.ningboshi))
                ss1.add(CareerBean(3, R.string.wenzhoushi))
                ss1.add(CareerBean(4, R.string.jiaxingshi))
                ss1.add(CareerBean(5, R.string.huzhoushi))
                ss1.add(CareerBean(6, R.string.shaoxingshi))
                ss1.add(CareerBean(7, R.string.jinhuashi))
                ss1.add(CareerBean(8, R.string.zuozhoushi_1))
                ss1.add(CareerBean(9, R.string.zhoushanshi))
                ss1.add(CareerBean(10, R.string.taizhoushi))
                ss1.add(CareerBean(11,R.string.lishuishi))
              ss2.add(ss1)


                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.hefeishi))
                ss1.add(CareerBean(2, R.string.wuhushi))
                ss1.add(CareerBean(3, R.string.bangbushi))
                ss1.add(CareerBean(4, R.string.huainanshi))
                ss1.add(CareerBean(5, R.string.maanshanshi))
                ss1.add(CareerBean(6, R.string.huaibeishi))
                ss1.add(CareerBean(7, R.string.tonglingshi))
                ss1.add(CareerBean(8, R.string.anqingshi))
                ss1.add(CareerBean(9, R.string.huangshanshi))
                ss1.add(CareerBean(10, R.string.chuzhoushi))
                ss1.add(CareerBean(11, R.string.fuyangshi))
                ss1.add(CareerBean(12, R.string.suzhoushi))
                ss1.add(CareerBean(13, R.string.liuanshi))
                ss1.add(CareerBean(14, R.string.zuozhoushi_2))
                ss1.add(CareerBean(15, R.string.chizhoushi))
                ss1.add(CareerBean(16, R.string.xuanchengshi))

                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.fuzhoushi_1))
                ss1.add(CareerBean(2, R.string.xiamenshi))
                ss1.add(CareerBean(3, R.string.putianshi))
                ss1.add(CareerBean(4, R.string.sanmingshi))
                ss1.add(CareerBean(5, R.string.quanzhoushi))
                ss1.add(CareerBean(6, R.string.zhangzhoushi))
                ss1.add(CareerBean(7, R.string.nanpingshi))
                ss1.add(CareerBean(8, R.string.longyanshi))
                ss1.add(CareerBean(9, R.string.ningdeshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.nanchangshi))
                ss1.add(CareerBean(2, R.string.jingdezhenshi))
                ss1.add(CareerBean(3, R.string.pingxiangshi))
                ss1.add(CareerBean(4, R.string.jiujiangshi))
                ss1.add(CareerBean(5, R.string.xinyushi))
                ss1.add(CareerBean(6, R.string.yingtanshi))
                ss1.add(CareerBean(7, R.string.ganzhoushi))
                ss1.add(CareerBean(8, R.string.jianshi))
                ss1.add(CareerBean(9, R.string.yichunshi))
                ss1.add(CareerBean(10, R.string.fuzhoushi))
                ss1.add(CareerBean(11, R.string.shangraoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.jinanshi))
                ss1.add(CareerBean(2, R.string.qingdaoshi))
                ss1.add(CareerBean(3, R.string.ziboshi))
                ss1.add(CareerBean(4, R.string.zaozhuangshi))
                ss1.add(CareerBean(5, R.string.dongyingshi))
                ss1.add(CareerBean(6, R.string.yantaishi))
                ss1.add(CareerBean(7, R.string.weifangshi))
                ss1.add(CareerBean(8, R.string.jiningshi))
                ss1.add(CareerBean(9, R.string.taianshi))
                ss1.add(CareerBean(10, R.string.weihaishi))
                ss1.add(CareerBean(11, R.string.rizhaoshi))
                ss1.add(CareerBean(12, R.string.linyishi))
                ss1.add(CareerBean(13, R.string.dezhoushi))
                ss1.add(CareerBean(14, R.string.liaochengshi))
                ss1.add(CareerBean(15, R.string.binzhoushi))
                ss1.add(CareerBean(16, R.string.hezeshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.zhengzhoushi))
                ss1.add(CareerBean(2, R.string.kaifengshi))
                ss1.add(CareerBean(3, R.string.luoyangshi))
                ss1.add(CareerBean(4, R.string.pingdingshanshi))
                ss1.add(CareerBean(5, R.string.anyangshi))
                ss1.add(CareerBean(6, R.string.hebishi))
                ss1.add(CareerBean(7, R.string.xinxiangshi))
                ss1.add(CareerBean(8, R.string.jiaozuoshi))
                ss1.add(CareerBean(9, R.string.zuoyangshi))
                ss1.add(CareerBean(10, R.string.xuchangshi))
                ss1.add(CareerBean(11, R.string.zuoheshi))
                ss1.add(CareerBean(12, R.string.sanmenxiashi))
                ss1.add(CareerBean(13, R.string.nanyangshi))
                ss1.add(CareerBean(14, R.string.shangqiushi))
                ss1.add(CareerBean(15, R.string.xinyangshi))
                ss1.add(CareerBean(16, R.string.zhoukoushi))
                ss1.add(CareerBean(17, R.string.zhumadianshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.wuhanshi))
                ss1.add(CareerBean(2, R.string.huangshishi))
                ss1.add(CareerBean(3, R.string.shiyanshi))
                ss1.add(CareerBean(4, R.string.yichangshi))
                ss1.add(CareerBean(5, R.string.xiangyangshi))
                ss1.add(CareerBean(6, R.string.ezhoushi))
                ss1.add(CareerBean(7, R.string.jingmenshi))
                ss1.add(CareerBean(8, R.string.xiaoganshi))
                ss1.add(CareerBean(9, R.string.jingzhoushi))
                ss1.add(CareerBean(10, R.string.huanggangshi))
                ss1.add(CareerBean(11, R.string.xianningshi))
                ss1.add(CareerBean(12, R.string.suizhoushi))
                ss1.add(CareerBean(13, R.string.enshitujiazumiaozuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.changshashi))
                ss1.add(CareerBean(2, R.string.zhuzhoushi))
                ss1.add(CareerBean(3, R.string.xiangtanshi))
                ss1.add(CareerBean(4, R.string.hengyangshi))
                ss1.add(CareerBean(5, R.string.shaoyangshi))
                ss1.add(CareerBean(6, R.string.yueyangshi))
                ss1.add(CareerBean(7, R.string.changdeshi))
                ss1.add(CareerBean(8, R.string.zhangjiajieshi))
                ss1.add(CareerBean(9, R.string.yiyangshi))
                ss1.add(CareerBean(10, R.string.chenzhoushi))
                ss1.add(CareerBean(11, R.string.yongzhoushi))
                ss1.add(CareerBean(12, R.string.huaihuashi))
                ss1.add(CareerBean(13, R.string.loudishi))
                ss1.add(CareerBean(14, R.string.xiangxitujiazumiaozuzizhizhou))
                ss2.add(ss1)

                // Group 15, paired with addressCity[1][15], CareerBean(15,
                // R.string.guangdongsheng). With ids 0 to 21 it is, together with group 17, the
                // longest group in this branch at twenty-two entries.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.guangzhoushi))
                ss1.add(CareerBean(2, R.string.shaoguanshi))
                ss1.add(CareerBean(3, R.string.shenzuoshi))
                ss1.add(CareerBean(4, R.string.zhuhaishi))
                ss1.add(CareerBean(5, R.string.shantoushi))
                ss1.add(CareerBean(6, R.string.foshanshi))
                ss1.add(CareerBean(7, R.string.jiangmenshi))
                ss1.add(CareerBean(8, R.string.zhanjiangshi))
                ss1.add(CareerBean(9, R.string.maomingshi))
                ss1.add(CareerBean(10, R.string.zhaoqingshi))
                ss1.add(CareerBean(11, R.string.huizhoushi))
                ss1.add(CareerBean(12, R.string.meizhoushi))
                ss1.add(CareerBean(13, R.string.shanweishi))
                ss1.add(CareerBean(14, R.string.heyuanshi))
                ss1.add(CareerBean(15, R.string.yangjiangshi))
                ss1.add(CareerBean(16, R.string.qingyuanshi))
                ss1.add(CareerBean(17, R.string.dongzuoshi))
                ss1.add(CareerBean(18, R.string.zhongshanshi))
                ss1.add(CareerBean(19, R.string.chaozhoushi))
                ss1.add(CareerBean(20, R.string.jieyangshi))
                ss1.add(CareerBean(21, R.string.yunfushi))
                ss2.add(ss1)

                // Group 16, paired with CareerBean(16, R.string.hainansheng). Five entries, ids 0
                // to 4.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.haikoushi))
                ss1.add(CareerBean(2, R.string.sanyashi))
                ss1.add(CareerBean(3, R.string.sanshashi))
                ss1.add(CareerBean(4, R.string.zuozhoushi_3))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.chengdushi))
                ss1.add(CareerBean(2, R.string.zigongshi))
                ss1.add(CareerBean(3, R.string.panzhihuashi))
                ss1.add(CareerBean(4, R.string.zuozhoushi))
                ss1.add(CareerBean(5, R.string.deyangshi))
                ss1.add(CareerBean(6, R.string.mianyangshi))
                ss1.add(CareerBean(7, R.string.guangyuanshi))
                ss1.add(CareerBean(8, R.string.suiningshi))
                ss1.add(CareerBean(9, R.string.neijiangshi))
                ss1.add(CareerBean(10, R.string.leshanshi))
                ss1.add(CareerBean(11, R.string.nanchongshi))
                ss1.add(CareerBean(12, R.string.meishanshi))
                ss1.add(CareerBean(13, R.string.yibinshi))
                ss1.add(CareerBean(14, R.string.guanganshi))
                ss1.add(CareerBean(15, R.string.dazhoushi))
                ss1.add(CareerBean(16, R.string.yaanshi))
                ss1.add(CareerBean(17, R.string.bazhongshi))
                ss1.add(CareerBean(18, R.string.ziyangshi))
                ss1.add(CareerBean(19, R.string.abacangzuqiangzuzizhizhou))
                ss1.add(CareerBean(20, R.string.ganzicangzuzizhizhou))
                ss1.add(CareerBean(21, R.string.liangshanyizuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.guiyangshi))
                ss1.add(CareerBean(2, R.string.liupanshuishi))
                ss1.add(CareerBean(3, R.string.zunyishi))
                ss1.add(CareerBean(4, R.string.anshunshi))
                ss1.add(CareerBean(5, R.string.bijieshi))
                ss1.add(CareerBean(6, R.string.tongrenshi))
                ss1.add(CareerBean(7, R.string.qianxinanbuyizumiaozuzizhizhou))
                ss1.add(CareerBean(8, R.string.qiandongnanmiaozudongzuzizhizhou))
                ss1.add(CareerBean(9, R.string.qiannanbuyizumiaozuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.kunmingshi))
                ss1.add(CareerBean(2, R.string.qujingshi))
                ss1.add(CareerBean(3, R.string.yuxishi))
                ss1.add(CareerBean(4, R.string.baoshanshi))
                ss1.add(CareerBean(5, R.string.zhaotongshi))
                ss1.add(CareerBean(6, R.string.lijiangshi))
                ss1.add(CareerBean(7, R.string.puershi))
                ss1.add(CareerBean(8, R.string.lincangshi))
                ss1.add(CareerBean(9, R.string.dehongdaizujingpozuzizhizhou))
                ss1.add(CareerBean(10, R.string.nujianglisuzuzizhizhou))
                ss1.add(CareerBean(11, R.string.diqingcangzuzizhizhou))
                ss1.add(CareerBean(12, R.string.honghehanizuyizuzizhizhou))
                ss1.add(CareerBean(13, R.string.wenshanzhuangzumiaozuzizhizhou))
                ss1.add(CareerBean(14, R.string.xishuangbannadaizuzizhizhou))
                ss1.add(CareerBean(15, R.string.dalibaizuzizhizhou))
                ss1.add(CareerBean(16, R.string.chuxiongyizuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.xianshi))
                ss1.add(CareerBean(2, R.string.tongchuanshi))
                ss1.add(CareerBean(3, R.string.baojishi))
                ss1.add(CareerBean(4, R.string.xianyangshi))
                ss1.add(CareerBean(5, R.string.weinanshi))
                ss1.add(CareerBean(6, R.string.yananshi))
                ss1.add(CareerBean(7, R.string.hanzhongshi))
                ss1.add(CareerBean(8, R.string.yulinshi_1))
                ss1.add(CareerBean(9, R.string.ankangshi))
                ss1.add(CareerBean(10, R.string.shangluoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.lanzhoushi))
                ss1.add(CareerBean(2, R.string.jiayuguanshi))
                ss1.add(CareerBean(3, R.string.jinchangshi))
                ss1.add(CareerBean(4, R.string.baiyinshi))
                ss1.add(CareerBean(5, R.string.tianshuishi))
                ss1.add(CareerBean(6, R.string.wuweishi))
                ss1.add(CareerBean(7, R.string.zhangyeshi))
                ss1.add(CareerBean(8, R.string.pingliangshi))
                ss1.add(CareerBean(9, R.string.jiuquanshi))
                ss1.add(CareerBean(10, R.string.qingyangshi))
                ss1.add(CareerBean(11, R.string.dingxishi))
                ss1.add(CareerBean(12, R.string.longnanshi))
                ss1.add(CareerBean(13, R.string.linxiahuizuzizhizhou))
                ss1.add(CareerBean(14, R.string.gannancangzuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.xiningshi))
                ss1.add(CareerBean(2, R.string.haidongshi))
                ss1.add(CareerBean(3, R.string.haibeicangzuzizhizhou))
                ss1.add(CareerBean(4, R.string.huangnancangzuzizhizhou))
                ss1.add(CareerBean(5, R.string.hainancangzuzizhizhou))
                ss1.add(CareerBean(6, R.string.guoluocangzuzizhizhou))
                ss1.add(CareerBean(7, R.string.yushucangzuzizhizhou))
                ss1.add(CareerBean(8, R.string.haiximengguzucangzuzizhizhou))
                ss2.add(ss1)

                // Group 23, paired with CareerBean(23, R.string.taiwansheng). Seven entries, ids 0
                // to 6.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.taibeishi))
                ss1.add(CareerBean(2, R.string.xinbeishi))
                ss1.add(CareerBean(3, R.string.taoyuanshi))
                ss1.add(CareerBean(4, R.string.taizhongshi))
                ss1.add(CareerBean(5, R.string.tainanshi))
                ss1.add(CareerBean(6, R.string.gaoxiongshi))
                ss2.add(ss1)

                // Group 24, paired with CareerBean(24, R.string.beijingshi). From here through
                // group 29 the entries use resources ending in qu or naming single areas; the
                // group still follows the same no_limit-then-ids pattern, seventeen entries.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.dongchengqu))
                ss1.add(CareerBean(2, R.string.xichengqu))
                ss1.add(CareerBean(3, R.string.chaoyangqu))
                ss1.add(CareerBean(4, R.string.fengtaiqu))
                ss1.add(CareerBean(5, R.string.shijingshanqu))
                ss1.add(CareerBean(6, R.string.haidianqu))
                ss1.add(CareerBean(7, R.string.shunyiqu))
                ss1.add(CareerBean(8, R.string.tongzhouqu))
                ss1.add(CareerBean(9, R.string.daxingqu))
                ss1.add(CareerBean(10, R.string.fangshanqu))
                ss1.add(CareerBean(11, R.string.mentougouqu))
                ss1.add(CareerBean(12, R.string.changpingqu))
                ss1.add(CareerBean(13, R.string.pingguqu))
                ss1.add(CareerBean(14, R.string.miyunqu))
                ss1.add(CareerBean(15, R.string.huairouqu))
                ss1.add(CareerBean(16, R.string.yanqingqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.hepingqu))
                ss1.add(CareerBean(2, R.string.hedongqu))
                ss1.add(CareerBean(3, R.string.hexiqu))
                ss1.add(CareerBean(4, R.string.nankaiqu))
                ss1.add(CareerBean(5, R.string.hebeiqu))
                ss1.add(CareerBean(6, R.string.hongqiaoqu))
                ss1.add(CareerBean(7, R.string.binhaixinqu))
                ss1.add(CareerBean(8, R.string.dongliqu))
                ss1.add(CareerBean(9, R.string.xiqingqu))
                ss1.add(CareerBean(10, R.string.jinnanqu))
                ss1.add(CareerBean(11, R.string.beichenqu))
                ss1.add(CareerBean(12, R.string.wuqingqu))
                ss1.add(CareerBean(13, R.string.baozuoqu))
                ss1.add(CareerBean(14, R.string.ninghequ))
                ss1.add(CareerBean(15, R.string.jinghaiqu))
                ss1.add(CareerBean(16, R.string.jizhouqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.huangpuqu))
                ss1.add(CareerBean(2, R.string.xuhuiqu))
                ss1.add(CareerBean(3, R.string.changningqu))
                ss1.add(CareerBean(4, R.string.jinganqu))
                ss1.add(CareerBean(5, R.string.putuoqu))
                ss1.add(CareerBean(6, R.string.hongkouqu))
                ss1.add(CareerBean(7, R.string.yangpuqu))
                ss1.add(CareerBean(8, R.string.zuoxingqu))
                ss1.add(CareerBean(9, R.string.baoshanqu))
                ss1.add(CareerBean(10, R.string.jiadingqu))
                ss1.add(CareerBean(11, R.string.pudongxinqu))
                ss1.add(CareerBean(12, R.string.jinshanqu))
                ss1.add(CareerBean(13, R.string.songjiangqu))
                ss1.add(CareerBean(14, R.string.qingpuqu))
                ss1.add(CareerBean(15, R.string.fengxianqu))
                ss1.add(CareerBean(16, R.string.chongmingqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.yuzhongqu))
                ss1.add(CareerBean(2, R.string.jiangbeiqu))
                ss1.add(CareerBean(3, R.string.nananqu))
                ss1.add(CareerBean(4, R.string.jiulongpoqu))
                ss1.add(CareerBean(5, R.string.shapingbaqu))
                ss1.add(CareerBean(6, R.string.dadukouqu))
                ss1.add(CareerBean(7, R.string.beizuoqu))
                ss1.add(CareerBean(8, R.string.yubeiqu))
                ss1.add(CareerBean(9, R.string.bananqu))
                ss2.add(ss1)

                // Group 28, paired with CareerBean(28, R.string.xianggangtebiexingzhengqu). Nine
                // entries, ids 0 to 8.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.zhongxiqu))
                ss1.add(CareerBean(2, R.string.wanziqu))
                ss1.add(CareerBean(3, R.string.dongqu))
                ss1.add(CareerBean(4, R.string.nanqu))
                ss1.add(CareerBean(5, R.string.jiulongchengqu))
                ss1.add(CareerBean(6, R.string.huangdaxianqu))
                ss1.add(CareerBean(7, R.string.guantangqu))
                ss1.add(CareerBean(8, R.string.youjianwangqu))
                ss2.add(ss1)

                // Group 29, paired with CareerBean(29, R.string.aomentebiexingzhengqu). Eight
                // entries, ids 0 to 7.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.huadimatangqu))
                ss1.add(CareerBean(2, R.string.luzuotianhaiqu))
                ss1.add(CareerBean(3, R.string.luhuandao))
                ss1.add(CareerBean(4, R.string.xinchengqu))
                ss1.add(CareerBean(5, R.string.wangdetangqu))
                ss1.add(CareerBean(6, R.string.datangqu))
                ss1.add(CareerBean(7, R.string.unknownzidao))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.huhehaoteshi))
                ss1.add(CareerBean(2, R.string.baotoushi))
                ss1.add(CareerBean(3, R.string.wuhaishi))
                ss1.add(CareerBean(4, R.string.chifengshi))
                ss1.add(CareerBean(5, R.string.tongliaoshi))
                ss1.add(CareerBean(6, R.string.eerduosishi))
                ss1.add(CareerBean(7, R.string.hulunbeiershi))
                ss1.add(CareerBean(8, R.string.bayannaoershi))
                ss1.add(CareerBean(9, R.string.wulanchabushi))
                ss1.add(CareerBean(10, R.string.xinganmeng))
                ss1.add(CareerBean(11, R.string.xilinguolemeng))
                ss1.add(CareerBean(12, R.string.alashanmeng))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.nanningshi))
                ss1.add(CareerBean(2, R.string.liuzhoushi))
                ss1.add(CareerBean(3, R.string.guilinshi))
                ss1.add(CareerBean(4, R.string.wuzhoushi))
                ss1.add(CareerBean(5, R.string.beihaishi))
                ss1.add(CareerBean(6, R.string.fangchenggangshi))
                ss1.add(CareerBean(7, R.string.qinzhoushi))
                ss1.add(CareerBean(8, R.string.guigangshi))
                ss1.add(CareerBean(9, R.string.yulinshi))
                ss1.add(CareerBean(10, R.string.baiseshi))
                ss1.add(CareerBean(11, R.string.hezhoushi))
                ss1.add(CareerBean(12, R.string.hechishi))
                ss1.add(CareerBean(13, R.string.laibinshi))
                ss1.add(CareerBean(14, R.string.chongzuoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.lasashi))
                ss1.add(CareerBean(2, R.string.rikazeshi))
                ss1.add(CareerBean(3, R.string.shannanshi))
                ss1.add(CareerBean(4, R.string.linzhishi))
                ss1.add(CareerBean(5, R.string.changdushi))
                ss1.add(CareerBean(6, R.string.naqushi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.yinchuanshi))
                ss1.add(CareerBean(2, R.string.shizuishanshi))
                ss1.add(CareerBean(3, R.string.wuzhongshi))
                ss1.add(CareerBean(4, R.string.guyuanshi))
                ss1.add(CareerBean(5, R.string.zhongweishi))
                ss2.add(ss1)

                // Group 34, the last, paired with CareerBean(34,
                // R.string.xinjiangweiwuerzuzizhiqu). Five entries, ids 0 to 4. After it, ss2
                // holds 35 groups, one per addressCity[1] entry.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, R.string.no_limit))
                ss1.add(CareerBean(1, R.string.wulumuqishi))
                ss1.add(CareerBean(2, R.string.tulufanshi))
                ss1.add(CareerBean(3, R.string.kelamayishi))
                ss1.add(CareerBean(4, R.string.hamishi))
                ss2.add(ss1)



                // Stored as addressRegion[1]; it is added only on the pass where i equals 1.
                ss.add(ss2)
            } else {
                // Any position other than 1 gets a single group holding one "-" entry, so
                // addressRegion[n][0][0] exists for every n below addCountry.size.
                var ss2: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>();
                var ss1: MutableList<CareerBean> = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, "-"))
                ss2.add(ss1)
                ss.add(ss2)
            }
            // Incremented once per addCountry entry, after the add, so i tracks the position that
            // ss has just filled.
            i++;
        }
        // addressRegion.size equals addCountry.size, and addressRegion[1] has 35 groups when
        // addCountry has at least two entries.
        addressRegion = ss
        // Starts the count for the region loop, which compares it with 0 as the city loop does.
        i=0;//中国地区
        //中国辖区
        val ss6: MutableList<List<List<CareerBean>>> = ArrayList<List<List<CareerBean>>>()

        // Runs once per country entry, so region.size matches city.size and country.size.
        for (value in country) {
            // Must test the same position as the city loop. Otherwise region[0] and city[0] would
            // belong to different country entries.
            if (i == 0) {
                // Shadows the outer ss2, which became country, the very list this loop iterates.
                // Inside the branch, the name refers only to the new group list.
                var ss2: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>();

                // Region group 0, paired with city[0][0], CareerBean(1, R.string.hebeisheng). No
                // no_limit entry here, so every entry's position equals its id minus 1:
                // shijiazhuangshi has id 1 at position 0.
                var ss1: MutableList<CareerBean> = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.shijiazhuangshi))
                ss1.add(CareerBean(2, R.string.tangshanshi))
                ss1.add(CareerBean(3, R.string.qinhuangdaoshi))
                ss1.add(CareerBean(4, R.string.handanshi))
                ss1.add(CareerBean(5, R.string.xingtaishi))
                ss1.add(CareerBean(6, R.string.baodingshi))
                ss1.add(CareerBean(7, R.string.zhangjiakoushi))
                ss1.add(CareerBean(8, R.string.chengdeshi))
                ss1.add(CareerBean(9, R.string.cangzhoushi))
                ss1.add(CareerBean(10, R.string.langfangshi))
                ss1.add(CareerBean(11, R.string.hengshuishi))
                ss2.add(ss1)


                // A fresh list again, so the group just added to ss2 keeps its contents. This is
                // group 1, paired with city[0][1], CareerBean(2, R.string.shanxisheng), with
                // eleven entries, ids 1 to 11.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.datongshi))
                ss1.add(CareerBean(2, R.string.yangquanshi))
                ss1.add(CareerBean(3, R.string.changzhishi))
                ss1.add(CareerBean(4, R.string.jinchengshi))
                ss1.add(CareerBean(5, R.string.shuozhoushi))
                ss1.add(CareerBean(6, R.string.xinzhoushi))
                ss1.add(CareerBean(7, R.string.jinzhongshi))
                ss1.add(CareerBean(8, R.string.lvliangshi))
                ss1.add(CareerBean(9, R.string.linfenshi))
                ss1.add(CareerBean(10, R.string.yunchengshi))
                ss1.add(CareerBean(11, R.string.taiyuanshi))
                ss2.add(ss1)


                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.shenyangshi))
                ss1.add(CareerBean(2, R.string.dalianshi))
                ss1.add(CareerBean(3, R.string.anshanshi))
                ss1.add(CareerBean(4, R.string.fushunshi))
                ss1.add(CareerBean(5, R.string.benxishi))
                ss1.add(CareerBean(6, R.string.dandongshi))
                ss1.add(CareerBean(7, R.string.jinzhoushi))
                ss1.add(CareerBean(8, R.string.yingkoushi))
                ss1.add(CareerBean(9, R.string.fuxinshi))
                ss1.add(CareerBean(10, R.string.liaoyangshi))
                ss1.add(CareerBean(11, R.string.panjinshi))
                ss1.add(CareerBean(12, R.string.tielingshi))
                ss1.add(CareerBean(13, R.string.chaoyangshi))
                ss1.add(CareerBean(14, R.string.huludaoshi))
                ss2.add(ss1)


                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.changchunshi))
                ss1.add(CareerBean(2, R.string.jilinshi))
                ss1.add(CareerBean(3, R.string.sipingshi))
                ss1.add(CareerBean(4, R.string.liaoyuanshi))
                ss1.add(CareerBean(5, R.string.tonghuashi))
                ss1.add(CareerBean(6, R.string.baishanshi))
                ss1.add(CareerBean(7, R.string.songyuanshi))
                ss1.add(CareerBean(8, R.string.baichengshi))
                ss1.add(CareerBean(9, R.string.yanbianchaoxianzuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.haerbinshi))
                ss1.add(CareerBean(2, R.string.qiqihaershi))
                ss1.add(CareerBean(3, R.string.jixishi))
                ss1.add(CareerBean(4, R.string.hegangshi))
                ss1.add(CareerBean(5, R.string.shuangyashanshi))
                ss1.add(CareerBean(6, R.string.daqingshi))
                ss1.add(CareerBean(7, R.string.yichunshi_1))
                ss1.add(CareerBean(8, R.string.jiamusishi))
                ss1.add(CareerBean(9, R.string.qitaiheshi))
                ss1.add(CareerBean(10, R.string.mudanjiangshi))
                ss1.add(CareerBean(11, R.string.heiheshi))
                ss1.add(CareerBean(12, R.string.suihuashi))
                ss1.add(CareerBean(13, R.string.daxinganlingdiqu))
                ss2.add(ss1)


                // Group 5, paired with city[0][5], CareerBean(6, R.string.jiangsusheng). Thirteen
                // entries, ids 1 to 13. The matching addressRegion group is index 6, with one more
                // entry because of its leading no_limit.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.nanjingshi))
                ss1.add(CareerBean(2, R.string.wuxishi))
                ss1.add(CareerBean(3, R.string.xuzhoushi))
                ss1.add(CareerBean(4, R.string.changzhoushi))
                ss1.add(CareerBean(5, R.string.suzhoushi_1))
                ss1.add(CareerBean(6, R.string.nantongshi))
                ss1.add(CareerBean(7, R.string.lianyungangshi))
                ss1.add(CareerBean(8, R.string.huaianshi))
                ss1.add(CareerBean(9, R.string.yanchengshi))
                ss1.add(CareerBean(10, R.string.yangzhoushi))
                ss1.add(CareerBean(11, R.string.zhenjiangshi))
                ss1.add(CareerBean(12, R.string.taizhoushi_1))
                ss1.add(CareerBean(13, R.string.suqianshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.hangzhoushi))
                ss1.add(CareerBean(2, R.string.ningboshi))
                ss1.add(CareerBean(3, R.string.wenzhoushi))
                ss1.add(CareerBean(4, R.string.jiaxingshi))
                ss1.add(CareerBean(5, R.string.huzhoushi))
                ss1.add(CareerBean(6, R.string.shaoxingshi))
                ss1.add(CareerBean(7, R.string.jinhuashi))
                ss1.add(CareerBean(8, R.string.zuozhoushi_1))
                ss1.add(CareerBean(9, R.string.zhoushanshi))
                ss1.add(CareerBean(10, R.string.taizhoushi))
                ss1.add(CareerBean(11,R.string.lishuishi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.hefeishi))
                ss1.add(CareerBean(2, R.string.wuhushi))
                ss1.add(CareerBean(3, R.string.bangbushi))
                ss1.add(CareerBean(4, R.string.huainanshi))
                ss1.add(CareerBean(5, R.string.maanshanshi))
                ss1.add(CareerBean(6, R.string.huaibeishi))
                ss1.add(CareerBean(7, R.string.tonglingshi))
                ss1.add(CareerBean(8, R.string.anqingshi))
                ss1.add(CareerBean(9, R.string.huangshanshi))
                ss1.add(CareerBean(10, R.string.chuzhoushi))
                ss1.add(CareerBean(11, R.string.fuyangshi))
                ss1.add(CareerBean(12, R.string.suzhoushi))
                ss1.add(CareerBean(13, R.string.liuanshi))
                ss1.add(CareerBean(14, R.string.zuozhoushi_2))
                ss1.add(CareerBean(15, R.string.chizhoushi))
                ss1.add(CareerBean(16, R.string.xuanchengshi))

                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.fuzhoushi_1))
                ss1.add(CareerBean(2, R.string.xiamenshi))
                ss1.add(CareerBean(3, R.string.putianshi))
                ss1.add(CareerBean(4, R.string.sanmingshi))
                ss1.add(CareerBean(5, R.string.quanzhoushi))
                ss1.add(CareerBean(6, R.string.zhangzhoushi))
                ss1.add(CareerBean(7, R.string.nanpingshi))
                ss1.add(CareerBean(8, R.string.longyanshi))
                ss1.add(CareerBean(9, R.string.ningdeshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.nanchangshi))
                ss1.add(CareerBean(2, R.string.jingdezhenshi))
                ss1.add(CareerBean(3, R.string.pingxiangshi))
                ss1.add(CareerBean(4, R.string.jiujiangshi))
                ss1.add(CareerBean(5, R.string.xinyushi))
                ss1.add(CareerBean(6, R.string.yingtanshi))
                ss1.add(CareerBean(7, R.string.ganzhoushi))
                ss1.add(CareerBean(8, R.string.jianshi))
                ss1.add(CareerBean(9, R.string.yichunshi))
                ss1.add(CareerBean(10, R.string.fuzhoushi))
                ss1.add(CareerBean(11, R.string.shangraoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.jinanshi))
                ss1.add(CareerBean(2, R.string.qingdaoshi))
                ss1.add(CareerBean(3, R.string.ziboshi))
                ss1.add(CareerBean(4, R.string.zaozhuangshi))
                ss1.add(CareerBean(5, R.string.dongyingshi))
                ss1.add(CareerBean(6, R.string.yantaishi))
                ss1.add(CareerBean(7, R.string.weifangshi))
                ss1.add(CareerBean(8, R.string.jiningshi))
                ss1.add(CareerBean(9, R.string.taianshi))
                ss1.add(CareerBean(10, R.string.weihaishi))
                ss1.add(CareerBean(11, R.string.rizhaoshi))
                ss1.add(CareerBean(12, R.string.linyishi))
                ss1.add(CareerBean(13, R.string.dezhoushi))
                ss1.add(CareerBean(14, R.string.liaochengshi))
                ss1.add(CareerBean(15, R.string.binzhoushi))
                ss1.add(CareerBean(16, R.string.hezeshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.zhengzhoushi))
                ss1.add(CareerBean(2, R.string.kaifengshi))
                ss1.add(CareerBean(3, R.string.luoyangshi))
                ss1.add(CareerBean(4, R.string.pingdingshanshi))
                ss1.add(CareerBean(5, R.string.anyangshi))
                ss1.add(CareerBean(6, R.string.hebishi))
                ss1.add(CareerBean(7, R.string.xinxiangshi))
                ss1.add(CareerBean(8, R.string.jiaozuoshi))
                ss1.add(CareerBean(9, R.string.zuoyangshi))
                ss1.add(CareerBean(10, R.string.xuchangshi))
                ss1.add(CareerBean(11, R.string.zuoheshi))
                ss1.add(CareerBean(12, R.string.sanmenxiashi))
                ss1.add(CareerBean(13, R.string.nanyangshi))
                ss1.add(CareerBean(14, R.string.shangqiushi))
                ss1.add(CareerBean(15, R.string.xinyangshi))
                ss1.add(CareerBean(16, R.string.zhoukoushi))
                ss1.add(CareerBean(17, R.string.zhumadianshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.wuhanshi))
                ss1.add(CareerBean(2, R.string.huangshishi))
                ss1.add(CareerBean(3, R.string.shiyanshi))
                ss1.add(CareerBean(4, R.string.yichangshi))
                ss1.add(CareerBean(5, R.string.xiangyangshi))
                ss1.add(CareerBean(6, R.string.ezhoushi))
                ss1.add(CareerBean(7, R.string.jingmenshi))
                ss1.add(CareerBean(8, R.string.xiaoganshi))
                ss1.add(CareerBean(9, R.string.jingzhoushi))
                ss1.add(CareerBean(10, R.string.huanggangshi))
                ss1.add(CareerBean(11, R.string.xianningshi))
                ss1.add(CareerBean(12, R.string.suizhoushi))
                ss1.add(CareerBean(13, R.string.enshitujiazumiaozuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.changshashi))
                ss1.add(CareerBean(2, R.string.zhuzhoushi))
                ss1.add(CareerBean(3, R.string.xiangtanshi))
                ss1.add(CareerBean(4, R.string.hengyangshi))
                ss1.add(CareerBean(5, R.string.shaoyangshi))
                ss1.add(CareerBean(6, R.string.yueyangshi))
                ss1.add(CareerBean(7, R.string.changdeshi))
                ss1.add(CareerBean(8, R.string.zhangjiajieshi))
                ss1.add(CareerBean(9, R.string.yiyangshi))
                ss1.add(CareerBean(10, R.string.chenzhoushi))
                ss1.add(CareerBean(11, R.string.yongzhoushi))
                ss1.add(CareerBean(12, R.string.huaihuashi))
                ss1.add(CareerBean(13, R.string.loudishi))
                ss1.add(CareerBean(14, R.string.xiangxitujiazumiaozuzizhizhou))
                ss2.add(ss1)

                // Group 14, paired with city[0][14], CareerBean(15, R.string.guangdongsheng).
                // Twenty-one entries, ids 1 to 21.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.guangzhoushi))
                ss1.add(CareerBean(2, R.string.shaoguanshi))
                ss1.add(CareerBean(3, R.string.shenzuoshi))
                ss1.add(CareerBean(4, R.string.zhuhaishi))
                ss1.add(CareerBean(5, R.string.shantoushi))
                ss1.add(CareerBean(6, R.string.foshanshi))
                ss1.add(CareerBean(7, R.string.jiangmenshi))
                ss1.add(CareerBean(8, R.string.zhanjiangshi))
                ss1.add(CareerBean(9, R.string.maomingshi))
                ss1.add(CareerBean(10, R.string.zhaoqingshi))
                ss1.add(CareerBean(11, R.string.huizhoushi))
                ss1.add(CareerBean(12, R.string.meizhoushi))
                ss1.add(CareerBean(13, R.string.shanweishi))
                ss1.add(CareerBean(14, R.string.heyuanshi))
                ss1.add(CareerBean(15, R.string.yangjiangshi))
                ss1.add(CareerBean(16, R.string.qingyuanshi))
                ss1.add(CareerBean(17, R.string.dongzuoshi))
                ss1.add(CareerBean(18, R.string.zhongshanshi))
                ss1.add(CareerBean(19, R.string.chaozhoushi))
                ss1.add(CareerBean(20, R.string.jieyangshi))
                ss1.add(CareerBean(21, R.string.yunfushi))
                ss2.add(ss1)

                // Group 15, paired with CareerBean(16, R.string.hainansheng). Four entries, ids 1
                // to 4.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.haikoushi))
                ss1.add(CareerBean(2, R.string.sanyashi))
                ss1.add(CareerBean(3, R.string.sanshashi))
                ss1.add(CareerBean(4, R.string.zuozhoushi_3))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.chengdushi))
                ss1.add(CareerBean(2, R.string.zigongshi))
                ss1.add(CareerBean(3, R.string.panzhihuashi))
                ss1.add(CareerBean(4, R.string.zuozhoushi))
                ss1.add(CareerBean(5, R.string.deyangshi))
                ss1.add(CareerBean(6, R.string.mianyangshi))
                ss1.add(CareerBean(7, R.string.guangyuanshi))
                ss1.add(CareerBean(8, R.string.suiningshi))
                ss1.add(CareerBean(9, R.string.neijiangshi))
                ss1.add(CareerBean(10, R.string.leshanshi))
                ss1.add(CareerBean(11, R.string.nanchongshi))
                ss1.add(CareerBean(12, R.string.meishanshi))
                ss1.add(CareerBean(13, R.string.yibinshi))
                ss1.add(CareerBean(14, R.string.guanganshi))
                ss1.add(CareerBean(15, R.string.dazhoushi))
                ss1.add(CareerBean(16, R.string.yaanshi))
                ss1.add(CareerBean(17, R.string.bazhongshi))
                ss1.add(CareerBean(18, R.string.ziyangshi))
                ss1.add(CareerBean(19, R.string.abacangzuqiangzuzizhizhou))
                ss1.add(CareerBean(20, R.string.ganzicangzuzizhizhou))
                ss1.add(CareerBean(21, R.string.liangshanyizuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.guiyangshi))
                ss1.add(CareerBean(2, R.string.liupanshuishi))
                ss1.add(CareerBean(3, R.string.zunyishi))
                ss1.add(CareerBean(4, R.string.anshunshi))
                ss1.add(CareerBean(5, R.string.bijieshi))
                ss1.add(CareerBean(6, R.string.tongrenshi))
                ss1.add(CareerBean(7, R.string.qianxinanbuyizumiaozuzizhizhou))
                ss1.add(CareerBean(8, R.string.qiandongnanmiaozudongzuzizhizhou))
                ss1.add(CareerBean(9, R.string.qiannanbuyizumiaozuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.kunmingshi))
                ss1.add(CareerBean(2, R.string.qujingshi))
                ss1.add(CareerBean(3, R.string.yuxishi))
                ss1.add(CareerBean(4, R.string.baoshanshi))
                ss1.add(CareerBean(5, R.string.zhaotongshi))
                ss1.add(CareerBean(6, R.string.lijiangshi))
                ss1.add(CareerBean(7, R.string.puershi))
                ss1.add(CareerBean(8, R.string.lincangshi))
                ss1.add(CareerBean(9, R.string.dehongdaizujingpozuzizhizhou))
                ss1.add(CareerBean(10, R.string.nujianglisuzuzizhizhou))
                ss1.add(CareerBean(11, R.string.diqingcangzuzizhizhou))
                ss1.add(CareerBean(12, R.string.honghehanizuyizuzizhizhou))
                ss1.add(CareerBean(13, R.string.wenshanzhuangzumiaozuzizhizhou))
                ss1.add(CareerBean(14, R.string.xishuangbannadaizuzizhizhou))
                ss1.add(CareerBean(15, R.string.dalibaizuzizhizhou))
                ss1.add(CareerBean(16, R.string.chuxiongyizuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.xianshi))
                ss1.add(CareerBean(2, R.string.tongchuanshi))
                ss1.add(CareerBean(3, R.string.baojishi))
                ss1.add(CareerBean(4, R.string.xianyangshi))
                ss1.add(CareerBean(5, R.string.weinanshi))
                ss1.add(CareerBean(6, R.string.yananshi))
                ss1.add(CareerBean(7, R.string.hanzhongshi))
                ss1.add(CareerBean(8, R.string.yulinshi_1))
                ss1.add(CareerBean(9, R.string.ankangshi))
                ss1.add(CareerBean(10, R.string.shangluoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.lanzhoushi))
                ss1.add(CareerBean(2, R.string.jiayuguanshi))
                ss1.add(CareerBean(3, R.string.jinchangshi))
                ss1.add(CareerBean(4, R.string.baiyinshi))
                ss1.add(CareerBean(5, R.string.tianshuishi))
                ss1.add(CareerBean(6, R.string.wuweishi))
                ss1.add(CareerBean(7, R.string.zhangyeshi))
                ss1.add(CareerBean(8, R.string.pingliangshi))
                ss1.add(CareerBean(9, R.string.jiuquanshi))
                ss1.add(CareerBean(10, R.string.qingyangshi))
                ss1.add(CareerBean(11, R.string.dingxishi))
                ss1.add(CareerBean(12, R.string.longnanshi))
                ss1.add(CareerBean(13, R.string.linxiahuizuzizhizhou))
                ss1.add(CareerBean(14, R.string.gannancangzuzizhizhou))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.xiningshi))
                ss1.add(CareerBean(2, R.string.haidongshi))
                ss1.add(CareerBean(3, R.string.haibeicangzuzizhizhou))
                ss1.add(CareerBean(4, R.string.huangnancangzuzizhizhou))
                ss1.add(CareerBean(5, R.string.hainancangzuzizhizhou))
                ss1.add(CareerBean(6, R.string.guoluocangzuzizhizhou))
                ss1.add(CareerBean(7, R.string.yushucangzuzizhizhou))
                ss1.add(CareerBean(8, R.string.haiximengguzucangzuzizhizhou))
                ss2.add(ss1)

                // Group 22, paired with CareerBean(23, R.string.taiwansheng). Six entries, ids 1
                // to 6.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.taibeishi))
                ss1.add(CareerBean(2, R.string.xinbeishi))
                ss1.add(CareerBean(3, R.string.taoyuanshi))
                ss1.add(CareerBean(4, R.string.taizhongshi))
                ss1.add(CareerBean(5, R.string.tainanshi))
                ss1.add(CareerBean(6, R.string.gaoxiongshi))
                ss2.add(ss1)

                // Group 23, paired with CareerBean(24, R.string.beijingshi). Sixteen entries, ids
                // 1 to 16, the same resources as addressRegion[1][24] minus no_limit.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.dongchengqu))
                ss1.add(CareerBean(2, R.string.xichengqu))
                ss1.add(CareerBean(3, R.string.chaoyangqu))
                ss1.add(CareerBean(4, R.string.fengtaiqu))
                ss1.add(CareerBean(5, R.string.shijingshanqu))
                ss1.add(CareerBean(6, R.string.haidianqu))
                ss1.add(CareerBean(7, R.string.shunyiqu))
                ss1.add(CareerBean(8, R.string.tongzhouqu))
                ss1.add(CareerBean(9, R.string.daxingqu))
                ss1.add(CareerBean(10, R.string.fangshanqu))
                ss1.add(CareerBean(11, R.string.mentougouqu))
                ss1.add(CareerBean(12, R.string.changpingqu))
                ss1.add(CareerBean(13, R.string.pingguqu))
                ss1.add(CareerBean(14, R.string.miyunqu))
                ss1.add(CareerBean(15, R.string.huairouqu))
                ss1.add(CareerBean(16, R.string.yanqingqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.hepingqu))
                ss1.add(CareerBean(2, R.string.hedongqu))
                ss1.add(CareerBean(3, R.string.hexiqu))
                ss1.add(CareerBean(4, R.string.nankaiqu))
                ss1.add(CareerBean(5, R.string.hebeiqu))
                ss1.add(CareerBean(6, R.string.hongqiaoqu))
                ss1.add(CareerBean(7, R.string.binhaixinqu))
                ss1.add(CareerBean(8, R.string.dongliqu))
                ss1.add(CareerBean(9, R.string.xiqingqu))
                ss1.add(CareerBean(10, R.string.jinnanqu))
                ss1.add(CareerBean(11, R.string.beichenqu))
                ss1.add(CareerBean(12, R.string.wuqingqu))
                ss1.add(CareerBean(13, R.string.baozuoqu))
                ss1.add(CareerBean(14, R.string.ninghequ))
                ss1.add(CareerBean(15, R.string.jinghaiqu))
                ss1.add(CareerBean(16, R.string.jizhouqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.huangpuqu))
                ss1.add(CareerBean(2, R.string.xuhuiqu))
                ss1.add(CareerBean(3, R.string.changningqu))
                ss1.add(CareerBean(4, R.string.jinganqu))
                ss1.add(CareerBean(5, R.string.putuoqu))
                ss1.add(CareerBean(6, R.string.hongkouqu))
                ss1.add(CareerBean(7, R.string.yangpuqu))
                ss1.add(CareerBean(8, R.string.zuoxingqu))
                ss1.add(CareerBean(9, R.string.baoshanqu))
                ss1.add(CareerBean(10, R.string.jiadingqu))
                ss1.add(CareerBean(11, R.string.pudongxinqu))
                ss1.add(CareerBean(12, R.string.jinshanqu))
                ss1.add(CareerBean(13, R.string.songjiangqu))
                ss1.add(CareerBean(14, R.string.qingpuqu))
                ss1.add(CareerBean(15, R.string.fengxianqu))
                ss1.add(CareerBean(16, R.string.chongmingqu))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.yuzhongqu))
                ss1.add(CareerBean(2, R.string.jiangbeiqu))
                ss1.add(CareerBean(3, R.string.nananqu))
                ss1.add(CareerBean(4, R.string.jiulongpoqu))
                ss1.add(CareerBean(5, R.string.shapingbaqu))
                ss1.add(CareerBean(6, R.string.dadukouqu))
                ss1.add(CareerBean(7, R.string.beizuoqu))
                ss1.add(CareerBean(8, R.string.yubeiqu))
                ss1.add(CareerBean(9, R.string.bananqu))
                ss2.add(ss1)

                // Group 27, paired with CareerBean(28, R.string.xianggangtebiexingzhengqu). Eight
                // entries, ids 1 to 8.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.zhongxiqu))
                ss1.add(CareerBean(2, R.string.wanziqu))
                ss1.add(CareerBean(3, R.string.dongqu))
                ss1.add(CareerBean(4, R.string.nanqu))
                ss1.add(CareerBean(5, R.string.jiulongchengqu))
                ss1.add(CareerBean(6, R.string.huangdaxianqu))
                ss1.add(CareerBean(7, R.string.guantangqu))
                ss1.add(CareerBean(8, R.string.youjianwangqu))
                ss2.add(ss1)

                // Group 28, paired with CareerBean(29, R.string.aomentebiexingzhengqu). Seven
                // entries, ids 1 to 7.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.huadimatangqu))
                ss1.add(CareerBean(2, R.string.luzuotianhaiqu))
                ss1.add(CareerBean(3, R.string.luhuandao))
                ss1.add(CareerBean(4, R.string.xinchengqu))
                ss1.add(CareerBean(5, R.string.wangdetangqu))
                ss1.add(CareerBean(6, R.string.datangqu))
                ss1.add(CareerBean(7, R.string.unknownzidao))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.huhehaoteshi))
                ss1.add(CareerBean(2, R.string.baotoushi))
                ss1.add(CareerBean(3, R.string.wuhaishi))
                ss1.add(CareerBean(4, R.string.chifengshi))
                ss1.add(CareerBean(5, R.string.tongliaoshi))
                ss1.add(CareerBean(6, R.string.eerduosishi))
                ss1.add(CareerBean(7, R.string.hulunbeiershi))
                ss1.add(CareerBean(8, R.string.bayannaoershi))
                ss1.add(CareerBean(9, R.string.wulanchabushi))
                ss1.add(CareerBean(10, R.string.xinganmeng))
                ss1.add(CareerBean(11, R.string.xilinguolemeng))
                ss1.add(CareerBean(12, R.string.alashanmeng))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.nanningshi))
                ss1.add(CareerBean(2, R.string.liuzhoushi))
                ss1.add(CareerBean(3, R.string.guilinshi))
                ss1.add(CareerBean(4, R.string.wuzhoushi))
                ss1.add(CareerBean(5, R.string.beihaishi))
                ss1.add(CareerBean(6, R.string.fangchenggangshi))
                ss1.add(CareerBean(7, R.string.qinzhoushi))
                ss1.add(CareerBean(8, R.string.guigangshi))
                ss1.add(CareerBean(9, R.string.yulinshi))
                ss1.add(CareerBean(10, R.string.baiseshi))
                ss1.add(CareerBean(11, R.string.hezhoushi))
                ss1.add(CareerBean(12, R.string.hechishi))
                ss1.add(CareerBean(13, R.string.laibinshi))
                ss1.add(CareerBean(14, R.string.chongzuoshi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.lasashi))
                ss1.add(CareerBean(2, R.string.rikazeshi))
                ss1.add(CareerBean(3, R.string.shannanshi))
                ss1.add(CareerBean(4, R.string.linzhishi))
                ss1.add(CareerBean(5, R.string.changdushi))
                ss1.add(CareerBean(6, R.string.naqushi))
                ss2.add(ss1)

                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.yinchuanshi))
                ss1.add(CareerBean(2, R.string.shizuishanshi))
                ss1.add(CareerBean(3, R.string.wuzhongshi))
                ss1.add(CareerBean(4, R.string.guyuanshi))
                ss1.add(CareerBean(5, R.string.zhongweishi))
                ss2.add(ss1)

                // Group 33, the last, paired with city[0][33], CareerBean(34,
                // R.string.xinjiangweiwuerzuzizhiqu). After it, ss2 holds 34 groups, one per
                // city[0] entry.
                ss1 = ArrayList<CareerBean>();
                ss1.add(CareerBean(1, R.string.wulumuqishi))
                ss1.add(CareerBean(2, R.string.tulufanshi))
                ss1.add(CareerBean(3, R.string.kelamayishi))
                ss1.add(CareerBean(4, R.string.hamishi))
                ss2.add(ss1)



                // Stored as region[0]; it is added only on the pass where i equals 0.
                ss6.add(ss2)
            } else {
                // Any position other than 0 gets one group holding a single "-" entry, so
                // region[n][0][0] exists for every n from 1 up to country.size - 1.
                var ss2: MutableList<List<CareerBean>> = ArrayList<List<CareerBean>>();
                var ss1: MutableList<CareerBean> = ArrayList<CareerBean>();
                ss1.add(CareerBean(0, "-"))
                ss2.add(ss1)
                ss6.add(ss2)
            }
            // Incremented once per country entry, after the add, so i equals the position that ss6
            // has just filled.
            i++;
        }
        // The last assignment in reset(). Once reset() returns normally, every lateinit property
        // of the object holds a value.
        region = ss6
    }
}
