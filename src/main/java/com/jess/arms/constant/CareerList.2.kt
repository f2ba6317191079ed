/*
 * Builds fixed option lists once, when CareerList is first touched: string ranges for weight and
 * height, six strings from the incomeList resources, a 26-entry first level in careerListOne with
 * 26 matching sub-lists in careerListTwo, and three lists built from RegionUtil's regionList
 * (addCountry, country1, country). The deeper lists line up by position. addressCity[i] and
 * addressRegion[i] belong to addCountry[i], and city[i] and region[i] belong to country[i]. Only
 * one outer position holds real sub-lists; every other position gets a single "-" placeholder.
 * Initializers run top to bottom, so each source list must stay declared above the lists built
 * from it.
 */
package com.jess.arms.constant

import com.jess.arms.bean.CareerBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.icon.R

/**
 * Kotlin object, so every initializer below runs once, on the first access to any member.
 * AppManager must already hold the application by then, because weightList, heightList and
 * incomeList call getString during that same pass. The fetched strings are stored, so a later
 * configuration change does not refresh them. weightList (13 strings), heightList (9) and
 * incomeList (6) are public mutable lists: a caller that edits one changes it for every other
 * reader. careerListTwo[n] holds the entries under careerListOne entry n; its numbers restart at 0
 * in each sub-list.
 */
object CareerList {

    /**
     * 体重
     */
    var weightList = mutableListOf("40~45kg","45~50kg","50~55kg","55~60kg",
        "60~65kg","65~70kg","70~75kg","75~80kg","80~85kg","85~90kg","90~95kg",
        "95~100kg",AppManager.getAppManager().getmApplication().getString(R.string.constant_weight7)
    )

    /**
     * 身高
     */
    var heightList = mutableListOf("140~145cm","145~150cm","150~155cm",
        "155~160cm","160~165cm","165~170cm","170~175cm","175~180cm",
        AppManager.getAppManager().getmApplication().getString(R.string.constant_height4)
    )

