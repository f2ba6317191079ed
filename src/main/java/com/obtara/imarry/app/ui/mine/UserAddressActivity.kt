/*
 * Collects a profession and a place of residence as one registration step, posts both to the
 * server and opens the step the server reports next. initView fills countryList first, derives the
 * second- and third-wheel lists from its size, presets the first wheel from the device locale, and
 * wires the button, the text watchers and the wheel touches. The three lists must stay
 * index-aligned: for each country position, cityList has one row list and getRegionList has one
 * list per row of it. Only country position 1 has real lower levels, and the address sent is built
 * from wheel positions, so list order carries meaning.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.view.WheelOptions
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.CareerBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUserAddressBinding
import java.util.Locale

/**
 * Implements View.OnTouchListener itself so one onTouch method can serve all three wheel views
 * registered in initView.
 */
class UserAddressActivity : BaseViewActivity<ActivityUserAddressBinding>(),
    View.OnTouchListener {
    /**
     * Position in countryList that the first wheel opens on. It stays 0, the placeholder row,
     * unless the locale matches a country. searchCountry also writes it, but only the
     * setCurrentItems call in initView reads it.
     */
    private var countIndex = 0
    /**
     * Null until initView has configured the picker. The submit handler dereferences it with !!
     * and searchCountry checks it for null, so both depend on initView having run first.
     */
    var wheelOptions: WheelOptions<CareerBean>? = null
    /**
     * First-wheel rows: a copy of CareerList.country with a placeholder inserted at position 0, so
     * every country sits one position later here than in CareerList.country.
     */
    private var countryList: MutableList<CareerBean> = ArrayList()
    /**
     * Second-wheel rows, one list per countryList position, produced by the cityList getter.
     */
    private var city: List<List<CareerBean>> = ArrayList()
    /**
     * Third-wheel rows nested as country position, then province position, then rows.
     * getRegionList produces them with the same outer size as countryList.
     */
    private var region: List<List<List<CareerBean>>> = ArrayList()
    /**
     * Set from the loginType intent extra by UserAddressActivity$$ARouter$$Autowired. It stays -1
     * when the extra is absent, and onBackPressed acts only on values above 0.
     */
    @Autowired
    @JvmField
    var loginType = -1

    /**
     * Setup order matters here. countryList must hold its placeholder before cityList and
     * getRegionList run, because both size their output from countryList.indices. The picker gets
     * its data before setCurrentItems positions it. this.wheelOptions is assigned before the
     * search watcher that calls searchCountry is registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Applies ImmersionBar to this activity, with TopBarLayout1 as the title bar it lays out
        // against the status bar.
        ImmersionBar.with(this)
            .titleBar(binding.TopBarLayout1)
            .init()
        // toMutableList makes a copy, so the insertion below does not alter CareerList.country
        // itself.
        countryList = CareerList.country.toMutableList()
        // Inserting at 0 shifts every country down by one. The submit handler subtracts 1 from the
        // first wheel position to undo this: a country at position 5 in CareerList.country shows
        // at 6 and is sent as 5.
        countryList.add(
            0, CareerBean(
                0,
                getString(R.string.Please_select), ""
            )
        )
        // cityList is a computed getter, so this access builds a fresh list. Both lists take their
        // size from countryList as it stands at this point, and neither is rebuilt later.
        city = cityList
        region = getRegionList()
        //根据语言设置默认国家地址
        val locale: Locale = RegionUtil.getInstance().defaultLocale
        // Tries the region part of the default locale from RegionUtil first. The block below runs
        // only when that part is empty.
        var defaultCountry = locale.country
        if (TextUtils.isEmpty(defaultCountry)) {
            // Inside this block locale.country is empty, so none of the MO, TW, HK or CN
            // comparisons can match. Every path therefore hands locale.language to
            // RegionUtil.getCountry; for a plain zh locale the argument is just zh.
            defaultCountry = RegionUtil.getCountry(if (("zh" == locale.language)) if (("MO" == locale.country) || ("TW" == locale.country) || ("HK" == locale.country)) {
                locale.country
            } else {
                if (("CN" == locale.country)) {
                    "CN"
                } else {
                    locale.language
                }
            }
            else {
                locale.language
            })
        }
        // When nothing is found, countIndex keeps 0 and the first wheel opens on the placeholder,
        // which the submit handler refuses.
        if (!TextUtils.isEmpty(defaultCountry)) {
            for (i in countryList.indices) {
                // The comparison is case-sensitive and the loop never breaks, so if two rows carry
                // the same locale the later one is selected.
                if (defaultCountry.equals(countryList[i].locale)) {
                    countIndex = i
                }
            }
        }

        //选项选择器
        val wheelOptions = WheelOptions<CareerBean>(binding.options, true)
        //三级联动效果
        wheelOptions.setPicker(countryList, city, region)
        // Each wheel shows five rows at a time. This only affects display, not which positions can
        // be selected.
        wheelOptions.setItemsVisible(5)
        // Turns off wrap-around on all three wheels, so scrolling stops at the first and last row
        // instead of looping back to the placeholder.
        wheelOptions.setCyclic(false, false, false)
        // Opens on the matched country with both lower wheels at row 0. For country position 1,
        // that row is the placeholder on each of them.
        wheelOptions.setCurrentItems(countIndex, 0, 0)
        // The local name shadows the field until this line, so the field is only set once the
        // picker is fully configured.
        this.wheelOptions = wheelOptions
        // Checks run in order, and the first failure shows a message and returns without sending
        // anything. The order is: a profession is present, the profession has at least 2
        // characters after trimming, a country is chosen, and for country position 1 a province
        // and a city are chosen as well.
        binding.nextButton.setOnClickListener {
            // A null text counts as length 0, and so does whitespace-only text after trim, so both
            // get the same please-enter message.
            when (binding.ProfessionEdit.getText()?.trim()?.length ?: 0) {
                0 -> {
                    showMessage(getString(R.string.Please_enter_your_occupation))
                    return@setOnClickListener
                }
                else -> {
                    // The !! cannot fail here because a null text already took the 0 branch. Text
                    // such as " a " trims to one character and is rejected.
                    if (binding.ProfessionEdit.getText()!!.trim().length < 2) {
                        showMessage("职业最少输入2个字！")
                        return@setOnClickListener
                    }
                }
            }
            // currentItems gives the three wheel positions as one array, which the lines below
            // adjust in place before building the address.
            val options = this.wheelOptions!!.currentItems
            // Position 0 is the placeholder inserted into countryList, meaning no country was
            // chosen.
            if (options[0] == 0) {
                showMessage("请选择您的现居地址")
                return@setOnClickListener
            }
            // Only country position 1 has real lower levels, so only it requires a province and a
            // city. Any other country shows one dash row at position 0 on both lower wheels, which
            // passes this check unchanged.
            if (options[0] == 1 && (options[1] == 0 || options[2] == 0)) {
                showMessage("请选择您的现居地址")
                return@setOnClickListener
            }
            //中国的省市下标去掉首个“请选择”项
            if (options[0] == 1) {
                // Removes the placeholder offset from both lower positions. After the check above
                // both are at least 1, so the results are 0 or more, and the clamps below never
                // fire while that check stays as written. Example: province 3 and city 2 become 2
                // and 1.
                options[1]--
                options[2]--
                if (options[1] < 0) {
                    options[1] = 0
                }
                if (options[2] < 0) {
                    options[2] = 0
                }
            }
            val map: MutableMap<String, String?> = mutableMapOf()
            // The request body has four keys. talkId and language are read from the LoginTokenBean
            // singleton at the moment of the click, not when the screen opens.
            map["talkId"] = LoginTokenBean.getInstance().talkId
            // The address format is country-province-city, all list positions, with the country
            // shifted back past the placeholder. Country position 1, province 3, city 2 gives
            // "0-2-1". Country position 7 gives "6-0-0" because its lower wheels only hold the
            // dash row. Reordering any list changes what an already stored string points to.
            map["address"] = (options[0] - 1).toString() + "-" + options[1] + "-" + options[2]
            // Sent exactly as typed; the trim above only decides whether submission is allowed.
            map["profession"] = binding.ProfessionEdit.getText().toString()
            map["language"] = LoginTokenBean.getInstance().language

            // The request starts only after every check above has passed. Errors go to
            // BaseHttpErrorHandleSubscriber together with rxError, and only the success path is
            // handled in this activity.
            api.improveUserInfo4(map)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(rxError, this@UserAddressActivity) {
                    override fun onSuccess(data: RegisterStepUserBean) {
                        // Stores the step returned by the server in the LoginTokenBean singleton,
                        // then passes the same value to startUserActivity, so the stored step and
                        // the one used for navigation agree. This activity is not finished here.
                        LoginTokenBean.getInstance().registerStep = data.getRegisterStep()
                        ARouterUtils.getInstance().startUserActivity(data.getRegisterStep())
                    }
                })
        }
        // Restyles the next button after every edit of the profession field; the two other
        // callbacks stay empty.
        binding.ProfessionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // afterTextChanged fires after each change, deletions included, so the button returns
            // to the user_button_bg look as soon as the field is emptied.
            override fun afterTextChanged(s: Editable?) {
                setOnChackButton()
            }
        })
        // Sends the back view through onBackPressed, so the loginType route below runs for it too.
        binding.backView.setOnClickListener { v: View? -> onBackPressed() }
        // The three wheel views share onTouch, which returns false so each wheel still handles its
        // own scrolling.
        binding.options1.setOnTouchListener(this)
        binding.options2.setOnTouchListener(this)
        binding.options3.setOnTouchListener(this)
        // Moves the first wheel as the user types a country name.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty treats null like an empty string, so clearing the field leaves
                // the wheel where it was instead of searching for nothing.
                if (!TextUtils.isEmpty(s)) {
                    searchCountry(s.toString())
                }
            }
        })
    }

    /**
     * Moves the picker to every countryList row whose name contains the query, resetting both
     * lower wheels to 0 each time. Because the loop never stops early, the last matching row is
     * the one that stays selected. With no match, neither countIndex nor the picker changes.
     */
    private fun searchCountry(country: String) {
        for (i in countryList.indices) {
            val countryBean =
                countryList[i]
            // String.contains is case-sensitive, so "chi" does not match a name starting with
            // "Chi". Row 0, the placeholder, is scanned too, so text found in its label selects
            // it.
            if (countryBean.getName().contains(country)) {
                countIndex = i
                if (wheelOptions != null) {
                    // Resetting the lower wheels to 0 keeps them inside the new country's lists,
                    // which may be much shorter than the previous ones.
                    wheelOptions!!.setCurrentItems(i, 0, 0)
                }
            }
        }
    }

    /**
     * Builds the third-wheel data with one element per countryList position. Position 0 gets one
     * list holding the placeholder. Position 1 gets 35 lists: a placeholder list followed by 34
     * city lists. Every other position gets one list holding a dash row. For country 1, element k
     * must be the city list for province row k of cityList.
     */
    private fun getRegionList(): List<List<List<CareerBean>>> {
        val region: MutableList<List<List<CareerBean>>> =
            ArrayList()
        // Reads countryList.indices, so it must run after the placeholder is inserted; on an empty
        // countryList it returns an empty list.
        for (i in countryList.indices) {
            when (i) {
                0 -> {
                    // Matches the single placeholder row that cityList gives country position 0,
                    // so the third wheel has exactly one row there.
                    region.add(mutableListOf(mutableListOf(CareerBean(0, R.string.Please_select))))
                }
                1 -> {
                    val cities: MutableList<List<CareerBean>> =
                        ArrayList()

                    val first: MutableList<CareerBean> =
                        ArrayList()
                    // Pairs with province position 0, the placeholder. Before a province is
                    // chosen, the city wheel shows only the placeholder, and the submit check
                    // rejects it.
                    first.add(CareerBean(0, R.string.Please_select))
                    cities.add(first)

                    // From here, each list secondN becomes element N of cities and serves province
                    // row N of cityList. Inserting, removing or reordering a list moves every
                    // later province onto another province's cities.
                    val second1: MutableList<CareerBean> =
                        ArrayList()
                    // Every city list opens with the placeholder at position 0, and the number
                    // passed to each entry equals its position. After the submit handler's
                    // decrement, a city is sent as that number minus 1: the entry built with 5 is
                    // sent as 4.
                    second1.add(CareerBean(0, R.string.Please_select))
                    second1.add(CareerBean(1, R.string.shijiazhuangshi))
                    second1.add(CareerBean(2, R.string.tangshanshi))
                    second1.add(CareerBean(3, R.string.qinhuangdaoshi))
                    second1.add(CareerBean(4, R.string.handanshi))
                    second1.add(CareerBean(5, R.string.xingtaishi))
                    second1.add(CareerBean(6, R.string.baodingshi))
                    second1.add(CareerBean(7, R.string.zhangjiakoushi))
                    second1.add(CareerBean(8, R.string.chengdeshi))
                    second1.add(CareerBean(9, R.string.cangzhoushi))
                    second1.add(CareerBean(10, R.string.langfangshi))
                    second1.add(CareerBean(11, R.string.hengshuishi))
                    // After this add, cities holds 2 lists, the placeholder list plus second1, so
                    // province row 1 already has its cities at the same index.
                    cities.add(second1)

                    val second2: MutableList<CareerBean> =
                        ArrayList()
                    second2.add(CareerBean(0, R.string.Please_select))
                    second2.add(CareerBean(1, R.string.datongshi))
                    second2.add(CareerBean(2, R.string.yangquanshi))
                    second2.add(CareerBean(3, R.string.changzhishi))
                    second2.add(CareerBean(4, R.string.jinchengshi))
                    second2.add(CareerBean(5, R.string.shuozhoushi))
                    second2.add(CareerBean(6, R.string.xinzhoushi))
                    second2.add(CareerBean(7, R.string.jinzhongshi))
                    second2.add(CareerBean(8, R.string.lvliangshi))
                    second2.add(CareerBean(9, R.string.linfenshi))
                    second2.add(CareerBean(10, R.string.yunchengshi))
                    second2.add(CareerBean(11, R.string.taiyuanshi))
                    cities.add(second2)


                    // second3 serves province row 3, sent as 2. Its 15 rows run from the
                    // placeholder to the entry built with 14, which is sent as 13.
                    val second3: MutableList<CareerBean> =
                        ArrayList()
                    second3.add(CareerBean(0, R.string.Please_select))
                    second3.add(CareerBean(1, R.string.shenyangshi))
                    second3.add(CareerBean(2, R.string.dalianshi))
                    second3.add(CareerBean(3, R.string.anshanshi))
                    second3.add(CareerBean(4, R.string.fushunshi))
                    second3.add(CareerBean(5, R.string.benxishi))
                    second3.add(CareerBean(6, R.string.dandongshi))
                    second3.add(CareerBean(7, R.string.jinzhoushi))
                    second3.add(CareerBean(8, R.string.yingkoushi))
                    second3.add(CareerBean(9, R.string.fuxinshi))
                    second3.add(CareerBean(10, R.string.liaoyangshi))
                    second3.add(CareerBean(11, R.string.panjinshi))
                    second3.add(CareerBean(12, R.string.tielingshi))
                    second3.add(CareerBean(13, R.string.chaoyangshi))
                    second3.add(CareerBean(14, R.string.huludaoshi))
                    cities.add(second3)


                    val second4: MutableList<CareerBean> =
                        ArrayList()
                    second4.add(CareerBean(0, R.string.Please_select))
                    second4.add(CareerBean(1, R.string.changchunshi))
                    second4.add(CareerBean(2, R.string.jilinshi))
                    second4.add(CareerBean(3, R.string.sipingshi))
                    second4.add(CareerBean(4, R.string.liaoyuanshi))
                    second4.add(CareerBean(5, R.string.tonghuashi))
                    second4.add(CareerBean(6, R.string.baishanshi))
                    second4.add(CareerBean(7, R.string.songyuanshi))
                    second4.add(CareerBean(8, R.string.baichengshi))
                    second4.add(CareerBean(9, R.string.yanbianchaoxianzuzizhizhou))
                    cities.add(second4)


                    // second5 serves province row 5, sent as 4. It has 14 rows, so its cities are
                    // sent as 0 to 12.
                    val second5: MutableList<CareerBean> =
                        ArrayList()
                    second5.add(CareerBean(0, R.string.Please_select))
                    second5.add(CareerBean(1, R.string.haerbinshi))
                    second5.add(CareerBean(2, R.string.qiqihaershi))
                    second5.add(CareerBean(3, R.string.jixishi))
                    second5.add(CareerBean(4, R.string.hegangshi))
                    second5.add(CareerBean(5, R.string.shuangyashanshi))
                    second5.add(CareerBean(6, R.string.daqingshi))
                    second5.add(CareerBean(7, R.string.yichunshi_1))
                    second5.add(CareerBean(8, R.string.jiamusishi))
                    second5.add(CareerBean(9, R.string.qitaiheshi))
                    second5.add(CareerBean(10, R.string.mudanjiangshi))
                    second5.add(CareerBean(11, R.string.heiheshi))
                    second5.add(CareerBean(12, R.string.suihuashi))
                    second5.add(CareerBean(13, R.string.daxinganlingdiqu))
                    cities.add(second5)


                    val second6: MutableList<CareerBean> =
                        ArrayList()
                    second6.add(CareerBean(0, R.string.Please_select))
                    second6.add(CareerBean(1, R.string.nanjingshi))
                    second6.add(CareerBean(2, R.string.wuxishi))
                    second6.add(CareerBean(3, R.string.xuzhoushi))
                    second6.add(CareerBean(4, R.string.changzhoushi))
                    second6.add(CareerBean(5, R.string.suzhoushi_1))
                    second6.add(CareerBean(6, R.string.nantongshi))
                    second6.add(CareerBean(7, R.string.lianyungangshi))
                    second6.add(CareerBean(8, R.string.huaianshi))
                    second6.add(CareerBean(9, R.string.yanchengshi))
                    second6.add(CareerBean(10, R.string.yangzhoushi))
                    second6.add(CareerBean(11, R.string.zhenjiangshi))
                    second6.add(CareerBean(12, R.string.taizhoushi_1))
                    second6.add(CareerBean(13, R.string.suqianshi))
                    cities.add(second6)


                    val second7: MutableList<CareerBean> =
                        ArrayList()
                    second7.add(CareerBean(0, R.string.Please_select))
                    second7.add(CareerBean(1, R.string.hangzhoushi))
                    second7.add(CareerBean(2, R.string.ningboshi))
                    second7.add(CareerBean(3, R.string.wenzhoushi))
                    second7.add(CareerBean(4, R.string.jiaxingshi))
                    second7.add(CareerBean(5, R.string.huzhoushi))
                    second7.add(CareerBean(6, R.string.shaoxingshi))
                    second7.add(CareerBean(7, R.string.jinhuashi))
                    second7.add(CareerBean(8, R.string.zuozhoushi_1))
                    second7.add(CareerBean(9, R.string.zhoushanshi))
                    second7.add(CareerBean(10, R.string.taizhoushi))
                    second7.add(CareerBean(11, R.string.lishuishi))
                    cities.add(second7)


                    val second8: MutableList<CareerBean> =
                        ArrayList()
                    second8.add(CareerBean(0, R.string.Please_select))
                    second8.add(CareerBean(1, R.string.hefeishi))
                    second8.add(CareerBean(2, R.string.wuhushi))
                    second8.add(CareerBean(3, R.string.bangbushi))
                    second8.add(CareerBean(4, R.string.huainanshi))
                    second8.add(CareerBean(5, R.string.maanshanshi))
                    second8.add(CareerBean(6, R.string.huaibeishi))
                    second8.add(CareerBean(7, R.string.tonglingshi))
                    second8.add(CareerBean(8, R.string.anqingshi))
                    second8.add(CareerBean(9, R.string.huangshanshi))
                    second8.add(CareerBean(10, R.string.chuzhoushi))
                    second8.add(CareerBean(11, R.string.fuyangshi))
                    second8.add(CareerBean(12, R.string.suzhoushi))
                    second8.add(CareerBean(13, R.string.liuanshi))
                    second8.add(CareerBean(14, R.string.zuozhoushi_2))
                    second8.add(CareerBean(15, R.string.chizhoushi))
                    second8.add(CareerBean(16, R.string.xuanchengshi))
                    cities.add(second8)


                    // second9 serves province row 9, sent as 8. Its 10 rows end with the entry
                    // built with 9, which is sent as 8.
                    val second9: MutableList<CareerBean> =
                        ArrayList()
                    second9.add(CareerBean(0, R.string.Please_select))
                    second9.add(CareerBean(1, R.string.fuzhoushi_1))
                    second9.add(CareerBean(2, R.string.xiamenshi))
                    second9.add(CareerBean(3, R.string.putianshi))
                    second9.add(CareerBean(4, R.string.sanmingshi))
                    second9.add(CareerBean(5, R.string.quanzhoushi))
                    second9.add(CareerBean(6, R.string.zhangzhoushi))
                    second9.add(CareerBean(7, R.string.nanpingshi))
                    second9.add(CareerBean(8, R.string.longyanshi))
                    second9.add(CareerBean(9, R.string.ningdeshi))
                    cities.add(second9)


                    val second10: MutableList<CareerBean> =
                        ArrayList()
                    second10.add(CareerBean(0, R.string.Please_select))
                    second10.add(CareerBean(1, R.string.nanchangshi))
                    second10.add(CareerBean(2, R.string.jingdezhenshi))
                    second10.add(CareerBean(3, R.string.pingxiangshi))
                    second10.add(CareerBean(4, R.string.jiujiangshi))
                    second10.add(CareerBean(5, R.string.xinyushi))
                    second10.add(CareerBean(6, R.string.yingtanshi))
                    second10.add(CareerBean(7, R.string.ganzhoushi))
                    second10.add(CareerBean(8, R.string.jianshi))
                    second10.add(CareerBean(9, R.string.yichunshi))
                    second10.add(CareerBean(10, R.string.fuzhoushi))
                    second10.add(CareerBean(11, R.string.shangraoshi))
                    cities.add(second10)


                    val second11: MutableList<CareerBean> =
                        ArrayList()
                    second11.add(CareerBean(0, R.string.Please_select))
                    second11.add(CareerBean(1, R.string.jinanshi))
                    second11.add(CareerBean(2, R.string.qingdaoshi))
                    second11.add(CareerBean(3, R.string.ziboshi))
                    second11.add(CareerBean(4, R.string.zaozhuangshi))
                    second11.add(CareerBean(5, R.string.dongyingshi))
                    second11.add(CareerBean(6, R.string.yantaishi))
                    second11.add(CareerBean(7, R.string.weifangshi))
                    second11.add(CareerBean(8, R.string.jiningshi))
                    second11.add(CareerBean(9, R.string.taianshi))
                    second11.add(CareerBean(10, R.string.weihaishi))
                    second11.add(CareerBean(11, R.string.rizhaoshi))
                    second11.add(CareerBean(12, R.string.linyishi))
                    second11.add(CareerBean(13, R.string.dezhoushi))
                    second11.add(CareerBean(14, R.string.liaochengshi))
                    second11.add(CareerBean(15, R.string.binzhoushi))
                    second11.add(CareerBean(16, R.string.hezeshi))
                    cities.add(second11)


                    // second12 holds 18 rows, so province row 12, sent as 11, can send cities 0 to
                    // 16.
                    val second12: MutableList<CareerBean> =
                        ArrayList()
                    second12.add(CareerBean(0, R.string.Please_select))
                    second12.add(CareerBean(1, R.string.zhengzhoushi))
                    second12.add(CareerBean(2, R.string.kaifengshi))
                    second12.add(CareerBean(3, R.string.luoyangshi))
                    second12.add(CareerBean(4, R.string.pingdingshanshi))
                    second12.add(CareerBean(5, R.string.anyangshi))
                    second12.add(CareerBean(6, R.string.hebishi))
                    second12.add(CareerBean(7, R.string.xinxiangshi))
                    second12.add(CareerBean(8, R.string.jiaozuoshi))
                    second12.add(CareerBean(9, R.string.zuoyangshi))
                    second12.add(CareerBean(10, R.string.xuchangshi))
                    second12.add(CareerBean(11, R.string.zuoheshi))
                    second12.add(CareerBean(12, R.string.sanmenxiashi))
                    second12.add(CareerBean(13, R.string.nanyangshi))
                    second12.add(CareerBean(14, R.string.shangqiushi))
                    second12.add(CareerBean(15, R.string.xinyangshi))
                    second12.add(CareerBean(16, R.string.zhoukoushi))
                    second12.add(CareerBean(17, R.string.zhumadianshi))
                    cities.add(second12)


                    val second13: MutableList<CareerBean> =
                        ArrayList()
                    second13.add(CareerBean(0, R.string.Please_select))
                    second13.add(CareerBean(1, R.string.wuhanshi))
                    second13.add(CareerBean(2, R.string.huangshishi))
                    second13.add(CareerBean(3, R.string.shiyanshi))
                    second13.add(CareerBean(4, R.string.yichangshi))
                    second13.add(CareerBean(5, R.string.xiangyangshi))
                    second13.add(CareerBean(6, R.string.ezhoushi))
                    second13.add(CareerBean(7, R.string.jingmenshi))
                    second13.add(CareerBean(8, R.string.xiaoganshi))
                    second13.add(CareerBean(9, R.string.jingzhoushi))
                    second13.add(CareerBean(10, R.string.huanggangshi))
                    second13.add(CareerBean(11, R.string.xianningshi))
                    second13.add(CareerBean(12, R.string.suizhoushi))
                    second13.add(CareerBean(13, R.string.enshitujiazumiaozuzizhizhou))
                    cities.add(second13)


                    val second14: MutableList<CareerBean> =
                        ArrayList()
                    second14.add(CareerBean(0, R.string.Please_select))
                    second14.add(CareerBean(1, R.string.changshashi))
                    second14.add(CareerBean(2, R.string.zhuzhoushi))
                    second14.add(CareerBean(3, R.string.xiangtanshi))
                    second14.add(CareerBean(4, R.string.hengyangshi))
                    second14.add(CareerBean(5, R.string.shaoyangshi))
                    second14.add(CareerBean(6, R.string.yueyangshi))
                    second14.add(CareerBean(7, R.string.changdeshi))
                    second14.add(CareerBean(8, R.string.zhangjiajieshi))
                    second14.add(CareerBean(9, R.string.yiyangshi))
                    second14.add(CareerBean(10, R.string.chenzhoushi))
                    second14.add(CareerBean(11, R.string.yongzhoushi))
                    second14.add(CareerBean(12, R.string.huaihuashi))
                    second14.add(CareerBean(13, R.string.loudishi))
                    second14.add(CareerBean(14, R.string.xiangxitujiazumiaozuzizhizhou))
                    cities.add(second14)


                    // second15 shares the largest size, 22 rows, with second17. The city wheel can
                    // therefore reach position 21 and send 20 for province row 15.
                    val second15: MutableList<CareerBean> =
                        ArrayList()
                    second15.add(CareerBean(0, R.string.Please_select))
                    second15.add(CareerBean(1, R.string.guangzhoushi))
                    second15.add(CareerBean(2, R.string.shaoguanshi))
                    second15.add(CareerBean(3, R.string.shenzuoshi))
                    second15.add(CareerBean(4, R.string.zhuhaishi))
                    second15.add(CareerBean(5, R.string.shantoushi))
                    second15.add(CareerBean(6, R.string.foshanshi))
                    second15.add(CareerBean(7, R.string.jiangmenshi))
                    second15.add(CareerBean(8, R.string.zhanjiangshi))
                    second15.add(CareerBean(9, R.string.maomingshi))
                    second15.add(CareerBean(10, R.string.zhaoqingshi))
                    second15.add(CareerBean(11, R.string.huizhoushi))
                    second15.add(CareerBean(12, R.string.meizhoushi))
                    second15.add(CareerBean(13, R.string.shanweishi))
                    second15.add(CareerBean(14, R.string.heyuanshi))
                    second15.add(CareerBean(15, R.string.yangjiangshi))
                    second15.add(CareerBean(16, R.string.qingyuanshi))
                    second15.add(CareerBean(17, R.string.dongzuoshi))
                    second15.add(CareerBean(18, R.string.zhongshanshi))
                    second15.add(CareerBean(19, R.string.chaozhoushi))
                    second15.add(CareerBean(20, R.string.jieyangshi))
                    second15.add(CareerBean(21, R.string.yunfushi))
                    cities.add(second15)


                    // second16 is short, with 5 rows, so for province row 16 the highest city
                    // value sent is 3.
                    val second16: MutableList<CareerBean> =
                        ArrayList()
                    second16.add(CareerBean(0, R.string.Please_select))
                    second16.add(CareerBean(1, R.string.haikoushi))
                    second16.add(CareerBean(2, R.string.sanyashi))
                    second16.add(CareerBean(3, R.string.sanshashi))
                    second16.add(CareerBean(4, R.string.zuozhoushi_3))
                    cities.add(second16)


                    val second17: MutableList<CareerBean> =
                        ArrayList()
                    second17.add(CareerBean(0, R.string.Please_select))
                    second17.add(CareerBean(1, R.string.chengdushi))
                    second17.add(CareerBean(2, R.string.zigongshi))
                    second17.add(CareerBean(3, R.string.panzhihuashi))
                    second17.add(CareerBean(4, R.string.zuozhoushi))
                    second17.add(CareerBean(5, R.string.deyangshi))
                    second17.add(CareerBean(6, R.string.mianyangshi))
                    second17.add(CareerBean(7, R.string.guangyuanshi))
                    second17.add(CareerBean(8, R.string.suiningshi))
                    second17.add(CareerBean(9, R.string.neijiangshi))
                    second17.add(CareerBean(10, R.string.leshanshi))
                    second17.add(CareerBean(11, R.string.nanchongshi))
                    second17.add(CareerBean(12, R.string.meishanshi))
                    second17.add(CareerBean(13, R.string.yibinshi))
                    second17.add(CareerBean(14, R.string.guanganshi))
                    second17.add(CareerBean(15, R.string.dazhoushi))
                    second17.add(CareerBean(16, R.string.yaanshi))
                    second17.add(CareerBean(17, R.string.bazhongshi))
                    second17.add(CareerBean(18, R.string.ziyangshi))
                    second17.add(CareerBean(19, R.string.abacangzuqiangzuzizhizhou))
                    second17.add(CareerBean(20, R.string.ganzicangzuzizhizhou))
                    second17.add(CareerBean(21, R.string.liangshanyizuzizhizhou))
                    cities.add(second17)


                    val second18: MutableList<CareerBean> =
                        ArrayList()
                    second18.add(CareerBean(0, R.string.Please_select))
                    second18.add(CareerBean(1, R.string.guiyangshi))
                    second18.add(CareerBean(2, R.string.liupanshuishi))
                    second18.add(CareerBean(3, R.string.zunyishi))
                    second18.add(CareerBean(4, R.string.anshunshi))
                    second18.add(CareerBean(5, R.string.bijieshi))
                    second18.add(CareerBean(6, R.string.tongrenshi))
                    second18.add(CareerBean(7, R.string.qianxinanbuyizumiaozuzizhizhou))
                    second18.add(CareerBean(8, R.string.qiandongnanmiaozudongzuzizhizhou))
                    second18.add(CareerBean(9, R.string.qiannanbuyizumiaozuzizhizhou))
                    cities.add(second18)


                    // second19 serves province row 19, sent as 18. Its 17 rows send cities 0 to
                    // 15.
                    val second19: MutableList<CareerBean> =
                        ArrayList()
                    second19.add(CareerBean(0, R.string.Please_select))
                    second19.add(CareerBean(1, R.string.kunmingshi))
                    second19.add(CareerBean(2, R.string.qujingshi))
                    second19.add(CareerBean(3, R.string.yuxishi))
                    second19.add(CareerBean(4, R.string.baoshanshi))
                    second19.add(CareerBean(5, R.string.zhaotongshi))
                    second19.add(CareerBean(6, R.string.lijiangshi))
                    second19.add(CareerBean(7, R.string.puershi))
                    second19.add(CareerBean(8, R.string.lincangshi))
                    second19.add(CareerBean(9, R.string.dehongdaizujingpozuzizhizhou))
                    second19.add(CareerBean(10, R.string.nujianglisuzuzizhizhou))
                    second19.add(CareerBean(11, R.string.diqingcangzuzizhizhou))
                    second19.add(CareerBean(12, R.string.honghehanizuyizuzizhizhou))
                    second19.add(CareerBean(13, R.string.wenshanzhuangzumiaozuzizhizhou))
                    second19.add(CareerBean(14, R.string.xishuangbannadaizuzizhizhou))
                    second19.add(CareerBean(15, R.string.dalibaizuzizhizhou))
                    second19.add(CareerBean(16, R.string.chuxiongyizuzizhizhou))
                    cities.add(second19)


                    val second20: MutableList<CareerBean> =
                        ArrayList()
                    second20.add(CareerBean(0, R.string.Please_select))
                    second20.add(CareerBean(1, R.string.xianshi))
                    second20.add(CareerBean(2, R.string.tongchuanshi))
                    second20.add(CareerBean(3, R.string.baojishi))
                    second20.add(CareerBean(4, R.string.xianyangshi))
                    second20.add(CareerBean(5, R.string.weinanshi))
                    second20.add(CareerBean(6, R.string.yananshi))
                    second20.add(CareerBean(7, R.string.hanzhongshi))
                    second20.add(CareerBean(8, R.string.yulinshi_1))
                    second20.add(CareerBean(9, R.string.ankangshi))
                    second20.add(CareerBean(10, R.string.shangluoshi))
                    cities.add(second20)


                    val second21: MutableList<CareerBean> =
                        ArrayList()
                    second21.add(CareerBean(0, R.string.Please_select))
                    second21.add(CareerBean(1, R.string.lanzhoushi))
                    second21.add(CareerBean(2, R.string.jiayuguanshi))
                    second21.add(CareerBean(3, R.string.jinchangshi))
                    second21.add(CareerBean(4, R.string.baiyinshi))
                    second21.add(CareerBean(5, R.string.tianshuishi))
                    second21.add(CareerBean(6, R.string.wuweishi))
                    second21.add(CareerBean(7, R.string.zhangyeshi))
                    second21.add(CareerBean(8, R.string.pingliangshi))
                    second21.add(CareerBean(9, R.string.jiuquanshi))
                    second21.add(CareerBean(10, R.string.qingyangshi))
                    second21.add(CareerBean(11, R.string.dingxishi))
                    second21.add(CareerBean(12, R.string.longnanshi))
                    second21.add(CareerBean(13, R.string.linxiahuizuzizhizhou))
                    second21.add(CareerBean(14, R.string.gannancangzuzizhizhou))
                    cities.add(second21)


                    val second22: MutableList<CareerBean> =
                        ArrayList()
                    second22.add(CareerBean(0, R.string.Please_select))
                    second22.add(CareerBean(1, R.string.xiningshi))
                    second22.add(CareerBean(2, R.string.haidongshi))
                    second22.add(CareerBean(3, R.string.haibeicangzuzizhizhou))
                    second22.add(CareerBean(4, R.string.huangnancangzuzizhizhou))
                    second22.add(CareerBean(5, R.string.hainancangzuzizhizhou))
                    second22.add(CareerBean(6, R.string.guoluocangzuzizhizhou))
                    second22.add(CareerBean(7, R.string.yushucangzuzizhizhou))
                    second22.add(CareerBean(8, R.string.haiximengguzucangzuzizhizhou))
                    cities.add(second22)


                    // second23 serves province row 23, sent as 22. It has 7 rows, so its cities
                    // are sent as 0 to 5.
                    val second23: MutableList<CareerBean> =
                        ArrayList()
                    second23.add(CareerBean(0, R.string.Please_select))
                    second23.add(CareerBean(1, R.string.taibeishi))
                    second23.add(CareerBean(2, R.string.xinbeishi))
                    second23.add(CareerBean(3, R.string.taoyuanshi))
                    second23.add(CareerBean(4, R.string.taizhongshi))
                    second23.add(CareerBean(5, R.string.tainanshi))
                    second23.add(CareerBean(6, R.string.gaoxiongshi))
                    cities.add(second23)


                    // second24 serves province row 24, sent as 23. It follows the same placeholder
                    // and numbering rule, with 17 rows.
                    val second24: MutableList<CareerBean> =
                        ArrayList()
                    second24.add(CareerBean(0, R.string.Please_select))
                    second24.add(CareerBean(1, R.string.dongchengqu))
                    second24.add(CareerBean(2, R.string.xichengqu))
                    second24.add(CareerBean(3, R.string.chaoyangqu))
                    second24.add(CareerBean(4, R.string.fengtaiqu))
                    second24.add(CareerBean(5, R.string.shijingshanqu))
                    second24.add(CareerBean(6, R.string.haidianqu))
                    second24.add(CareerBean(7, R.string.shunyiqu))
                    second24.add(CareerBean(8, R.string.tongzhouqu))
                    second24.add(CareerBean(9, R.string.daxingqu))
                    second24.add(CareerBean(10, R.string.fangshanqu))
                    second24.add(CareerBean(11, R.string.mentougouqu))
                    second24.add(CareerBean(12, R.string.changpingqu))
                    second24.add(CareerBean(13, R.string.pingguqu))
                    second24.add(CareerBean(14, R.string.miyunqu))
                    second24.add(CareerBean(15, R.string.huairouqu))
                    second24.add(CareerBean(16, R.string.yanqingqu))
                    cities.add(second24)


                    val second25: MutableList<CareerBean> =
                        ArrayList()
                    second25.add(CareerBean(0, R.string.Please_select))
                    second25.add(CareerBean(1, R.string.hepingqu))
                    second25.add(CareerBean(2, R.string.hedongqu))
                    second25.add(CareerBean(3, R.string.hexiqu))
                    second25.add(CareerBean(4, R.string.nankaiqu))
                    second25.add(CareerBean(5, R.string.hebeiqu))
                    second25.add(CareerBean(6, R.string.hongqiaoqu))
                    second25.add(CareerBean(7, R.string.binhaixinqu))
                    second25.add(CareerBean(8, R.string.dongliqu))
                    second25.add(CareerBean(9, R.string.xiqingqu))
                    second25.add(CareerBean(10, R.string.jinnanqu))
                    second25.add(CareerBean(11, R.string.beichenqu))
                    second25.add(CareerBean(12, R.string.wuqingqu))
                    second25.add(CareerBean(13, R.string.baozuoqu))
                    second25.add(CareerBean(14, R.string.ninghequ))
                    second25.add(CareerBean(15, R.string.jinghaiqu))
                    second25.add(CareerBean(16, R.string.jizhouqu))
                    cities.add(second25)


                    val second26: MutableList<CareerBean> =
                        ArrayList()
                    second26.add(CareerBean(0, R.string.Please_select))
                    second26.add(CareerBean(1, R.string.huangpuqu))
                    second26.add(CareerBean(2, R.string.xuhuiqu))
                    second26.add(CareerBean(3, R.string.changningqu))
                    second26.add(CareerBean(4, R.string.jinganqu))
                    second26.add(CareerBean(5, R.string.putuoqu))
                    second26.add(CareerBean(6, R.string.hongkouqu))
                    second26.add(CareerBean(7, R.string.yangpuqu))
                    second26.add(CareerBean(8, R.string.zuoxingqu))
                    second26.add(CareerBean(9, R.string.baoshanqu))
                    second26.add(CareerBean(10, R.string.jiadingqu))
                    second26.add(CareerBean(11, R.string.pudongxinqu))
                    second26.add(CareerBean(12, R.string.jinshanqu))
                    second26.add(CareerBean(13, R.string.songjiangqu))
                    second26.add(CareerBean(14, R.string.qingpuqu))
                    second26.add(CareerBean(15, R.string.fengxianqu))
                    second26.add(CareerBean(16, R.string.chongmingqu))
                    cities.add(second26)


                    val second27: MutableList<CareerBean> =
                        ArrayList()
                    second27.add(CareerBean(0, R.string.Please_select))
                    second27.add(CareerBean(1, R.string.yuzhongqu))
                    second27.add(CareerBean(2, R.string.jiangbeiqu))
                    second27.add(CareerBean(3, R.string.nananqu))
                    second27.add(CareerBean(4, R.string.jiulongpoqu))
                    second27.add(CareerBean(5, R.string.shapingbaqu))
                    second27.add(CareerBean(6, R.string.dadukouqu))
                    second27.add(CareerBean(7, R.string.beizuoqu))
                    second27.add(CareerBean(8, R.string.yubeiqu))
                    second27.add(CareerBean(9, R.string.bananqu))
                    cities.add(second27)


                    // second28 serves province row 28, sent as 27. It has 9 rows, so its cities
                    // are sent as 0 to 7.
                    val second28: MutableList<CareerBean> =
                        ArrayList()
                    second28.add(CareerBean(0, R.string.Please_select))
                    second28.add(CareerBean(1, R.string.zhongxiqu))
                    second28.add(CareerBean(2, R.string.wanziqu))
                    second28.add(CareerBean(3, R.string.dongqu))
                    second28.add(CareerBean(4, R.string.nanqu))
                    second28.add(CareerBean(5, R.string.jiulongchengqu))
                    second28.add(CareerBean(6, R.string.huangdaxianqu))
                    second28.add(CareerBean(7, R.string.guantangqu))
                    second28.add(CareerBean(8, R.string.youjianwangqu))
                    cities.add(second28)


                    val second29: MutableList<CareerBean> =
                        ArrayList()
                    second29.add(CareerBean(0, R.string.Please_select))
                    second29.add(CareerBean(1, R.string.huadimatangqu))
                    second29.add(CareerBean(2, R.string.luzuotianhaiqu))
                    second29.add(CareerBean(3, R.string.luhuandao))
                    second29.add(CareerBean(4, R.string.xinchengqu))
                    second29.add(CareerBean(5, R.string.wangdetangqu))
                    second29.add(CareerBean(6, R.string.datangqu))
                    second29.add(CareerBean(7, R.string.unknownzidao))
                    cities.add(second29)


                    // second30 serves province row 30, sent as 29. It has 13 rows, so its cities
                    // are sent as 0 to 11.
                    val second30: MutableList<CareerBean> =
                        ArrayList()
                    second30.add(CareerBean(0, R.string.Please_select))
                    second30.add(CareerBean(1, R.string.huhehaoteshi))
                    second30.add(CareerBean(2, R.string.baotoushi))
                    second30.add(CareerBean(3, R.string.wuhaishi))
                    second30.add(CareerBean(4, R.string.chifengshi))
                    second30.add(CareerBean(5, R.string.tongliaoshi))
                    second30.add(CareerBean(6, R.string.eerduosishi))
                    second30.add(CareerBean(7, R.string.hulunbeiershi))
                    second30.add(CareerBean(8, R.string.bayannaoershi))
                    second30.add(CareerBean(9, R.string.wulanchabushi))
                    second30.add(CareerBean(10, R.string.xinganmeng))
                    second30.add(CareerBean(11, R.string.xilinguolemeng))
                    second30.add(CareerBean(12, R.string.alashanmeng))
                    cities.add(second30)


                    // second31 serves province row 31. With 15 rows, its last city, built with 14,
                    // is sent as 13.
                    val second31: MutableList<CareerBean> =
                        ArrayList()
                    second31.add(CareerBean(0, R.string.Please_select))
                    second31.add(CareerBean(1, R.string.nanningshi))
                    second31.add(CareerBean(2, R.string.liuzhoushi))
                    second31.add(CareerBean(3, R.string.guilinshi))
                    second31.add(CareerBean(4, R.string.wuzhoushi))
                    second31.add(CareerBean(5, R.string.beihaishi))
                    second31.add(CareerBean(6, R.string.fangchenggangshi))
                    second31.add(CareerBean(7, R.string.qinzhoushi))
                    second31.add(CareerBean(8, R.string.guigangshi))
                    second31.add(CareerBean(9, R.string.yulinshi))
                    second31.add(CareerBean(10, R.string.baiseshi))
                    second31.add(CareerBean(11, R.string.hezhoushi))
                    second31.add(CareerBean(12, R.string.hechishi))
                    second31.add(CareerBean(13, R.string.laibinshi))
                    second31.add(CareerBean(14, R.string.chongzuoshi))
                    cities.add(second31)


                    val second32: MutableList<CareerBean> =
                        ArrayList()
                    second32.add(CareerBean(0, R.string.Please_select))
                    second32.add(CareerBean(1, R.string.lasashi))
                    second32.add(CareerBean(2, R.string.rikazeshi))
                    second32.add(CareerBean(3, R.string.shannanshi))
                    second32.add(CareerBean(4, R.string.linzhishi))
                    second32.add(CareerBean(5, R.string.changdushi))
                    second32.add(CareerBean(6, R.string.naqushi))
                    cities.add(second32)


                    val second33: MutableList<CareerBean> =
                        ArrayList()
                    second33.add(CareerBean(0, R.string.Please_select))
                    second33.add(CareerBean(1, R.string.yinchuanshi))
                    second33.add(CareerBean(2, R.string.shizuishanshi))
                    second33.add(CareerBean(3, R.string.wuzhongshi))
                    second33.add(CareerBean(4, R.string.guyuanshi))
                    second33.add(CareerBean(5, R.string.zhongweishi))
                    cities.add(second33)


                    // second34 is the last list. It serves province row 34, sent as 33, and its 5
                    // rows send cities 0 to 3.
                    val second34: MutableList<CareerBean> =
                        ArrayList()
                    second34.add(CareerBean(0, R.string.Please_select))
                    second34.add(CareerBean(1, R.string.wulumuqishi))
                    second34.add(CareerBean(2, R.string.tulufanshi))
                    second34.add(CareerBean(3, R.string.kelamayishi))
                    second34.add(CareerBean(4, R.string.hamishi))
                    cities.add(second34)

                    // cities now holds 35 lists, equal to the 35 rows of cityList's position-1
                    // list, so every province row has a city list at the same index.
                    region.add(cities)
                }
                else -> {
                    // Countries other than positions 0 and 1 get a single dash row on the third
                    // wheel, matching the single dash row cityList gives them. The submit handler
                    // then sends them as country-0-0.
                    region.add(mutableListOf(mutableListOf(CareerBean(0, "-"))))
                }
            }
        }
        return region
    }

    /**
     * Computed getter that builds a new list on each read, with one element per countryList
     * position: the placeholder alone at 0, the placeholder plus 34 provinces at 1, and one dash
     * row everywhere else. The row order at position 1 must match the order of the lists
     * getRegionList adds to cities.
     */
    private val cityList: MutableList<List<CareerBean>>
        private get() {
            val city: MutableList<List<CareerBean>> =
                ArrayList()
            // Must be read after countryList is filled; reading it earlier gives an empty list.
            for (i in countryList.indices) {
                when (i) {
                    1 -> {
                        // Province numbers equal row positions, so after the submit handler's
                        // decrement, row p is sent as p - 1: the entry built with 24 is sent as
                        // 23.
                        city.add(
                            mutableListOf(
                                CareerBean(0, R.string.Please_select),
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
                        )
                    }
                    // Country position 0 only lists the placeholder. An unselected country
                    // therefore shows the placeholder on the first two wheels and, through
                    // getRegionList, on the third.
                    0 -> {
                        city.add(mutableListOf(CareerBean(0, R.string.Please_select)))
                    }
                    else -> {
                        // The dash row is the only second-wheel row for countries without data,
                        // leaving position 0 as the only possible selection.
                        city.add(mutableListOf(CareerBean(0, "-")))
                    }
                }
            }
            return city
        }

    /**
     * Switches the next button between two backgrounds and text colours depending on whether the
     * profession field is empty. It tests the raw text, so a lone space already gives the
     * login_button_bg look, although the submit handler trims that space away and rejects the
     * input.
     */
    private fun setOnChackButton() {
        val edit = TextUtils.isEmpty(binding.ProfessionEdit.getText())
        binding.nextButton.setBackgroundResource(if (!edit) R.drawable.login_button_bg else R.drawable.user_button_bg)
        binding.nextButton.setTextColor(if (!edit) ContextCompat.getColor(this, R.color.text_dark) else ContextCompat.getColor(
                                            this, R.color.subtitle_text_color
                                        )
        )
    }

    /**
     * With loginType above 0, opens the /iMarry/OtherLoginActivity route first and then lets
     * super.onBackPressed run as usual. With the default -1, or with 0, only the latter happens.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Any positive value takes this branch, and loginType is only ever set from the intent
        // extra.
        if (loginType > 0) {
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    //滑动滚轮时不让外层滚动视图拦截触摸事件
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_UP re-enables interception. Every other action, ACTION_DOWN and ACTION_MOVE
        // included, asks scrollview to stay out again.
        if (event.action == MotionEvent.ACTION_UP) {
            binding.scrollview.requestDisallowInterceptTouchEvent(false)
        } else {
            binding.scrollview.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event unconsumed, so the wheel view's own touch handling
        // still runs.
        return false
    }

    /**
     * Inflates the layout binding with this activity's layoutInflater; every binding reference
     * above reads its views from the object returned here.
     */
    override fun getContentView(): ActivityUserAddressBinding {
        return ActivityUserAddressBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; all setup, including the lists and listeners, happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