    /**
     * 收入
     */
    var incomeList = mutableListOf(
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList1),
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList2),
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList3),
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList4),
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList5),
        AppManager.getAppManager().getmApplication().getString(R.string.incomeList6))

    /**
     * 行业一级
     */
    private var careerListOne = mutableListOf(
        CareerBean(0,R.string.jiaoyupeixun),CareerBean(1,R.string.dangzhengjiguan_shiyedanwei),
        CareerBean(2,R.string.gaojiguanlizhiwei),CareerBean(3,R.string.yiliaojiankang),
        CareerBean(4,R.string.jinrong),CareerBean(5,R.string.caiwu_shenji_shuiwu),
        CareerBean(6,R.string.zixun_fanyi_falv),CareerBean(7,R.string.ITjishu),
        CareerBean(8,R.string.yingshi_meiti),CareerBean(9,R.string.chanpin),
        CareerBean(10,R.string.dianzi_tongxin),CareerBean(11,R.string.xiaoshou),
        CareerBean(12,R.string.renshi_xingzheng_fawu),CareerBean(13,R.string.sheji),
        CareerBean(14,R.string.fangdichan_jianzhu),CareerBean(15,R.string.shichang_gongguan_guanggao),
        CareerBean(16,R.string.caigou_maoyi),CareerBean(17,R.string.qiche),
        CareerBean(18,R.string.nengyuan_huanbao_nongye),CareerBean(19,R.string.jiudian_lvyou),
        CareerBean(20,R.string.yunshu_gongyinglian_wuliu),CareerBean(21,R.string.yunying_kefu),
        CareerBean(22,R.string.shengchanzhizao),CareerBean(23,R.string.shenghuofuwu_lingshou),
        CareerBean(24,R.string.canyin),CareerBean(25,R.string.qita))


    /**
     * 行业二级
     */
    private var careerListTwo = mutableListOf(
        mutableListOf(CareerBean(0,R.string.jiaoshi),CareerBean(1,R.string.techangpeixun),
            CareerBean(2,R.string.zhiyepeixun),CareerBean(3,R.string.ITpeixun),
            CareerBean(4,R.string.jiaoyuchanpinyanfa),CareerBean(5,R.string.kechengguwen)),
        mutableListOf(CareerBean(0,R.string.gongwuyuan),CareerBean(1,R.string.shiyebian)),
        mutableListOf(CareerBean(0,R.string.zongcai_zongjingli_CEO),CareerBean(1,R.string.fuzongcai_fuzongjingli_VP),
            CareerBean(2,R.string.lianhechuangshiren),CareerBean(3,R.string.fengongsifuzeren),
            CareerBean(4,R.string.quyufuzeren),CareerBean(5,R.string.mishu),
            CareerBean(6,R.string.zongjinglizhuli)),
        mutableListOf(CareerBean(0,R.string.yisheng), CareerBean(1,R.string.zhongyi),
            CareerBean(2,R.string.yishengzhuli),CareerBean(3,R.string.hushi_huli),
            CareerBean(4,R.string.yiwuguanli),CareerBean(5,R.string.yaojishi),
            CareerBean(6,R.string.liliaoshi),CareerBean(7,R.string.yingyangshi),
            CareerBean(8,R.string.jiankangguanlishi),CareerBean(9,R.string.zhenjiutuina),
            CareerBean(10,R.string.kangfuzhiliaoshi),CareerBean(11,R.string.yaodianyunying),
            CareerBean(12,R.string.shengwuyiyao),CareerBean(13,R.string.yiliaoxiaoshou)),
        mutableListOf(CareerBean(0,R.string.yinxingjingli),CareerBean(1,R.string.yinxingxingchang),
            CareerBean(2,R.string.zhengquan_jijin_qihuo),CareerBean(3,R.string.yinxingguiyuan),
            CareerBean(4,R.string.jinrongxiaoshou),CareerBean(5,R.string.jinrongbaoxian)),
        mutableListOf(CareerBean(0,R.string.huiji),CareerBean(1,R.string.shenji_shuiwu),
            CareerBean(2,R.string.chuna),CareerBean(3,R.string.fengkong),
            CareerBean(4,R.string.caiwuguwen),CareerBean(5,R.string.tongjiyuan),
            CareerBean(6,R.string.CFO)),
        mutableListOf(CareerBean(0,R.string.lvshi),CareerBean(1,R.string.lvshizhuli),
            CareerBean(2,R.string.fawu),CareerBean(3,R.string.waiyufanyi),
            CareerBean(4,R.string.qiyeguanlizixun),CareerBean(5,R.string.lietouguwen)),
        mutableListOf(CareerBean(0,R.string.jishuzongjian),CareerBean(1,R.string.CTO),
            CareerBean(2,R.string.chanpinjingli),CareerBean(3,R.string.chanpinzongjian),CareerBean(4,R.string.houduankaifa),
            CareerBean(5,R.string.qianduankaifa),CareerBean(6,R.string.yidongkaifa),
            CareerBean(7,R.string.ceshi),CareerBean(8,R.string.yunwei_jishuzhichi),
            CareerBean(9,R.string.yunweizongjian),CareerBean(10,R.string.jishuhehuoren),
            CareerBean(11,R.string.chanpinzhuli_zhuanyuan)),
        mutableListOf(CareerBean(0,R.string.zhubo), CareerBean(1,R.string.shexiang_sheying),
            CareerBean(2,R.string.jianji),CareerBean(3,R.string.houqizhizuo),
            CareerBean(4,R.string.bianju_daoyan),CareerBean(5,R.string.yanyuan_peiyin_mote),
            CareerBean(6,R.string.huazhuang_zaoxing_fuzhuang),CareerBean(7,R.string.jingjiren),
            CareerBean(8,R.string.zhuchiren),CareerBean(9,R.string.yirenzhuli),
            CareerBean(10,R.string.zhipianren),CareerBean(11,R.string.yingshicehua),
            CareerBean(12,R.string.yingshitexiao),CareerBean(13,R.string.yingshifaxing_fangying),
            CareerBean(14,R.string.guanggao_meijie),CareerBean(15,R.string.gongguanmeijie),
            CareerBean(16,R.string.caibian_xiezuo_chuban)),
        mutableListOf(CareerBean(0,R.string.hulianwangchanpin),
            CareerBean(1,R.string.youxicehua_zhizuo),CareerBean(2,R.string.jinrongchanpin),
            CareerBean(3,R.string.yingjianchanpin)),
        mutableListOf(CareerBean(0,R.string.jishuxiangmuguanli),CareerBean(1,R.string.dianzi_bandaoti),
            CareerBean(2,R.string.yingjiankaifa),CareerBean(3,R.string.tongxinfangxiang)),
        mutableListOf(CareerBean(0,R.string.xiaoshou),CareerBean(1,R.string.xiaoshouzhuguan),
            CareerBean(2,R.string.chengshijingli),CareerBean(3,R.string.quyuzongjian),
            CareerBean(4,R.string.xiaoshouVP),CareerBean(5,R.string.xiaoshouxingzheng_shangwu),
            CareerBean(6,R.string.shangwuzongjian),CareerBean(7,R.string.waimaoxiaoshou),
            CareerBean(8,R.string.kechengxiaoshou),CareerBean(9,R.string.qichexiaoshou),
            CareerBean(10,R.string.fangdichanxiaoshou_zhaoshang),CareerBean(11,R.string.fuwuyexiaoshou),
            CareerBean(12,R.string.yiliaoxiaoshou),CareerBean(13,R.string.guanggao_huizhanxiaoshou),
            CareerBean(14,R.string.jinrongxiaoshou)),
        mutableListOf(CareerBean(0,R.string.xingzheng),CareerBean(1,R.string.qiantai),
            CareerBean(2,R.string.houqin),CareerBean(3,R.string.renliziyuan),
            CareerBean(4,R.string.renliziyuanzongjian),CareerBean(5,R.string.fawu),
            CareerBean(6,R.string.fawuzongjian)),
        mutableListOf(CareerBean(0,R.string.shijue_jiaohusheji),CareerBean(1,R.string.gongye_jiajusheji),
            CareerBean(2,R.string.fuzhuangsheji),CareerBean(3,R.string.meishu_3D_donghua),
            CareerBean(4,R.string.youxisheji),CareerBean(5,R.string.zhanshi_zhaomingsheji),
            CareerBean(6,R.string.shejijingli_zhuguan),CareerBean(7,R.string.shejizongjian)),
        mutableListOf(CareerBean(0,R.string.jianzhu_zhuangxiugongren),
            CareerBean(1,R.string.gongchengguanli),CareerBean(2,R.string.zhuangshizhuangxiu),
            CareerBean(3,R.string.wuyeguanli),CareerBean(4,R.string.jianzhu_guihuasheji),
            CareerBean(5,R.string.fangdichanguihuakaifa),CareerBean(6,R.string.dichanzhongjie),
            CareerBean(7,R.string.dichanxiangmuzongjian),CareerBean(8,R.string.dichancehuazongjian),
            CareerBean(9,R.string.dichanzhaobiaozongjian)),
        mutableListOf(CareerBean(0,R.string.shichang_yingxiao),CareerBean(1,R.string.gongguanmeijie),
            CareerBean(2,R.string.zhengfushiwu),CareerBean(3,R.string.guanggao_chuangyi),
            CareerBean(4,R.string.huiwuhuizhan),CareerBean(5,R.string.shichangzongjian),
            CareerBean(6,R.string.chuangyizongjian),CareerBean(7,R.string.gongguanzongjian),
            CareerBean(8,R.string.meijiezongjian),CareerBean(9,R.string.CMO)),
        mutableListOf(CareerBean(0,R.string.caigouzhuanyuan_zhuli),CareerBean(1,R.string.caigoujingli_zhuguan),
            CareerBean(2,R.string.caigouzongjian),CareerBean(3,R.string.zhaobiao),
            CareerBean(4,R.string.gongyingshangzhiliang),CareerBean(5,R.string.waimaoyewuyuan),
            CareerBean(6,R.string.waimaojingli),CareerBean(7,R.string.jinchukoumaoyi)),
        mutableListOf(CareerBean(0,R.string.xinnengyuanqichegongchengshi),CareerBean(1,R.string.qicheyanfa_zhizao),
            CareerBean(2,R.string.qichexiaoshou),CareerBean(3,R.string.qicheweixiu_baoyang)),
        mutableListOf(CareerBean(0,R.string.nengyuan_dizhileigongchengshi),CareerBean(1,R.string.huanbaogongchengshi),
            CareerBean(2,R.string.huanjingjianceyuan),CareerBean(3,R.string.tanpaifangguanlishi),
            CareerBean(4,R.string.nongye_linyejishuyuan),CareerBean(5,R.string.siyangyuan),
            CareerBean(6,R.string.yangzhijishuyuan),CareerBean(7,R.string.xumushouyi)),
        mutableListOf(CareerBean(0,R.string.qiantai_jiedai),CareerBean(1,R.string.kefangfuwu),
            CareerBean(2,R.string.jiudianjingli),CareerBean(3,R.string.kefangjingli),
            CareerBean(4,R.string.minsuguanjia),CareerBean(5,R.string.lvyouguwen),
            CareerBean(6,R.string.daoyou_jiangjie),CareerBean(7,R.string.jidiao),
            CareerBean(8,R.string.piaowu_qianzheng),CareerBean(9,R.string.lvyoucehua)),
        mutableListOf(CareerBean(0,R.string.wuliu_yunshu),CareerBean(1,R.string.peisonglihuo),
            CareerBean(2,R.string.wangyuechesiji),CareerBean(3,R.string.daijia),
            CareerBean(4,R.string.jiaxiaojiaolian),CareerBean(5,R.string.cangchu_cangku),
            CareerBean(6,R.string.gongyinglianzhuanyuan)),
        mutableListOf(CareerBean(0,R.string.kefu),CareerBean(1,R.string.kefuzhuguan),
            CareerBean(2,R.string.kefuzongjian),CareerBean(3,R.string.neirongyunying),
            CareerBean(4,R.string.dianshangyunying),CareerBean(5,R.string.yewuyunying),
            CareerBean(6,R.string.xianxiayunying),CareerBean(7,R.string.bianji),
            CareerBean(8,R.string.yunyingzongjian),CareerBean(9,R.string.COO)),
        mutableListOf(CareerBean(0,R.string.pugong_caozuogong),CareerBean(1,R.string.jigong),
            CareerBean(2,R.string.yunshushebeicaozuo),CareerBean(3,R.string.zhiliangguanli),
            CareerBean(4,R.string.jixiesheji_zhizao),CareerBean(5,R.string.shengchanyunying),
            CareerBean(6,R.string.shengchananquan),CareerBean(7,R.string.huagong),
            CareerBean(8,R.string.fuzhuang_fangzhi_pige),CareerBean(9,R.string.yanfa_zhizao)),
        mutableListOf(CareerBean(0,R.string.dianyuan_shouyin_daogou),CareerBean(1,R.string.meirong_meifa),
            CareerBean(2,R.string.huazhuang_meijia),CareerBean(3,R.string.meiti_baojian),
            CareerBean(4,R.string.anbao_xiaofang),CareerBean(5,R.string.baojie_weixiu),
            CareerBean(6,R.string.jiazhengfuwu),CareerBean(7,R.string.hunqingfuwu)),
        mutableListOf(CareerBean(0,R.string.qianting),CareerBean(1,R.string.houchu),
            CareerBean(2,R.string.canyindianchang),CareerBean(3,R.string.lingban),
            CareerBean(4,R.string.chushichang),CareerBean(5,R.string.xingzhengzongchu),
            CareerBean(6,R.string.kafeishi),CareerBean(7,R.string.chayishi),
            CareerBean(8,R.string.diaojiushi),CareerBean(9,R.string.tianpinshi),
            CareerBean(10,R.string.songcanyuan),CareerBean(11,R.string.waimaiyuan)),
        mutableListOf(CareerBean(0,R.string.getijingying),CareerBean(1,R.string.ziyouzhiye))
    )

    /**
     * 国家（首项为不限，中国排第二）
     */
    private var addCountry = run {
        // Result list. Position 0 holds no_limit and position 1 holds the "86" entry; every other
        // kept entry follows in regionList order.
        val list = mutableListOf<CareerBean>()
        // Declared var because it may be replaced by a trimmed sub-list below. regionList is read
        // once, at object initialization. If it is empty then, addCountry stays at the lone
        // no_limit entry, because nothing in CareerList rebuilds it.
        var regionList = RegionUtil.getInstance().regionList
        // Must come before the loop: the "86" branch calls add(1, …), which throws
        // IndexOutOfBoundsException on an empty list. Adding no_limit first guarantees size is at
        // least 1.
        list.add(CareerBean(0,R.string.no_limit))
        // An empty regionList skips the loop and leaves [no_limit] as the whole result. The guard
        // is also needed for the regionList[0] read on the next line.
        if (regionList.isNotEmpty()) {
            // When the first entry's indexTag is not "A", the leading 13 entries are dropped. This
            // needs at least 13 entries, or subList throws IndexOutOfBoundsException.
            if ("A" != regionList[0].indexTag){
                // After this, the index used for numbering counts from the trimmed list. Original
                // entry 13 becomes index 0 and gets number 2 below.
                regionList = regionList.subList(13, regionList.size)
            }
            // Entries with codes "852", "853" and "886" are left out. The others get number
            // index+2, so numbers keep gaps where entries were skipped or moved. Example: trimmed
            // list [a(code "1"), b("86"), c("852"), d("44")] gives [no_limit 0, b 1, a 2, d 5].
            regionList.forEachIndexed { index, c ->
                when (c.code) {
                    "852", "853","886" -> {}
                    "86" -> {
                        // Always inserted at position 1, right after no_limit, however late it
                        // appears in regionList. A second "86" entry would also go to position 1
                        // and push the first one down to 2. addressCity and addressRegion attach
                        // their real sub-lists at this position.
                        list.add(1, CareerBean(1, c.name))
                    }
                    else -> {
                        // Uses the name-string constructor instead of a resource id. index+2 keeps
                        // these numbers above 0 (no_limit) and 1 (the "86" entry). The same
                        // regionList entry gets index+1 in country and country1, so numbers from
                        // addCountry differ by one from those lists for everything but the "86"
                        // entry.
                        list.add(CareerBean(index+2, c.name))
                    }
                }
            }
        }
        // The run block's last expression becomes addCountry. Its size is the kept entries plus
        // one, and that size sets how many outer entries addressCity and addressRegion get.
        list
    }


    /**
     * 国家（中国排首位）
     */
    private var country1 = run {
        // Unlike addCountry, there is no no_limit slot and no codes are excluded. Each entry also
        // carries c.locale through the three-argument constructor.
        val list = mutableListOf<CareerBean>()
        // Read separately from the other two lists. Each of addCountry, country1 and country sees
        // regionList as it is at this point of initialization.
        var regionList = RegionUtil.getInstance().regionList
        // An empty regionList leaves country1 empty.
        if (regionList.isNotEmpty()) {
            // Same 13-entry trim as in addCountry, so numbers below also count from the trimmed
            // list.
            if ("A" != regionList[0].indexTag){
                regionList = regionList.subList(13, regionList.size)
            }
            // Numbers are index+1, one lower than in addCountry because no no_limit slot comes
            // first. Example: trimmed list [b("86"), a, d] gives [b 1, a 2, d 3].
            regionList.forEachIndexed { index, c ->
                if (c.code == "86") {
                    // add(0, …) puts this entry first, ahead of everything added earlier. It works
                    // on an empty list too, since index 0 equals size 0.
                    list.add(0, CareerBean(1, c.name,c.locale))
                } else {
                    list.add(CareerBean(index+1, c.name,c.locale))
                }
            }
        }
        // Holds every trimmed regionList entry, with the "86" entry first when present.
        list
    }


    /**
     * 地区
     */
    private var country = run {
        // Same as country1 except that "852", "853" and "886" entries are dropped. city and region
        // are built position by position from this list.
        val list = mutableListOf<CareerBean>()
        // A separate read of regionList; an empty list leaves country empty, and city and region
        // then empty as well.
        var regionList = RegionUtil.getInstance().regionList
        if (regionList.isNotEmpty()) {
            // Same 13-entry trim and IndexOutOfBoundsException condition as in addCountry.
            if ("A" != regionList[0].indexTag){
                regionList = regionList.subList(13, regionList.size)
            }
            // Skipped entries leave gaps in numbers. Example: trimmed list [a("86"), b("852"), c]
            // gives [a 1, c 3].
            regionList.forEachIndexed { index, c ->
                when (c.code) {
                    "86" -> {
                        // Placed at position 0. city and region put their real sub-lists at index
                        // 0, so they rely on this entry being first.
                        list.add(0, CareerBean(1, c.name,c.locale))
                    }
                    "852", "853", "886" -> {
                    }
                    else -> {
                        // Number is the trimmed position plus one. A kept entry has the same
                        // number here as in country1.
                        list.add(CareerBean(index+1, c.name,c.locale))
                    }
                }
            }
        }
        // Becomes country; its size sets the outer size of city and region.
        list
    }

    /**
     * 地区
     */
    private var addressCity = run {
        // One inner list per addCountry entry, in the same order.
        val list = mutableListOf<List<CareerBean>>()
        // The entries themselves are ignored ("_"); only their count and positions matter. Exactly
        // one add per iteration keeps each list position equal to its addCountry position.
        addCountry.forEachIndexed { index, _ ->
            if (index == 1) {
                // Position 1, where addCountry put the "86" entry, gets 35 entries numbered 0 to
                // 34, with no_limit first. Entry k here pairs with addressRegion[1][k], and each
                // number equals its position. If regionList had no "86" entry, whichever entry
                // sits at addCountry position 1 gets this list instead.
                list.add(mutableListOf(CareerBean(0,R.string.no_limit),CareerBean(1,R.string.hebeisheng),
                    CareerBean(2,R.string.shanxisheng),CareerBean(3,R.string.liaoningsheng),
                    CareerBean(4,R.string.jilinsheng),CareerBean(5,R.string.heilongjiangsheng),
                    CareerBean(6,R.string.jiangsusheng),CareerBean(7,R.string.zhejiangsheng),
                    CareerBean(8,R.string.anhuisheng),CareerBean(9,R.string.fujiansheng),
                    CareerBean(10,R.string.jiangxisheng),CareerBean(11,R.string.shandongsheng),
                    CareerBean(12,R.string.henansheng),CareerBean(13,R.string.hubeisheng),
                    CareerBean(14,R.string.hunansheng),CareerBean(15,R.string.guangdongsheng),
                    CareerBean(16,R.string.hainansheng),CareerBean(17,R.string.sichuansheng),
                    CareerBean(18,R.string.guizhousheng),CareerBean(19,R.string.yunnansheng),
                    CareerBean(20,R.string.shanxisheng_s),CareerBean(21,R.string.gansusheng),
                    CareerBean(22,R.string.qinghaisheng),CareerBean(23,R.string.taiwansheng),
                    CareerBean(24,R.string.beijingshi),CareerBean(25,R.string.tianjinshi),
                    CareerBean(26,R.string.shanghaishi),CareerBean(27,R.string.zhongqingshi),
                    CareerBean(28,R.string.xianggangtebiexingzhengqu),CareerBean(29,R.string.aomentebiexingzhengqu),
                    CareerBean(30,R.string.neimengguzizhiqu),CareerBean(31,R.string.guangxizhuangzuzizhiqu),
                    CareerBean(32,R.string.xicangzizhiqu),CareerBean(33,R.string.ningxiahuizuzizhiqu),
                    CareerBean(34,R.string.xinjiangweiwuerzuzizhiqu)
                ))
            } else {
                // Every other position gets a single "-" entry numbered 0. So addressCity[i] is
                // never empty, and addressCity[i][0] is valid for any i within addCountry.
                list.add(mutableListOf(CareerBean(0, "-")))
            }
        }
        // Size equals addCountry's size. With an empty regionList the result is one placeholder
        // list, paired with the lone no_limit entry.
        list
    }

    /**
     * 地区
     */
    private var city = run {
        // Parallel to country, as addressCity is to addCountry.
        val list = mutableListOf<List<CareerBean>>()
        // One add per iteration keeps city[i] aligned with country[i].
        country.forEachIndexed { index, _ ->
            if (index == 0) {
                // Position 0, matching country's "86" entry. It holds 34 entries numbered 1 to 34:
                // the same resources and numbers as addressCity[1] without no_limit. So city[0][k]
                // has number k+1, while addressCity[1][k] has number k.
                list.add(mutableListOf(CareerBean(1,R.string.hebeisheng),
                    CareerBean(2,R.string.shanxisheng),CareerBean(3,R.string.liaoningsheng),
                    CareerBean(4,R.string.jilinsheng),CareerBean(5,R.string.heilongjiangsheng),
                    CareerBean(6,R.string.jiangsusheng),CareerBean(7,R.string.zhejiangsheng),
                    CareerBean(8,R.string.anhuisheng),CareerBean(9,R.string.fujiansheng),
                    CareerBean(10,R.string.jiangxisheng),CareerBean(11,R.string.shandongsheng),
                    CareerBean(12,R.string.henansheng),CareerBean(13,R.string.hubeisheng),
                    CareerBean(14,R.string.hunansheng),CareerBean(15,R.string.guangdongsheng),
                    CareerBean(16,R.string.hainansheng),CareerBean(17,R.string.sichuansheng),
                    CareerBean(18,R.string.guizhousheng),CareerBean(19,R.string.yunnansheng),
                    CareerBean(20,R.string.shanxisheng_s),CareerBean(21,R.string.gansusheng),
                    CareerBean(22,R.string.qinghaisheng),CareerBean(23,R.string.taiwansheng),
                    CareerBean(24,R.string.beijingshi),CareerBean(25,R.string.tianjinshi),
                    CareerBean(26,R.string.shanghaishi),CareerBean(27,R.string.zhongqingshi),
                    CareerBean(28,R.string.xianggangtebiexingzhengqu),CareerBean(29,R.string.aomentebiexingzhengqu),
                    CareerBean(30,R.string.neimengguzizhiqu),CareerBean(31,R.string.guangxizhuangzuzizhiqu),
                    CareerBean(32,R.string.xicangzizhiqu),CareerBean(33,R.string.ningxiahuizuzizhiqu),
                    CareerBean(34,R.string.xinjiangweiwuerzuzizhiqu)
                ))
            } else {
                // A "-" placeholder for every other country position, keeping city[i] non-empty.
                list.add(mutableListOf(CareerBean(0, "-")))
            }
        }
        // Empty when country is empty; reading city[0] then throws IndexOutOfBoundsException.
        list
    }

    /**
     * 城市
     */
    private var addressRegion = run {
        // Three levels: addCountry position, then addressCity entry position, then the entries
        // under it. Only addCountry position 1 holds real data.
        val list = mutableListOf<List<List<CareerBean>>>()
        // As in addressCity, one add per iteration keeps the outer positions aligned with
        // addCountry.
        addCountry.forEachIndexed { index, _ ->
            if (index == 1) {
                // Holds 35 sub-lists, one per addressCity[1] entry in the same order. The order of
                // the list2.add calls below sets that pairing, so adding, removing or moving one
                // block shifts every later pairing.
                val list2 = ArrayList<List<CareerBean>>()
                // Sub-list 0 pairs with addressCity[1][0], the no_limit entry, so it holds only
                // no_limit.
                val list2Two = ArrayList<CareerBean>()
                list2Two.add(CareerBean(0,R.string.no_limit))
                // Added first so it lands at position 0.
                list2.add(list2Two)

                // Position 1, for hebeisheng (number 1): 12 entries numbered 0 to 11. From here on
                // every sub-list starts with no_limit as 0 and numbers the rest from 1 in add
                // order. Numbers therefore repeat across sub-lists, and an entry is identified
                // only by its pair of positions.
                val list3Two = ArrayList<CareerBean>()
                list3Two.add(CareerBean(0,R.string.no_limit))
                list3Two.add(CareerBean(1,R.string.shijiazhuangshi))
                list3Two.add(CareerBean(2,R.string.tangshanshi))
                list3Two.add(CareerBean(3,R.string.qinhuangdaoshi))
                list3Two.add(CareerBean(4,R.string.handanshi))
                list3Two.add(CareerBean(5,R.string.xingtaishi))
                list3Two.add(CareerBean(6,R.string.baodingshi))
                list3Two.add(CareerBean(7,R.string.zhangjiakoushi))
                list3Two.add(CareerBean(8,R.string.chengdeshi))
                list3Two.add(CareerBean(9,R.string.cangzhoushi))
                list3Two.add(CareerBean(10,R.string.langfangshi))
                list3Two.add(CareerBean(11,R.string.hengshuishi))
                list2.add(list3Two)

                // Position 2, for shanxisheng (number 2): 12 entries, numbered 0 to 11.
                val list4Two = ArrayList<CareerBean>()
                list4Two.add(CareerBean(0,R.string.no_limit))
                list4Two.add(CareerBean(1,R.string.datongshi))
                list4Two.add(CareerBean(2,R.string.yangquanshi))
                list4Two.add(CareerBean(3,R.string.changzhishi))
                list4Two.add(CareerBean(4,R.string.jinchengshi))
                list4Two.add(CareerBean(5,R.string.shuozhoushi))
                list4Two.add(CareerBean(6,R.string.xinzhoushi))
                list4Two.add(CareerBean(7,R.string.jinzhongshi))
                list4Two.add(CareerBean(8,R.string.lvliangshi))
                list4Two.add(CareerBean(9,R.string.linfenshi))
                list4Two.add(CareerBean(10,R.string.yunchengshi))
                list4Two.add(CareerBean(11,R.string.taiyuanshi))
                list2.add(list4Two)

                // Position 3, for liaoningsheng: 15 entries, numbered 0 to 14.
                val list5Two = ArrayList<CareerBean>()
                list5Two.add(CareerBean(0,R.string.no_limit))
                list5Two.add(CareerBean(1,R.string.shenyangshi))
                list5Two.add(CareerBean(2,R.string.dalianshi))
                list5Two.add(CareerBean(3,R.string.anshanshi))
                list5Two.add(CareerBean(4,R.string.fushunshi))
                list5Two.add(CareerBean(5,R.string.benxishi))
                list5Two.add(CareerBean(6,R.string.dandongshi))
                list5Two.add(CareerBean(7,R.string.jinzhoushi))
                list5Two.add(CareerBean(8,R.string.yingkoushi))
                list5Two.add(CareerBean(9,R.string.fuxinshi))
                list5Two.add(CareerBean(10,R.string.liaoyangshi))
                list5Two.add(CareerBean(11,R.string.panjinshi))
                list5Two.add(CareerBean(12,R.string.tielingshi))
                list5Two.add(CareerBean(13,R.string.chaoyangshi))
                list5Two.add(CareerBean(14,R.string.huludaoshi))
                list2.add(list5Two)

                // Position 4, for jilinsheng: 10 entries, numbered 0 to 9.
                val list6Two = ArrayList<CareerBean>()
                list6Two.add(CareerBean(0,R.string.no_limit))
                list6Two.add(CareerBean(1,R.string.changchunshi))
                list6Two.add(CareerBean(2,R.string.jilinshi))
                list6Two.add(CareerBean(3,R.string.sipingshi))
                list6Two.add(CareerBean(4,R.string.liaoyuanshi))
                list6Two.add(CareerBean(5,R.string.tonghuashi))
                list6Two.add(CareerBean(6,R.string.baishanshi))
                list6Two.add(CareerBean(7,R.string.songyuanshi))
                list6Two.add(CareerBean(8,R.string.baichengshi))
                list6Two.add(CareerBean(9,R.string.yanbianchaoxianzuzizhizhou))
                list2.add(list6Two)

                // Position 5, for heilongjiangsheng: 14 entries, numbered 0 to 13.
                val list7Two = ArrayList<CareerBean>()
                list7Two.add(CareerBean(0,R.string.no_limit))
                list7Two.add(CareerBean(1,R.string.haerbinshi))
                list7Two.add(CareerBean(2,R.string.qiqihaershi))
                list7Two.add(CareerBean(3,R.string.jixishi))
                list7Two.add(CareerBean(4,R.string.hegangshi))
                list7Two.add(CareerBean(5,R.string.shuangyashanshi))
                list7Two.add(CareerBean(6,R.string.daqingshi))
                list7Two.add(CareerBean(7,R.string.yichunshi_1))
                list7Two.add(CareerBean(8,R.string.jiamusishi))
                list7Two.add(CareerBean(9,R.string.qitaiheshi))
                list7Two.add(CareerBean(10,R.string.mudanjiangshi))
                list7Two.add(CareerBean(11,R.string.heiheshi))
                list7Two.add(CareerBean(12,R.string.suihuashi))
                list7Two.add(CareerBean(13,R.string.daxinganlingdiqu))
                list2.add(list7Two)

                // Position 6, for jiangsusheng: 14 entries, numbered 0 to 13. suzhoushi_1 here and
                // suzhoushi under position 8 are different resources with separate numbers.
                val list8Two = ArrayList<CareerBean>()
                list8Two.add(CareerBean(0,R.string.no_limit))
                list8Two.add(CareerBean(1,R.string.nanjingshi))
                list8Two.add(CareerBean(2,R.string.wuxishi))
                list8Two.add(CareerBean(3,R.string.xuzhoushi))
                list8Two.add(CareerBean(4,R.string.changzhoushi))
                list8Two.add(CareerBean(5,R.string.suzhoushi_1))
                list8Two.add(CareerBean(6,R.string.nantongshi))
                list8Two.add(CareerBean(7,R.string.lianyungangshi))
                list8Two.add(CareerBean(8,R.string.huaianshi))
                list8Two.add(CareerBean(9,R.string.yanchengshi))
                list8Two.add(CareerBean(10,R.string.yangzhoushi))
                list8Two.add(CareerBean(11,R.string.zhenjiangshi))
                list8Two.add(CareerBean(12,R.string.taizhoushi_1))
                list8Two.add(CareerBean(13,R.string.suqianshi))
                list2.add(list8Two)

                // Position 7, for zhejiangsheng: 12 entries, numbered 0 to 11.
                val list9Two = ArrayList<CareerBean>()
                list9Two.add(CareerBean(0,R.string.no_limit))
                list9Two.add(CareerBean(1,R.string.hangzhoushi))
                list9Two.add(CareerBean(2,R.string.ningboshi))
                list9Two.add(CareerBean(3,R.string.wenzhoushi))
                list9Two.add(CareerBean(4,R.string.jiaxingshi))
                list9Two.add(CareerBean(5,R.string.huzhoushi))
                list9Two.add(CareerBean(6,R.string.shaoxingshi))
                list9Two.add(CareerBean(7,R.string.jinhuashi))
                list9Two.add(CareerBean(8,R.string.zuozhoushi_1))
                list9Two.add(CareerBean(9,R.string.zhoushanshi))
                list9Two.add(CareerBean(10,R.string.taizhoushi))
                list9Two.add(CareerBean(11,R.string.lishuishi))
                list2.add(list9Two)

                // Position 8, for anhuisheng: 17 entries, numbered 0 to 16.
                val list10Two = ArrayList<CareerBean>()
                list10Two.add(CareerBean(0,R.string.no_limit))
                list10Two.add(CareerBean(1,R.string.hefeishi))
                list10Two.add(CareerBean(2,R.string.wuhushi))
                list10Two.add(CareerBean(3,R.string.bangbushi))
                list10Two.add(CareerBean(4,R.string.huainanshi))
                list10Two.add(CareerBean(5,R.string.maanshanshi))
                list10Two.add(CareerBean(6,R.string.huaibeishi))
                list10Two.add(CareerBean(7,R.string.tonglingshi))
                list10Two.add(CareerBean(8,R.string.anqingshi))
                list10Two.add(CareerBean(9,R.string.huangshanshi))
                list10Two.add(CareerBean(10,R.string.chuzhoushi))
                list10Two.add(CareerBean(11,R.string.fuyangshi))
                list10Two.add(CareerBean(12,R.string.suzhoushi))
                list10Two.add(CareerBean(13,R.string.liuanshi))
                list10Two.add(CareerBean(14,R.string.zuozhoushi_2))
                list10Two.add(CareerBean(15,R.string.chizhoushi))
                list10Two.add(CareerBean(16,R.string.xuanchengshi))
                list2.add(list10Two)

                // Position 9, for fujiansheng: 10 entries, numbered 0 to 9.
                val list11Two = ArrayList<CareerBean>()
                list11Two.add(CareerBean(0,R.string.no_limit))
                list11Two.add(CareerBean(1,R.string.fuzhoushi_1))
                list11Two.add(CareerBean(2,R.string.xiamenshi))
                list11Two.add(CareerBean(3,R.string.putianshi))
                list11Two.add(CareerBean(4,R.string.sanmingshi))
                list11Two.add(CareerBean(5,R.string.quanzhoushi))
                list11Two.add(CareerBean(6,R.string.zhangzhoushi))
                list11Two.add(CareerBean(7,R.string.nanpingshi))
                list11Two.add(CareerBean(8,R.string.longyanshi))
                list11Two.add(CareerBean(9,R.string.ningdeshi))
                list2.add(list11Two)

                // Position 10, for jiangxisheng: 12 entries, numbered 0 to 11.
                val list12Two = ArrayList<CareerBean>()
                list12Two.add(CareerBean(0,R.string.no_limit))
                list12Two.add(CareerBean(1,R.string.nanchangshi))
                list12Two.add(CareerBean(2,R.string.jingdezhenshi))
                list12Two.add(CareerBean(3,R.string.pingxiangshi))
                list12Two.add(CareerBean(4,R.string.jiujiangshi))
                list12Two.add(CareerBean(5,R.string.xinyushi))
                list12Two.add(CareerBean(6,R.string.yingtanshi))
                list12Two.add(CareerBean(7,R.string.ganzhoushi))
                list12Two.add(CareerBean(8,R.string.jianshi))
                list12Two.add(CareerBean(9,R.string.yichunshi))
                list12Two.add(CareerBean(10,R.string.fuzhoushi))
                list12Two.add(CareerBean(11,R.string.shangraoshi))
                list2.add(list12Two)

                // Position 11, for shandongsheng: 17 entries, numbered 0 to 16.
                val list13Two = ArrayList<CareerBean>()
                list13Two.add(CareerBean(0,R.string.no_limit))
                list13Two.add(CareerBean(1,R.string.jinanshi))
                list13Two.add(CareerBean(2,R.string.qingdaoshi))
                list13Two.add(CareerBean(3,R.string.ziboshi))
                list13Two.add(CareerBean(4,R.string.zaozhuangshi))
                list13Two.add(CareerBean(5,R.string.dongyingshi))
                list13Two.add(CareerBean(6,R.string.yantaishi))
                list13Two.add(CareerBean(7,R.string.weifangshi))
                list13Two.add(CareerBean(8,R.string.jiningshi))
                list13Two.add(CareerBean(9,R.string.taianshi))
                list13Two.add(CareerBean(10,R.string.weihaishi))
                list13Two.add(CareerBean(11,R.string.rizhaoshi))
                list13Two.add(CareerBean(12,R.string.linyishi))
                list13Two.add(CareerBean(13,R.string.dezhoushi))
                list13Two.add(CareerBean(14,R.string.liaochengshi))
                list13Two.add(CareerBean(15,R.string.binzhoushi))
                list13Two.add(CareerBean(16,R.string.hezeshi))
                list2.add(list13Two)

                // Position 12, for henansheng: 18 entries numbered 0 to 17, the longest sub-list
                // along with none other.
                val list14Two = ArrayList<CareerBean>()
                list14Two.add(CareerBean(0,R.string.no_limit))
                list14Two.add(CareerBean(1,R.string.zhengzhoushi))
                list14Two.add(CareerBean(2,R.string.kaifengshi))
                list14Two.add(CareerBean(3,R.string.luoyangshi))
                list14Two.add(CareerBean(4,R.string.pingdingshanshi))
                list14Two.add(CareerBean(5,R.string.anyangshi))
                list14Two.add(CareerBean(6,R.string.hebishi))
                list14Two.add(CareerBean(7,R.string.xinxiangshi))
                list14Two.add(CareerBean(8,R.string.jiaozuoshi))
                list14Two.add(CareerBean(9,R.string.zuoyangshi))
                list14Two.add(CareerBean(10,R.string.xuchangshi))
                list14Two.add(CareerBean(11,R.string.zuoheshi))
                list14Two.add(CareerBean(12,R.string.sanmenxiashi))
                list14Two.add(CareerBean(13,R.string.nanyangshi))
                list14Two.add(CareerBean(14,R.string.shangqiushi))
                list14Two.add(CareerBean(15,R.string.xinyangshi))
                list14Two.add(CareerBean(16,R.string.zhoukoushi))
                list14Two.add(CareerBean(17,R.string.zhumadianshi))
                list2.add(list14Two)

                // Position 13, for hubeisheng: 14 entries, numbered 0 to 13.
                val list15Two = ArrayList<CareerBean>()
                list15Two.add(CareerBean(0,R.string.no_limit))
                list15Two.add(CareerBean(1,R.string.wuhanshi))
                list15Two.add(CareerBean(2,R.string.huangshishi))
                list15Two.add(CareerBean(3,R.string.shiyanshi))
                list15Two.add(CareerBean(4,R.string.yichangshi))
                list15Two.add(CareerBean(5,R.string.xiangyangshi))
                list15Two.add(CareerBean(6,R.string.ezhoushi))
                list15Two.add(CareerBean(7,R.string.jingmenshi))
                list15Two.add(CareerBean(8,R.string.xiaoganshi))
                list15Two.add(CareerBean(9,R.string.jingzhoushi))
                list15Two.add(CareerBean(10,R.string.huanggangshi))
                list15Two.add(CareerBean(11,R.string.xianningshi))
                list15Two.add(CareerBean(12,R.string.suizhoushi))
                list15Two.add(CareerBean(13,R.string.enshitujiazumiaozuzizhizhou))
                list2.add(list15Two)

                // Position 14, for hunansheng: 15 entries, numbered 0 to 14.
                val list16Two = ArrayList<CareerBean>()
                list16Two.add(CareerBean(0,R.string.no_limit))
                list16Two.add(CareerBean(1,R.string.changshashi))
                list16Two.add(CareerBean(2,R.string.zhuzhoushi))
                list16Two.add(CareerBean(3,R.string.xiangtanshi))
                list16Two.add(CareerBean(4,R.string.hengyangshi))
                list16Two.add(CareerBean(5,R.string.shaoyangshi))
                list16Two.add(CareerBean(6,R.string.yueyangshi))
                list16Two.add(CareerBean(7,R.string.changdeshi))
                list16Two.add(CareerBean(8,R.string.zhangjiajieshi))
                list16Two.add(CareerBean(9,R.string.yiyangshi))
                list16Two.add(CareerBean(10,R.string.chenzhoushi))
                list16Two.add(CareerBean(11,R.string.yongzhoushi))
                list16Two.add(CareerBean(12,R.string.huaihuashi))
                list16Two.add(CareerBean(13,R.string.loudishi))
                list16Two.add(CareerBean(14,R.string.xiangxitujiazumiaozuzizhizhou))
                list2.add(list16Two)

                // Position 15, for guangdongsheng: 22 entries numbered 0 to 21, tied with position
                // 17 as the largest.
                val list17Two = ArrayList<CareerBean>()
                list17Two.add(CareerBean(0,R.string.no_limit))
                list17Two.add(CareerBean(1,R.string.guangzhoushi))
                list17Two.add(CareerBean(2,R.string.shaoguanshi))
                list17Two.add(CareerBean(3,R.string.shenzuoshi))
                list17Two.add(CareerBean(4,R.string.zhuhaishi))
                list17Two.add(CareerBean(5,R.string.shantoushi))
                list17Two.add(CareerBean(6,R.string.foshanshi))
                list17Two.add(CareerBean(7,R.string.jiangmenshi))
                list17Two.add(CareerBean(8,R.string.zhanjiangshi))
                list17Two.add(CareerBean(9,R.string.maomingshi))
                list17Two.add(CareerBean(10,R.string.zhaoqingshi))
                list17Two.add(CareerBean(11,R.string.huizhoushi))
                list17Two.add(CareerBean(12,R.string.meizhoushi))
                list17Two.add(CareerBean(13,R.string.shanweishi))
                list17Two.add(CareerBean(14,R.string.heyuanshi))
                list17Two.add(CareerBean(15,R.string.yangjiangshi))
                list17Two.add(CareerBean(16,R.string.qingyuanshi))
                list17Two.add(CareerBean(17,R.string.dongzuoshi))
                list17Two.add(CareerBean(18,R.string.zhongshanshi))
                list17Two.add(CareerBean(19,R.string.chaozhoushi))
                list17Two.add(CareerBean(20,R.string.jieyangshi))
                list17Two.add(CareerBean(21,R.string.yunfushi))
                list2.add(list17Two)

                // Position 16, for hainansheng: 5 entries numbered 0 to 4, one of the two shortest
                // real sub-lists.
                val list18Two = ArrayList<CareerBean>()
                list18Two.add(CareerBean(0,R.string.no_limit))
                list18Two.add(CareerBean(1,R.string.haikoushi))
                list18Two.add(CareerBean(2,R.string.sanyashi))
                list18Two.add(CareerBean(3,R.string.sanshashi))
                list18Two.add(CareerBean(4,R.string.zuozhoushi_3))
                list2.add(list18Two)

                // Position 17, for sichuansheng: 22 entries, numbered 0 to 21.
                val list19Two = ArrayList<CareerBean>()
                list19Two.add(CareerBean(0,R.string.no_limit))
                list19Two.add(CareerBean(1,R.string.chengdushi))
                list19Two.add(CareerBean(2,R.string.zigongshi))
                list19Two.add(CareerBean(3,R.string.panzhihuashi))
                list19Two.add(CareerBean(4,R.string.zuozhoushi))
                list19Two.add(CareerBean(5,R.string.deyangshi))
                list19Two.add(CareerBean(6,R.string.mianyangshi))
                list19Two.add(CareerBean(7,R.string.guangyuanshi))
                list19Two.add(CareerBean(8,R.string.suiningshi))
                list19Two.add(CareerBean(9,R.string.neijiangshi))
                list19Two.add(CareerBean(10,R.string.leshanshi))
                list19Two.add(CareerBean(11,R.string.nanchongshi))
                list19Two.add(CareerBean(12,R.string.meishanshi))
                list19Two.add(CareerBean(13,R.string.yibinshi))
                list19Two.add(CareerBean(14,R.string.guanganshi))
                list19Two.add(CareerBean(15,R.string.dazhoushi))
                list19Two.add(CareerBean(16,R.string.yaanshi))
                list19Two.add(CareerBean(17,R.string.bazhongshi))
                list19Two.add(CareerBean(18,R.string.ziyangshi))
                list19Two.add(CareerBean(19,R.string.abacangzuqiangzuzizhizhou))
                list19Two.add(CareerBean(20,R.string.ganzicangzuzizhizhou))
                list19Two.add(CareerBean(21,R.string.liangshanyizuzizhizhou))
                list2.add(list19Two)

                // Position 18, for guizhousheng: 10 entries, numbered 0 to 9.
                val list20Two = ArrayList<CareerBean>()
                list20Two.add(CareerBean(0,R.string.no_limit))
                list20Two.add(CareerBean(1,R.string.guiyangshi))
                list20Two.add(CareerBean(2,R.string.liupanshuishi))
                list20Two.add(CareerBean(3,R.string.zunyishi))
                list20Two.add(CareerBean(4,R.string.anshunshi))
                list20Two.add(CareerBean(5,R.string.bijieshi))
                list20Two.add(CareerBean(6,R.string.tongrenshi))
                list20Two.add(CareerBean(7,R.string.qianxinanbuyizumiaozuzizhizhou))
                list20Two.add(CareerBean(8,R.string.qiandongnanmiaozudongzuzizhizhou))
                list20Two.add(CareerBean(9,R.string.qiannanbuyizumiaozuzizhizhou))
                list2.add(list20Two)

                // Position 19, for yunnansheng: 17 entries, numbered 0 to 16.
                val list21Two = ArrayList<CareerBean>()
                list21Two.add(CareerBean(0,R.string.no_limit))
                list21Two.add(CareerBean(1,R.string.kunmingshi))
                list21Two.add(CareerBean(2,R.string.qujingshi))
                list21Two.add(CareerBean(3,R.string.yuxishi))
                list21Two.add(CareerBean(4,R.string.baoshanshi))
                list21Two.add(CareerBean(5,R.string.zhaotongshi))
                list21Two.add(CareerBean(6,R.string.lijiangshi))
                list21Two.add(CareerBean(7,R.string.puershi))
                list21Two.add(CareerBean(8,R.string.lincangshi))
                list21Two.add(CareerBean(9,R.string.dehongdaizujingpozuzizhizhou))
                list21Two.add(CareerBean(10,R.string.nujianglisuzuzizhizhou))
                list21Two.add(CareerBean(11,R.string.diqingcangzuzizhizhou))
                list21Two.add(CareerBean(12,R.string.honghehanizuyizuzizhizhou))
                list21Two.add(CareerBean(13,R.string.wenshanzhuangzumiaozuzizhizhou))
                list21Two.add(CareerBean(14,R.string.xishuangbannadaizuzizhizhou))
                list21Two.add(CareerBean(15,R.string.dalibaizuzizhizhou))
                list21Two.add(CareerBean(16,R.string.chuxiongyizuzizhizhou))
                list2.add(list21Two)

                // Position 20, for shanxisheng_s (number 20): 11 entries, numbered 0 to 10. It is
                // distinct from position 2's shanxisheng block.
                val list22Two = ArrayList<CareerBean>()
                list22Two.add(CareerBean(0,R.string.no_limit))
                list22Two.add(CareerBean(1,R.string.xianshi))
                list22Two.add(CareerBean(2,R.string.tongchuanshi))
                list22Two.add(CareerBean(3,R.string.baojishi))
                list22Two.add(CareerBean(4,R.string.xianyangshi))
                list22Two.add(CareerBean(5,R.string.weinanshi))
                list22Two.add(CareerBean(6,R.string.yananshi))
                list22Two.add(CareerBean(7,R.string.hanzhongshi))
                list22Two.add(CareerBean(8,R.string.yulinshi_1))
                list22Two.add(CareerBean(9,R.string.ankangshi))
                list22Two.add(CareerBean(10,R.string.shangluoshi))
                list2.add(list22Two)

                // Position 21, for gansusheng: 15 entries, numbered 0 to 14.
                val list23Two = ArrayList<CareerBean>()
                list23Two.add(CareerBean(0,R.string.no_limit))
                list23Two.add(CareerBean(1,R.string.lanzhoushi))
                list23Two.add(CareerBean(2,R.string.jiayuguanshi))
                list23Two.add(CareerBean(3,R.string.jinchangshi))
                list23Two.add(CareerBean(4,R.string.baiyinshi))
                list23Two.add(CareerBean(5,R.string.tianshuishi))
                list23Two.add(CareerBean(6,R.string.wuweishi))
                list23Two.add(CareerBean(7,R.string.zhangyeshi))
                list23Two.add(CareerBean(8,R.string.pingliangshi))
                list23Two.add(CareerBean(9,R.string.jiuquanshi))
                list23Two.add(CareerBean(10,R.string.qingyangshi))
                list23Two.add(CareerBean(11,R.string.dingxishi))
                list23Two.add(CareerBean(12,R.string.longnanshi))
                list23Two.add(CareerBean(13,R.string.linxiahuizuzizhizhou))
                list23Two.add(CareerBean(14,R.string.gannancangzuzizhizhou))
                list2.add(list23Two)

                // Position 22, for qinghaisheng: 9 entries, numbered 0 to 8.
                val list24Two = ArrayList<CareerBean>()
                list24Two.add(CareerBean(0,R.string.no_limit))
                list24Two.add(CareerBean(1,R.string.xiningshi))
                list24Two.add(CareerBean(2,R.string.haidongshi))
                list24Two.add(CareerBean(3,R.string.haibeicangzuzizhizhou))
                list24Two.add(CareerBean(4,R.string.huangnancangzuzizhizhou))
                list24Two.add(CareerBean(5,R.string.hainancangzuzizhizhou))
                list24Two.add(CareerBean(6,R.string.guoluocangzuzizhizhou))
                list24Two.add(CareerBean(7,R.string.yushucangzuzizhizhou))
                list24Two.add(CareerBean(8,R.string.haiximengguzucangzuzizhizhou))
                list2.add(list24Two)

                // Position 23, for taiwansheng: 7 entries, numbered 0 to 6.
                val list25Two = ArrayList<CareerBean>()
                list25Two.add(CareerBean(0,R.string.no_limit))
                list25Two.add(CareerBean(1,R.string.taibeishi))
                list25Two.add(CareerBean(2,R.string.xinbeishi))
                list25Two.add(CareerBean(3,R.string.taoyuanshi))
                list25Two.add(CareerBean(4,R.string.taizhongshi))
                list25Two.add(CareerBean(5,R.string.tainanshi))
                list25Two.add(CareerBean(6,R.string.gaoxiongshi))
                list2.add(list25Two)

                // Position 24, for beijingshi: 17 entries, numbered 0 to 16. From here to position
                // 29 the entries come from …qu-style resources, but the numbering rule is
                // unchanged.
                val list26Two = ArrayList<CareerBean>()
                list26Two.add(CareerBean(0,R.string.no_limit))
                list26Two.add(CareerBean(1,R.string.dongchengqu))
                list26Two.add(CareerBean(2,R.string.xichengqu))
                list26Two.add(CareerBean(3,R.string.chaoyangqu))
                list26Two.add(CareerBean(4,R.string.fengtaiqu))
                list26Two.add(CareerBean(5,R.string.shijingshanqu))
                list26Two.add(CareerBean(6,R.string.haidianqu))
                list26Two.add(CareerBean(7,R.string.shunyiqu))
                list26Two.add(CareerBean(8,R.string.tongzhouqu))
                list26Two.add(CareerBean(9,R.string.daxingqu))
                list26Two.add(CareerBean(10,R.string.fangshanqu))
                list26Two.add(CareerBean(11,R.string.mentougouqu))
                list26Two.add(CareerBean(12,R.string.changpingqu))
                list26Two.add(CareerBean(13,R.string.pingguqu))
                list26Two.add(CareerBean(14,R.string.miyunqu))
                list26Two.add(CareerBean(15,R.string.huairouqu))
                list26Two.add(CareerBean(16,R.string.yanqingqu))
                list2.add(list26Two)

                // Position 25, for tianjinshi: 17 entries, numbered 0 to 16.
                val list27Two = ArrayList<CareerBean>()
                list27Two.add(CareerBean(0,R.string.no_limit))
                list27Two.add(CareerBean(1,R.string.hepingqu))
                list27Two.add(CareerBean(2,R.string.hedongqu))
                list27Two.add(CareerBean(3,R.string.hexiqu))
                list27Two.add(CareerBean(4,R.string.nankaiqu))
                list27Two.add(CareerBean(5,R.string.hebeiqu))
                list27Two.add(CareerBean(6,R.string.hongqiaoqu))
                list27Two.add(CareerBean(7,R.string.binhaixinqu))
                list27Two.add(CareerBean(8,R.string.dongliqu))
                list27Two.add(CareerBean(9,R.string.xiqingqu))
                list27Two.add(CareerBean(10,R.string.jinnanqu))
                list27Two.add(CareerBean(11,R.string.beichenqu))
                list27Two.add(CareerBean(12,R.string.wuqingqu))
                list27Two.add(CareerBean(13,R.string.baozuoqu))
                list27Two.add(CareerBean(14,R.string.ninghequ))
                list27Two.add(CareerBean(15,R.string.jinghaiqu))
                list27Two.add(CareerBean(16,R.string.jizhouqu))
                list2.add(list27Two)

                // Position 26, for shanghaishi: 17 entries, numbered 0 to 16.
                val list28Two = ArrayList<CareerBean>()
                list28Two.add(CareerBean(0,R.string.no_limit))
                list28Two.add(CareerBean(1,R.string.huangpuqu))
                list28Two.add(CareerBean(2,R.string.xuhuiqu))
                list28Two.add(CareerBean(3,R.string.changningqu))
                list28Two.add(CareerBean(4,R.string.jinganqu))
                list28Two.add(CareerBean(5,R.string.putuoqu))
                list28Two.add(CareerBean(6,R.string.hongkouqu))
                list28Two.add(CareerBean(7,R.string.yangpuqu))
                list28Two.add(CareerBean(8,R.string.zuoxingqu))
                list28Two.add(CareerBean(9,R.string.baoshanqu))
                list28Two.add(CareerBean(10,R.string.jiadingqu))
                list28Two.add(CareerBean(11,R.string.pudongxinqu))
                list28Two.add(CareerBean(12,R.string.jinshanqu))
                list28Two.add(CareerBean(13,R.string.songjiangqu))
                list28Two.add(CareerBean(14,R.string.qingpuqu))
                list28Two.add(CareerBean(15,R.string.fengxianqu))
                list28Two.add(CareerBean(16,R.string.chongmingqu))
                list2.add(list28Two)

                // Position 27, for zhongqingshi: 10 entries, numbered 0 to 9.
                val list29Two = ArrayList<CareerBean>()
                list29Two.add(CareerBean(0,R.string.no_limit))
                list29Two.add(CareerBean(1,R.string.yuzhongqu))
                list29Two.add(CareerBean(2,R.string.jiangbeiqu))
                list29Two.add(CareerBean(3,R.string.nananqu))
                list29Two.add(CareerBean(4,R.string.jiulongpoqu))
                list29Two.add(CareerBean(5,R.string.shapingbaqu))
                list29Two.add(CareerBean(6,R.string.dadukouqu))
                list29Two.add(CareerBean(7,R.string.beizuoqu))
                list29Two.add(CareerBean(8,R.string.yubeiqu))
                list29Two.add(CareerBean(9,R.string.bananqu))
                list2.add(list29Two)

                // Position 28, for xianggangtebiexingzhengqu: 9 entries, numbered 0 to 8.
                val list30Two = ArrayList<CareerBean>()
                list30Two.add(CareerBean(0,R.string.no_limit))
                list30Two.add(CareerBean(1,R.string.zhongxiqu))
                list30Two.add(CareerBean(2,R.string.wanziqu))
                list30Two.add(CareerBean(3,R.string.dongqu))
                list30Two.add(CareerBean(4,R.string.nanqu))
                list30Two.add(CareerBean(5,R.string.jiulongchengqu))
                list30Two.add(CareerBean(6,R.string.huangdaxianqu))
                list30Two.add(CareerBean(7,R.string.guantangqu))
                list30Two.add(CareerBean(8,R.string.youjianwangqu))
                list2.add(list30Two)

                // Position 29, for aomentebiexingzhengqu: 8 entries, numbered 0 to 7.
                val list31Two = ArrayList<CareerBean>()
                list31Two.add(CareerBean(0,R.string.no_limit))
                list31Two.add(CareerBean(1,R.string.huadimatangqu))
                list31Two.add(CareerBean(2,R.string.luzuotianhaiqu))
                list31Two.add(CareerBean(3,R.string.luhuandao))
                list31Two.add(CareerBean(4,R.string.xinchengqu))
                list31Two.add(CareerBean(5,R.string.wangdetangqu))
                list31Two.add(CareerBean(6,R.string.datangqu))
                list31Two.add(CareerBean(7,R.string.unknownzidao))
                list2.add(list31Two)

                // Position 30, for neimengguzizhiqu: 13 entries, numbered 0 to 12.
                val list32Two = ArrayList<CareerBean>()
                list32Two.add(CareerBean(0,R.string.no_limit))
                list32Two.add(CareerBean(1,R.string.huhehaoteshi))
                list32Two.add(CareerBean(2,R.string.baotoushi))
                list32Two.add(CareerBean(3,R.string.wuhaishi))
                list32Two.add(CareerBean(4,R.string.chifengshi))
                list32Two.add(CareerBean(5,R.string.tongliaoshi))
                list32Two.add(CareerBean(6,R.string.eerduosishi))
                list32Two.add(CareerBean(7,R.string.hulunbeiershi))
                list32Two.add(CareerBean(8,R.string.bayannaoershi))
                list32Two.add(CareerBean(9,R.string.wulanchabushi))
                list32Two.add(CareerBean(10,R.string.xinganmeng))
                list32Two.add(CareerBean(11,R.string.xilinguolemeng))
                list32Two.add(CareerBean(12,R.string.alashanmeng))
                list2.add(list32Two)

                // Position 31, for guangxizhuangzuzizhiqu: 15 entries, numbered 0 to 14.
                val list33Two = ArrayList<CareerBean>()
                list33Two.add(CareerBean(0,R.string.no_limit))
                list33Two.add(CareerBean(1,R.string.nanningshi))
                list33Two.add(CareerBean(2,R.string.liuzhoushi))
                list33Two.add(CareerBean(3,R.string.guilinshi))
                list33Two.add(CareerBean(4,R.string.wuzhoushi))
                list33Two.add(CareerBean(5,R.string.beihaishi))
                list33Two.add(CareerBean(6,R.string.fangchenggangshi))
                list33Two.add(CareerBean(7,R.string.qinzhoushi))
                list33Two.add(CareerBean(8,R.string.guigangshi))
                list33Two.add(CareerBean(9,R.string.yulinshi))
                list33Two.add(CareerBean(10,R.string.baiseshi))
                list33Two.add(CareerBean(11,R.string.hezhoushi))
                list33Two.add(CareerBean(12,R.string.hechishi))
                list33Two.add(CareerBean(13,R.string.laibinshi))
                list33Two.add(CareerBean(14,R.string.chongzuoshi))
                list2.add(list33Two)

                // Position 32, for xicangzizhiqu: 7 entries, numbered 0 to 6.
                val list34Two = ArrayList<CareerBean>()
                list34Two.add(CareerBean(0,R.string.no_limit))
                list34Two.add(CareerBean(1,R.string.lasashi))
                list34Two.add(CareerBean(2,R.string.rikazeshi))
                list34Two.add(CareerBean(3,R.string.shannanshi))
                list34Two.add(CareerBean(4,R.string.linzhishi))
                list34Two.add(CareerBean(5,R.string.changdushi))
                list34Two.add(CareerBean(6,R.string.naqushi))
                list2.add(list34Two)

                // Position 33, for ningxiahuizuzizhiqu: 6 entries, numbered 0 to 5.
                val list35Two = ArrayList<CareerBean>()
                list35Two.add(CareerBean(0,R.string.no_limit))
                list35Two.add(CareerBean(1,R.string.yinchuanshi))
                list35Two.add(CareerBean(2,R.string.shizuishanshi))
                list35Two.add(CareerBean(3,R.string.wuzhongshi))
                list35Two.add(CareerBean(4,R.string.guyuanshi))
                list35Two.add(CareerBean(5,R.string.zhongweishi))
                list2.add(list35Two)

                // Position 34, the last, for xinjiangweiwuerzuzizhiqu: 5 entries numbered 0 to 4.
                // This brings list2 to 35 sub-lists, equal to addressCity[1]'s size.
                val list36Two = ArrayList<CareerBean>()
                list36Two.add(CareerBean(0,R.string.no_limit))
                list36Two.add(CareerBean(1,R.string.wulumuqishi))
                list36Two.add(CareerBean(2,R.string.tulufanshi))
                list36Two.add(CareerBean(3,R.string.kelamayishi))
                list36Two.add(CareerBean(4,R.string.hamishi))
                list2.add(list36Two)
                // Added once, at outer position 1, because position 0 already holds the
                // placeholder from addCountry index 0.
                list.add(list2)

            } else {
                // The placeholder is a list holding one list with a single "-" entry. So
                // addressRegion[i][0][0] is valid at every other position, matching addressCity's
                // one-entry placeholder.
                list.add(mutableListOf(mutableListOf(CareerBean(0, "-"))))
            }
        }
        // Size equals addCountry's size, and position 1 holds the only real data, as in
        // addressCity.
        list
    }


    /**
     * 城市
     */
    private var region = run {
        // Same three-level shape as addressRegion, but parallel to country and city. Position 0
        // holds the data, and no sub-list has a no_limit entry.
        val list = mutableListOf<List<List<CareerBean>>>()
        // One add per iteration keeps region[i] aligned with country[i] and city[i].
        country.forEachIndexed { index, _ ->
            if (index == 0) {
                // Holds 34 sub-lists, with region[0][k] pairing with city[0][k]. With no leading
                // no_limit sub-list, each block sits one position lower than its counterpart in
                // addressRegion. Each entry keeps the same number it has there, so a stored number
                // means the same resource in both.
                val list2 = ArrayList<List<CareerBean>>()
                // Position 0, for city[0][0] hebeisheng (number 1): 11 entries numbered 1 to 11.
                // These match addressRegion[1][1] without its no_limit.
                val list2Two = ArrayList<CareerBean>()
                list2Two.add(CareerBean(1,R.string.shijiazhuangshi))
                list2Two.add(CareerBean(2,R.string.tangshanshi))
                list2Two.add(CareerBean(3,R.string.qinhuangdaoshi))
                list2Two.add(CareerBean(4,R.string.handanshi))
                list2Two.add(CareerBean(5,R.string.xingtaishi))
                list2Two.add(CareerBean(6,R.string.baodingshi))
                list2Two.add(CareerBean(7,R.string.zhangjiakoushi))
                list2Two.add(CareerBean(8,R.string.chengdeshi))
                list2Two.add(CareerBean(9,R.string.cangzhoushi))
                list2Two.add(CareerBean(10,R.string.langfangshi))
                list2Two.add(CareerBean(11,R.string.hengshuishi))
                // Added first so it lands at position 0; the add order below fixes every later
                // pairing with city[0].
                list2.add(list2Two)

                // Position 1, for shanxisheng (number 2): 11 entries, numbered 1 to 11.
                val list3Two = ArrayList<CareerBean>()
                list3Two.add(CareerBean(1,R.string.datongshi))
                list3Two.add(CareerBean(2,R.string.yangquanshi))
                list3Two.add(CareerBean(3,R.string.changzhishi))
                list3Two.add(CareerBean(4,R.string.jinchengshi))
                list3Two.add(CareerBean(5,R.string.shuozhoushi))
                list3Two.add(CareerBean(6,R.string.xinzhoushi))
                list3Two.add(CareerBean(7,R.string.jinzhongshi))
                list3Two.add(CareerBean(8,R.string.lvliangshi))
                list3Two.add(CareerBean(9,R.string.linfenshi))
                list3Two.add(CareerBean(10,R.string.yunchengshi))
                list3Two.add(CareerBean(11,R.string.taiyuanshi))
                list2.add(list3Two)

                // Position 2, for liaoningsheng: 14 entries, numbered 1 to 14.
                val list4Two = ArrayList<CareerBean>()
                list4Two.add(CareerBean(1,R.string.shenyangshi))
                list4Two.add(CareerBean(2,R.string.dalianshi))
                list4Two.add(CareerBean(3,R.string.anshanshi))
                list4Two.add(CareerBean(4,R.string.fushunshi))
                list4Two.add(CareerBean(5,R.string.benxishi))
                list4Two.add(CareerBean(6,R.string.dandongshi))
                list4Two.add(CareerBean(7,R.string.jinzhoushi))
                list4Two.add(CareerBean(8,R.string.yingkoushi))
                list4Two.add(CareerBean(9,R.string.fuxinshi))
                list4Two.add(CareerBean(10,R.string.liaoyangshi))
                list4Two.add(CareerBean(11,R.string.panjinshi))
                list4Two.add(CareerBean(12,R.string.tielingshi))
                list4Two.add(CareerBean(13,R.string.chaoyangshi))
                list4Two.add(CareerBean(14,R.string.huludaoshi))
                list2.add(list4Two)

                // Position 3, for jilinsheng: 9 entries, numbered 1 to 9.
                val list5Two = ArrayList<CareerBean>()
                list5Two.add(CareerBean(1,R.string.changchunshi))
                list5Two.add(CareerBean(2,R.string.jilinshi))
                list5Two.add(CareerBean(3,R.string.sipingshi))
                list5Two.add(CareerBean(4,R.string.liaoyuanshi))
                list5Two.add(CareerBean(5,R.string.tonghuashi))
                list5Two.add(CareerBean(6,R.string.baishanshi))
                list5Two.add(CareerBean(7,R.string.songyuanshi))
                list5Two.add(CareerBean(8,R.string.baichengshi))
                list5Two.add(CareerBean(9,R.string.yanbianchaoxianzuzizhizhou))
                list2.add(list5Two)

                // Position 4, for heilongjiangsheng: 13 entries, numbered 1 to 13.
                val list6Two = ArrayList<CareerBean>()
                list6Two.add(CareerBean(1,R.string.haerbinshi))
                list6Two.add(CareerBean(2,R.string.qiqihaershi))
                list6Two.add(CareerBean(3,R.string.jixishi))
                list6Two.add(CareerBean(4,R.string.hegangshi))
                list6Two.add(CareerBean(5,R.string.shuangyashanshi))
                list6Two.add(CareerBean(6,R.string.daqingshi))
                list6Two.add(CareerBean(7,R.string.yichunshi_1))
                list6Two.add(CareerBean(8,R.string.jiamusishi))
                list6Two.add(CareerBean(9,R.string.qitaiheshi))
                list6Two.add(CareerBean(10,R.string.mudanjiangshi))
                list6Two.add(CareerBean(11,R.string.heiheshi))
                list6Two.add(CareerBean(12,R.string.suihuashi))
                list6Two.add(CareerBean(13,R.string.daxinganlingdiqu))
                list2.add(list6Two)

                // Position 5, for jiangsusheng: 13 entries, numbered 1 to 13.
                val list7Two = ArrayList<CareerBean>()
                list7Two.add(CareerBean(1,R.string.nanjingshi))
                list7Two.add(CareerBean(2,R.string.wuxishi))
                list7Two.add(CareerBean(3,R.string.xuzhoushi))
                list7Two.add(CareerBean(4,R.string.changzhoushi))
                list7Two.add(CareerBean(5,R.string.suzhoushi_1))
                list7Two.add(CareerBean(6,R.string.nantongshi))
                list7Two.add(CareerBean(7,R.string.lianyungangshi))
                list7Two.add(CareerBean(8,R.string.huaianshi))
                list7Two.add(CareerBean(9,R.string.yanchengshi))
                list7Two.add(CareerBean(10,R.string.yangzhoushi))
                list7Two.add(CareerBean(11,R.string.zhenjiangshi))
                list7Two.add(CareerBean(12,R.string.taizhoushi_1))
                list7Two.add(CareerBean(13,R.string.suqianshi))
                list2.add(list7Two)

                // Position 6, for zhejiangsheng: 11 entries, numbered 1 to 11.
                val list8Two = ArrayList<CareerBean>()
                list8Two.add(CareerBean(1,R.string.hangzhoushi))
                list8Two.add(CareerBean(2,R.string.ningboshi))
                list8Two.add(CareerBean(3,R.string.wenzhoushi))
                list8Two.add(CareerBean(4,R.string.jiaxingshi))
                list8Two.add(CareerBean(5,R.string.huzhoushi))
                list8Two.add(CareerBean(6,R.string.shaoxingshi))
                list8Two.add(CareerBean(7,R.string.jinhuashi))
                list8Two.add(CareerBean(8,R.string.zuozhoushi_1))
                list8Two.add(CareerBean(9,R.string.zhoushanshi))
                list8Two.add(CareerBean(10,R.string.taizhoushi))
                list8Two.add(CareerBean(11,R.string.lishuishi))
                list2.add(list8Two)

                // Position 7, for anhuisheng: 16 entries, numbered 1 to 16.
                val list9Two = ArrayList<CareerBean>()
                list9Two.add(CareerBean(1,R.string.hefeishi))
                list9Two.add(CareerBean(2,R.string.wuhushi))
                list9Two.add(CareerBean(3,R.string.bangbushi))
                list9Two.add(CareerBean(4,R.string.huainanshi))
                list9Two.add(CareerBean(5,R.string.maanshanshi))
                list9Two.add(CareerBean(6,R.string.huaibeishi))
                list9Two.add(CareerBean(7,R.string.tonglingshi))
                list9Two.add(CareerBean(8,R.string.anqingshi))
                list9Two.add(CareerBean(9,R.string.huangshanshi))
                list9Two.add(CareerBean(10,R.string.chuzhoushi))
                list9Two.add(CareerBean(11,R.string.fuyangshi))
                list9Two.add(CareerBean(12,R.string.suzhoushi))
                list9Two.add(CareerBean(13,R.string.liuanshi))
                list9Two.add(CareerBean(14,R.string.zuozhoushi_2))
                list9Two.add(CareerBean(15,R.string.chizhoushi))
                list9Two.add(CareerBean(16,R.string.xuanchengshi))
                list2.add(list9Two)

                // Position 8, for fujiansheng: 9 entries, numbered 1 to 9.
                val list10Two = ArrayList<CareerBean>()
                list10Two.add(CareerBean(1,R.string.fuzhoushi_1))
                list10Two.add(CareerBean(2,R.string.xiamenshi))
                list10Two.add(CareerBean(3,R.string.putianshi))
                list10Two.add(CareerBean(4,R.string.sanmingshi))
                list10Two.add(CareerBean(5,R.string.quanzhoushi))
                list10Two.add(CareerBean(6,R.string.zhangzhoushi))
                list10Two.add(CareerBean(7,R.string.nanpingshi))
                list10Two.add(CareerBean(8,R.string.longyanshi))
                list10Two.add(CareerBean(9,R.string.ningdeshi))
                list2.add(list10Two)

                // Position 9, for jiangxisheng: 11 entries, numbered 1 to 11.
                val list11Two = ArrayList<CareerBean>()
                list11Two.add(CareerBean(1,R.string.nanchangshi))
                list11Two.add(CareerBean(2,R.string.jingdezhenshi))
                list11Two.add(CareerBean(3,R.string.pingxiangshi))
                list11Two.add(CareerBean(4,R.string.jiujiangshi))
                list11Two.add(CareerBean(5,R.string.xinyushi))
                list11Two.add(CareerBean(6,R.string.yingtanshi))
                list11Two.add(CareerBean(7,R.string.ganzhoushi))
                list11Two.add(CareerBean(8,R.string.jianshi))
                list11Two.add(CareerBean(9,R.string.yichunshi))
                list11Two.add(CareerBean(10,R.string.fuzhoushi))
                list11Two.add(CareerBean(11,R.string.shangraoshi))
                list2.add(list11Two)

                // Position 10, for shandongsheng: 16 entries, numbered 1 to 16.
                val list12Two = ArrayList<CareerBean>()
                list12Two.add(CareerBean(1,R.string.jinanshi))
                list12Two.add(CareerBean(2,R.string.qingdaoshi))
                list12Two.add(CareerBean(3,R.string.ziboshi))
                list12Two.add(CareerBean(4,R.string.zaozhuangshi))
                list12Two.add(CareerBean(5,R.string.dongyingshi))
                list12Two.add(CareerBean(6,R.string.yantaishi))
                list12Two.add(CareerBean(7,R.string.weifangshi))
                list12Two.add(CareerBean(8,R.string.jiningshi))
                list12Two.add(CareerBean(9,R.string.taianshi))
                list12Two.add(CareerBean(10,R.string.weihaishi))
                list12Two.add(CareerBean(11,R.string.rizhaoshi))
                list12Two.add(CareerBean(12,R.string.linyishi))
                list12Two.add(CareerBean(13,R.string.dezhoushi))
                list12Two.add(CareerBean(14,R.string.liaochengshi))
                list12Two.add(CareerBean(15,R.string.binzhoushi))
                list12Two.add(CareerBean(16,R.string.hezeshi))
                list2.add(list12Two)

                // Position 11, for henansheng: 17 entries, numbered 1 to 17.
                val list13Two = ArrayList<CareerBean>()
                list13Two.add(CareerBean(1,R.string.zhengzhoushi))
                list13Two.add(CareerBean(2,R.string.kaifengshi))
                list13Two.add(CareerBean(3,R.string.luoyangshi))
                list13Two.add(CareerBean(4,R.string.pingdingshanshi))
                list13Two.add(CareerBean(5,R.string.anyangshi))
                list13Two.add(CareerBean(6,R.string.hebishi))
                list13Two.add(CareerBean(7,R.string.xinxiangshi))
                list13Two.add(CareerBean(8,R.string.jiaozuoshi))
                list13Two.add(CareerBean(9,R.string.zuoyangshi))
                list13Two.add(CareerBean(10,R.string.xuchangshi))
                list13Two.add(CareerBean(11,R.string.zuoheshi))
                list13Two.add(CareerBean(12,R.string.sanmenxiashi))
                list13Two.add(CareerBean(13,R.string.nanyangshi))
                list13Two.add(CareerBean(14,R.string.shangqiushi))
                list13Two.add(CareerBean(15,R.string.xinyangshi))
                list13Two.add(CareerBean(16,R.string.zhoukoushi))
                list13Two.add(CareerBean(17,R.string.zhumadianshi))
                list2.add(list13Two)

                // Position 12, for hubeisheng: 13 entries, numbered 1 to 13.
                val list14Two = ArrayList<CareerBean>()
                list14Two.add(CareerBean(1,R.string.wuhanshi))
                list14Two.add(CareerBean(2,R.string.huangshishi))
                list14Two.add(CareerBean(3,R.string.shiyanshi))
                list14Two.add(CareerBean(4,R.string.yichangshi))
                list14Two.add(CareerBean(5,R.string.xiangyangshi))
                list14Two.add(CareerBean(6,R.string.ezhoushi))
                list14Two.add(CareerBean(7,R.string.jingmenshi))
                list14Two.add(CareerBean(8,R.string.xiaoganshi))
                list14Two.add(CareerBean(9,R.string.jingzhoushi))
                list14Two.add(CareerBean(10,R.string.huanggangshi))
                list14Two.add(CareerBean(11,R.string.xianningshi))
                list14Two.add(CareerBean(12,R.string.suizhoushi))
                list14Two.add(CareerBean(13,R.string.enshitujiazumiaozuzizhizhou))
                list2.add(list14Two)

                // Position 13, for hunansheng: 14 entries, numbered 1 to 14.
                val list15Two = ArrayList<CareerBean>()
                list15Two.add(CareerBean(1,R.string.changshashi))
                list15Two.add(CareerBean(2,R.string.zhuzhoushi))
                list15Two.add(CareerBean(3,R.string.xiangtanshi))
                list15Two.add(CareerBean(4,R.string.hengyangshi))
                list15Two.add(CareerBean(5,R.string.shaoyangshi))
                list15Two.add(CareerBean(6,R.string.yueyangshi))
                list15Two.add(CareerBean(7,R.string.changdeshi))
                list15Two.add(CareerBean(8,R.string.zhangjiajieshi))
                list15Two.add(CareerBean(9,R.string.yiyangshi))
                list15Two.add(CareerBean(10,R.string.chenzhoushi))
                list15Two.add(CareerBean(11,R.string.yongzhoushi))
                list15Two.add(CareerBean(12,R.string.huaihuashi))
                list15Two.add(CareerBean(13,R.string.loudishi))
                list15Two.add(CareerBean(14,R.string.xiangxitujiazumiaozuzizhizhou))
                list2.add(list15Two)

                // Position 14, for guangdongsheng: 21 entries, numbered 1 to 21.
                val list16Two = ArrayList<CareerBean>()
                list16Two.add(CareerBean(1,R.string.guangzhoushi))
                list16Two.add(CareerBean(2,R.string.shaoguanshi))
                list16Two.add(CareerBean(3,R.string.shenzuoshi))
                list16Two.add(CareerBean(4,R.string.zhuhaishi))
                list16Two.add(CareerBean(5,R.string.shantoushi))
                list16Two.add(CareerBean(6,R.string.foshanshi))
                list16Two.add(CareerBean(7,R.string.jiangmenshi))
                list16Two.add(CareerBean(8,R.string.zhanjiangshi))
                list16Two.add(CareerBean(9,R.string.maomingshi))
                list16Two.add(CareerBean(10,R.string.zhaoqingshi))
                list16Two.add(CareerBean(11,R.string.huizhoushi))
                list16Two.add(CareerBean(12,R.string.meizhoushi))
                list16Two.add(CareerBean(13,R.string.shanweishi))
                list16Two.add(CareerBean(14,R.string.heyuanshi))
                list16Two.add(CareerBean(15,R.string.yangjiangshi))
                list16Two.add(CareerBean(16,R.string.qingyuanshi))
                list16Two.add(CareerBean(17,R.string.dongzuoshi))
                list16Two.add(CareerBean(18,R.string.zhongshanshi))
                list16Two.add(CareerBean(19,R.string.chaozhoushi))
                list16Two.add(CareerBean(20,R.string.jieyangshi))
                list16Two.add(CareerBean(21,R.string.yunfushi))
                list2.add(list16Two)

                // Position 15, for hainansheng: 4 entries, numbered 1 to 4.
                val list17Two = ArrayList<CareerBean>()
                list17Two.add(CareerBean(1,R.string.haikoushi))
                list17Two.add(CareerBean(2,R.string.sanyashi))
                list17Two.add(CareerBean(3,R.string.sanshashi))
                list17Two.add(CareerBean(4,R.string.zuozhoushi_3))
                list2.add(list17Two)

                // Position 16, for sichuansheng: 21 entries, numbered 1 to 21.
                val list18Two = ArrayList<CareerBean>()
                list18Two.add(CareerBean(1,R.string.chengdushi))
                list18Two.add(CareerBean(2,R.string.zigongshi))
                list18Two.add(CareerBean(3,R.string.panzhihuashi))
                list18Two.add(CareerBean(4,R.string.zuozhoushi))
                list18Two.add(CareerBean(5,R.string.deyangshi))
                list18Two.add(CareerBean(6,R.string.mianyangshi))
                list18Two.add(CareerBean(7,R.string.guangyuanshi))
                list18Two.add(CareerBean(8,R.string.suiningshi))
                list18Two.add(CareerBean(9,R.string.neijiangshi))
                list18Two.add(CareerBean(10,R.string.leshanshi))
                list18Two.add(CareerBean(11,R.string.nanchongshi))
                list18Two.add(CareerBean(12,R.string.meishanshi))
                list18Two.add(CareerBean(13,R.string.yibinshi))
                list18Two.add(CareerBean(14,R.string.guanganshi))
                list18Two.add(CareerBean(15,R.string.dazhoushi))
                list18Two.add(CareerBean(16,R.string.yaanshi))
                list18Two.add(CareerBean(17,R.string.bazhongshi))
                list18Two.add(CareerBean(18,R.string.ziyangshi))
                list18Two.add(CareerBean(19,R.string.abacangzuqiangzuzizhizhou))
                list18Two.add(CareerBean(20,R.string.ganzicangzuzizhizhou))
                list18Two.add(CareerBean(21,R.string.liangshanyizuzizhizhou))
                list2.add(list18Two)

                // Position 17, for guizhousheng: 9 entries, numbered 1 to 9.
                val list19Two = ArrayList<CareerBean>()
                list19Two.add(CareerBean(1,R.string.guiyangshi))
                list19Two.add(CareerBean(2,R.string.liupanshuishi))
                list19Two.add(CareerBean(3,R.string.zunyishi))
                list19Two.add(CareerBean(4,R.string.anshunshi))
                list19Two.add(CareerBean(5,R.string.bijieshi))
                list19Two.add(CareerBean(6,R.string.tongrenshi))
                list19Two.add(CareerBean(7,R.string.qianxinanbuyizumiaozuzizhizhou))
                list19Two.add(CareerBean(8,R.string.qiandongnanmiaozudongzuzizhizhou))
                list19Two.add(CareerBean(9,R.string.qiannanbuyizumiaozuzizhizhou))
                list2.add(list19Two)

                // Position 18, for yunnansheng: 16 entries, numbered 1 to 16.
                val list20Two = ArrayList<CareerBean>()
                list20Two.add(CareerBean(1,R.string.kunmingshi))
                list20Two.add(CareerBean(2,R.string.qujingshi))
                list20Two.add(CareerBean(3,R.string.yuxishi))
                list20Two.add(CareerBean(4,R.string.baoshanshi))
                list20Two.add(CareerBean(5,R.string.zhaotongshi))
                list20Two.add(CareerBean(6,R.string.lijiangshi))
                list20Two.add(CareerBean(7,R.string.puershi))
                list20Two.add(CareerBean(8,R.string.lincangshi))
                list20Two.add(CareerBean(9,R.string.dehongdaizujingpozuzizhizhou))
                list20Two.add(CareerBean(10,R.string.nujianglisuzuzizhizhou))
                list20Two.add(CareerBean(11,R.string.diqingcangzuzizhizhou))
                list20Two.add(CareerBean(12,R.string.honghehanizuyizuzizhizhou))
                list20Two.add(CareerBean(13,R.string.wenshanzhuangzumiaozuzizhizhou))
                list20Two.add(CareerBean(14,R.string.xishuangbannadaizuzizhizhou))
                list20Two.add(CareerBean(15,R.string.dalibaizuzizhizhou))
                list20Two.add(CareerBean(16,R.string.chuxiongyizuzizhizhou))
                list2.add(list20Two)

                // Position 19, for shanxisheng_s (number 20): 10 entries, numbered 1 to 10.
                val list21Two = ArrayList<CareerBean>()
                list21Two.add(CareerBean(1,R.string.xianshi))
                list21Two.add(CareerBean(2,R.string.tongchuanshi))
                list21Two.add(CareerBean(3,R.string.baojishi))
                list21Two.add(CareerBean(4,R.string.xianyangshi))
                list21Two.add(CareerBean(5,R.string.weinanshi))
                list21Two.add(CareerBean(6,R.string.yananshi))
                list21Two.add(CareerBean(7,R.string.hanzhongshi))
                list21Two.add(CareerBean(8,R.string.yulinshi_1))
                list21Two.add(CareerBean(9,R.string.ankangshi))
                list21Two.add(CareerBean(10,R.string.shangluoshi))
                list2.add(list21Two)

                // Position 20, for gansusheng: 14 entries, numbered 1 to 14.
                val list22Two = ArrayList<CareerBean>()
                list22Two.add(CareerBean(1,R.string.lanzhoushi))
                list22Two.add(CareerBean(2,R.string.jiayuguanshi))
                list22Two.add(CareerBean(3,R.string.jinchangshi))
                list22Two.add(CareerBean(4,R.string.baiyinshi))
                list22Two.add(CareerBean(5,R.string.tianshuishi))
                list22Two.add(CareerBean(6,R.string.wuweishi))
                list22Two.add(CareerBean(7,R.string.zhangyeshi))
                list22Two.add(CareerBean(8,R.string.pingliangshi))
                list22Two.add(CareerBean(9,R.string.jiuquanshi))
                list22Two.add(CareerBean(10,R.string.qingyangshi))
                list22Two.add(CareerBean(11,R.string.dingxishi))
                list22Two.add(CareerBean(12,R.string.longnanshi))
                list22Two.add(CareerBean(13,R.string.linxiahuizuzizhizhou))
                list22Two.add(CareerBean(14,R.string.gannancangzuzizhizhou))
                list2.add(list22Two)

                // Position 21, for qinghaisheng: 8 entries, numbered 1 to 8.
                val list23Two = ArrayList<CareerBean>()
                list23Two.add(CareerBean(1,R.string.xiningshi))
                list23Two.add(CareerBean(2,R.string.haidongshi))
                list23Two.add(CareerBean(3,R.string.haibeicangzuzizhizhou))
                list23Two.add(CareerBean(4,R.string.huangnancangzuzizhizhou))
                list23Two.add(CareerBean(5,R.string.hainancangzuzizhizhou))
                list23Two.add(CareerBean(6,R.string.guoluocangzuzizhizhou))
                list23Two.add(CareerBean(7,R.string.yushucangzuzizhizhou))
                list23Two.add(CareerBean(8,R.string.haiximengguzucangzuzizhizhou))
                list2.add(list23Two)

                // Position 22, for taiwansheng: 6 entries, numbered 1 to 6.
                val list24Two = ArrayList<CareerBean>()
                list24Two.add(CareerBean(1,R.string.taibeishi))
                list24Two.add(CareerBean(2,R.string.xinbeishi))
                list24Two.add(CareerBean(3,R.string.taoyuanshi))
                list24Two.add(CareerBean(4,R.string.taizhongshi))
                list24Two.add(CareerBean(5,R.string.tainanshi))
                list24Two.add(CareerBean(6,R.string.gaoxiongshi))
                list2.add(list24Two)

                // Position 23, for beijingshi (number 24): 16 entries, numbered 1 to 16.
                val list25Two = ArrayList<CareerBean>()
                list25Two.add(CareerBean(1,R.string.dongchengqu))
                list25Two.add(CareerBean(2,R.string.xichengqu))
                list25Two.add(CareerBean(3,R.string.chaoyangqu))
                list25Two.add(CareerBean(4,R.string.fengtaiqu))
                list25Two.add(CareerBean(5,R.string.shijingshanqu))
                list25Two.add(CareerBean(6,R.string.haidianqu))
                list25Two.add(CareerBean(7,R.string.shunyiqu))
                list25Two.add(CareerBean(8,R.string.tongzhouqu))
                list25Two.add(CareerBean(9,R.string.daxingqu))
                list25Two.add(CareerBean(10,R.string.fangshanqu))
                list25Two.add(CareerBean(11,R.string.mentougouqu))
                list25Two.add(CareerBean(12,R.string.changpingqu))
                list25Two.add(CareerBean(13,R.string.pingguqu))
                list25Two.add(CareerBean(14,R.string.miyunqu))
                list25Two.add(CareerBean(15,R.string.huairouqu))
                list25Two.add(CareerBean(16,R.string.yanqingqu))
                list2.add(list25Two)

                // Position 24, for tianjinshi: 16 entries, numbered 1 to 16.
                val list26Two = ArrayList<CareerBean>()
                list26Two.add(CareerBean(1,R.string.hepingqu))
                list26Two.add(CareerBean(2,R.string.hedongqu))
                list26Two.add(CareerBean(3,R.string.hexiqu))
                list26Two.add(CareerBean(4,R.string.nankaiqu))
                list26Two.add(CareerBean(5,R.string.hebeiqu))
                list26Two.add(CareerBean(6,R.string.hongqiaoqu))
                list26Two.add(CareerBean(7,R.string.binhaixinqu))
                list26Two.add(CareerBean(8,R.string.dongliqu))
                list26Two.add(CareerBean(9,R.string.xiqingqu))
                list26Two.add(CareerBean(10,R.string.jinnanqu))
                list26Two.add(CareerBean(11,R.string.beichenqu))
                list26Two.add(CareerBean(12,R.string.wuqingqu))
                list26Two.add(CareerBean(13,R.string.baozuoqu))
                list26Two.add(CareerBean(14,R.string.ninghequ))
                list26Two.add(CareerBean(15,R.string.jinghaiqu))
                list26Two.add(CareerBean(16,R.string.jizhouqu))
                list2.add(list26Two)

                // Position 25, for shanghaishi: 16 entries, numbered 1 to 16.
                val list27Two = ArrayList<CareerBean>()
                list27Two.add(CareerBean(1,R.string.huangpuqu))
                list27Two.add(CareerBean(2,R.string.xuhuiqu))
                list27Two.add(CareerBean(3,R.string.changningqu))
                list27Two.add(CareerBean(4,R.string.jinganqu))
                list27Two.add(CareerBean(5,R.string.putuoqu))
                list27Two.add(CareerBean(6,R.string.hongkouqu))
                list27Two.add(CareerBean(7,R.string.yangpuqu))
                list27Two.add(CareerBean(8,R.string.zuoxingqu))
                list27Two.add(CareerBean(9,R.string.baoshanqu))
                list27Two.add(CareerBean(10,R.string.jiadingqu))
                list27Two.add(CareerBean(11,R.string.pudongxinqu))
                list27Two.add(CareerBean(12,R.string.jinshanqu))
                list27Two.add(CareerBean(13,R.string.songjiangqu))
                list27Two.add(CareerBean(14,R.string.qingpuqu))
                list27Two.add(CareerBean(15,R.string.fengxianqu))
                list27Two.add(CareerBean(16,R.string.chongmingqu))
                list2.add(list27Two)

                // Position 26, for zhongqingshi: 9 entries, numbered 1 to 9.
                val list28Two = ArrayList<CareerBean>()
                list28Two.add(CareerBean(1,R.string.yuzhongqu))
                list28Two.add(CareerBean(2,R.string.jiangbeiqu))
                list28Two.add(CareerBean(3,R.string.nananqu))
                list28Two.add(CareerBean(4,R.string.jiulongpoqu))
                list28Two.add(CareerBean(5,R.string.shapingbaqu))
                list28Two.add(CareerBean(6,R.string.dadukouqu))
                list28Two.add(CareerBean(7,R.string.beizuoqu))
                list28Two.add(CareerBean(8,R.string.yubeiqu))
                list28Two.add(CareerBean(9,R.string.bananqu))
                list2.add(list28Two)

                // Position 27, for xianggangtebiexingzhengqu: 8 entries, numbered 1 to 8.
                val list29Two = ArrayList<CareerBean>()
                list29Two.add(CareerBean(1,R.string.zhongxiqu))
                list29Two.add(CareerBean(2,R.string.wanziqu))
                list29Two.add(CareerBean(3,R.string.dongqu))
                list29Two.add(CareerBean(4,R.string.nanqu))
                list29Two.add(CareerBean(5,R.string.jiulongchengqu))
                list29Two.add(CareerBean(6,R.string.huangdaxianqu))
                list29Two.add(CareerBean(7,R.string.guantangqu))
                list29Two.add(CareerBean(8,R.string.youjianwangqu))
                list2.add(list29Two)

                // Position 28, for aomentebiexingzhengqu: 7 entries, numbered 1 to 7.
                val list30Two = ArrayList<CareerBean>()
                list30Two.add(CareerBean(1,R.string.huadimatangqu))
                list30Two.add(CareerBean(2,R.string.luzuotianhaiqu))
                list30Two.add(CareerBean(3,R.string.luhuandao))
                list30Two.add(CareerBean(4,R.string.xinchengqu))
                list30Two.add(CareerBean(5,R.string.wangdetangqu))
                list30Two.add(CareerBean(6,R.string.datangqu))
                list30Two.add(CareerBean(7,R.string.unknownzidao))
                list2.add(list30Two)

                // Position 29, for neimengguzizhiqu: 12 entries, numbered 1 to 12.
                val list31Two = ArrayList<CareerBean>()
                list31Two.add(CareerBean(1,R.string.huhehaoteshi))
                list31Two.add(CareerBean(2,R.string.baotoushi))
                list31Two.add(CareerBean(3,R.string.wuhaishi))
                list31Two.add(CareerBean(4,R.string.chifengshi))
                list31Two.add(CareerBean(5,R.string.tongliaoshi))
                list31Two.add(CareerBean(6,R.string.eerduosishi))
                list31Two.add(CareerBean(7,R.string.hulunbeiershi))
                list31Two.add(CareerBean(8,R.string.bayannaoershi))
                list31Two.add(CareerBean(9,R.string.wulanchabushi))
                list31Two.add(CareerBean(10,R.string.xinganmeng))
                list31Two.add(CareerBean(11,R.string.xilinguolemeng))
                list31Two.add(CareerBean(12,R.string.alashanmeng))
                list2.add(list31Two)

                // Position 30, for guangxizhuangzuzizhiqu: 14 entries, numbered 1 to 14.
                val list32Two = ArrayList<CareerBean>()
                list32Two.add(CareerBean(1,R.string.nanningshi))
                list32Two.add(CareerBean(2,R.string.liuzhoushi))
                list32Two.add(CareerBean(3,R.string.guilinshi))
                list32Two.add(CareerBean(4,R.string.wuzhoushi))
                list32Two.add(CareerBean(5,R.string.beihaishi))
                list32Two.add(CareerBean(6,R.string.fangchenggangshi))
                list32Two.add(CareerBean(7,R.string.qinzhoushi))
                list32Two.add(CareerBean(8,R.string.guigangshi))
                list32Two.add(CareerBean(9,R.string.yulinshi))
                list32Two.add(CareerBean(10,R.string.baiseshi))
                list32Two.add(CareerBean(11,R.string.hezhoushi))
                list32Two.add(CareerBean(12,R.string.hechishi))
                list32Two.add(CareerBean(13,R.string.laibinshi))
                list32Two.add(CareerBean(14,R.string.chongzuoshi))
                list2.add(list32Two)

                // Position 31, for xicangzizhiqu: 6 entries, numbered 1 to 6.
                val list33Two = ArrayList<CareerBean>()
                list33Two.add(CareerBean(1,R.string.lasashi))
                list33Two.add(CareerBean(2,R.string.rikazeshi))
                list33Two.add(CareerBean(3,R.string.shannanshi))
                list33Two.add(CareerBean(4,R.string.linzhishi))
                list33Two.add(CareerBean(5,R.string.changdushi))
                list33Two.add(CareerBean(6,R.string.naqushi))
                list2.add(list33Two)

                // Position 32, for ningxiahuizuzizhiqu: 5 entries, numbered 1 to 5.
                val list34Two = ArrayList<CareerBean>()
                list34Two.add(CareerBean(1,R.string.yinchuanshi))
                list34Two.add(CareerBean(2,R.string.shizuishanshi))
                list34Two.add(CareerBean(3,R.string.wuzhongshi))
                list34Two.add(CareerBean(4,R.string.guyuanshi))
                list34Two.add(CareerBean(5,R.string.zhongweishi))
                list2.add(list34Two)

                // Position 33, the last, for xinjiangweiwuerzuzizhiqu: 4 entries numbered 1 to 4.
                // This makes 34 sub-lists, equal to city[0]'s size.
                val list35Two = ArrayList<CareerBean>()
                list35Two.add(CareerBean(1,R.string.wulumuqishi))
                list35Two.add(CareerBean(2,R.string.tulufanshi))
                list35Two.add(CareerBean(3,R.string.kelamayishi))
                list35Two.add(CareerBean(4,R.string.hamishi))
                list2.add(list35Two)
                // Added at outer position 0 on the first iteration, before any placeholder.
                list.add(list2)

            } else {
                // Same nested "-" placeholder as in addressRegion, so region[i][0][0] is valid at
                // every other country position.
                list.add(mutableListOf(mutableListOf(CareerBean(0, "-"))))
            }
        }
        // Size equals country's size. It is empty when country is empty, and region[0] then throws
        // IndexOutOfBoundsException.
        list
    }

}
