/*
 * Runs a registration step where the user picks a country and a language on two wrapping wheel
 * pickers, both preselected from the device's default locale and language, while a search box can
 * move the country wheel to a matching name. Four shared fields hold the choice, a value and a
 * list position for each wheel; the wheel listeners, the search and the next button all update or
 * read them, and setOnChackButton restyles the button after changes. Next requires a real entry on
 * both wheels, sends talkId, country and language through improveUserInfo3, and
 * CountrySaveSubscriber saves the returned registerStep and language in LoginTokenBean before
 * routing to that step.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.CareerBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.RegisterStepUserBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUserCountryBinding
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/iMarry/UserCountryActivity")
class UserCountryActivity : BaseViewActivity<ActivityUserCountryBinding>(), View.OnTouchListener {
    /**
     * 国家代码
     */
    var countryValue: String = ""
    /**
     * Position in countryBeans: -1 means no match was found, and 0 is the inserted "Please select"
     * row; the next button rejects both.
     */
    var countIndex: Int = -1

    /**
     * 语言
     */
    var languageValue: String = ""
    /**
     * Position in the language list, with the same meaning of -1 and 0 as countIndex.
     */
    var languageIndex: Int = -1

    /**
     * Filled from the "loginType" intent extra by the ARouter injector and stays -1 when the extra
     * is missing; any value above 0 makes back navigation open OtherLoginActivity first.
     */
    @Autowired
    @JvmField
    var loginType = -1

    override fun getContentView(): ActivityUserCountryBinding =
        ActivityUserCountryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.TopBarLayout1).init()

        // The placeholder goes into a fresh copy, so CareerList.country1 is not changed, and every
        // real country shifts one place so that wheel positions match list positions.
        val countryBeans = ArrayList(CareerList.country1.toMutableList())
        countryBeans.add(0, CareerBean(0, this.getString(R.string.Please_select), ""))
        val languages: MutableList<LanguageBean>? = RegionUtil.getLanguageList(true)
        languages!!.add(0, LanguageBean("", "", this.getString(R.string.Please_select), this.getString(R.string.Please_select), "", "", 0))

        // When the default locale has no country, a key is built from its language instead:
        // Chinese becomes "CN" and other languages pass their code, e.g. "fr", to
        // RegionUtil.getCountry.
        var locale = RegionUtil.getInstance().getDefaultLocale()
        var country: String? = locale.getCountry()
        if (TextUtils.isEmpty(country)) {
            val language1: String? = (if (locale.getLanguage() == "zh") {
                if ("MO" == locale.getCountry() || "TW" == locale.getCountry() || "HK" == locale.getCountry()) {
                    locale.getCountry()
                } else if (TextUtils.isEmpty(locale.getCountry()) || "CN" == locale.getCountry()) {
                    "CN"
                } else {
                    locale.language
                }
            } else {
                locale.getLanguage()
            })
            country = RegionUtil.getCountry(language1)
        }

        if (!TextUtils.isEmpty(country)) {
            // The loop does not stop at the first match, so when several entries share a locale
            // the last one is selected.
            for (i in countryBeans.indices) {
                val bean = countryBeans.get(i)
                if (country == bean.getLocale()) {
                    this.countryValue = bean.getLocale()
                    this.countIndex = i
                }
            }
        }

        // Chinese is split into script by region: zh_TW, zh_HK and zh_MO give "zh-TW", plain zh or
        // zh_CN give "zh-CN", other zh regions keep "zh", and every other language uses its bare
        // code.
        locale = RegionUtil.getInstance().getDefaultLanaguage()
        var language: String? = null
        if (locale != null && !TextUtils.isEmpty(locale.getLanguage())) {
            //中文按地区区分简繁
            language = (if (locale.getLanguage() == "zh") {
                if ("MO" == locale.getCountry() || "TW" == locale.getCountry() || "HK" == locale.getCountry()) {
                    "zh-TW"
                } else if (TextUtils.isEmpty(locale.getCountry()) || "CN" == locale.getCountry()) {
                    "zh-CN"
                } else {
                    locale.language
                }
            } else {
                locale.getLanguage()
            })
        }
        if (locale != null && !TextUtils.isEmpty(language)) {
            for (i in languages.indices) {
                val languageBean = languages.get(i)
                if (language == languageBean.getLanguage()) {
                    this.languageIndex = i
                    this.languageValue = languageBean.getLanguage()
                }
            }
        }
        // These fallbacks fill the values but leave the indices at -1, so the next button still
        // asks for a wheel choice even though setOnChackButton, which checks only the values,
        // shows the active style.
        if (TextUtils.isEmpty(this.languageValue)) {
            this.languageValue = "zh-CN"
        }
        if (TextUtils.isEmpty(countryValue)) {
            this.countryValue = "CN"
        }
        // Both wheels show 9 rows and wrap around from the last entry to the first.
        binding.countryView.setItemsVisibleCount(9)
        binding.countryView.setCyclic(true)
        binding.countryView.setCurrentItem(this.countIndex)
        binding.countryView.setAdapter(ArrayWheelAdapter<CareerBean?>(countryBeans))
        // Picking row 0 stores the placeholder with countIndex 0, which the next button later
        // rejects.
        binding.countryView.setOnItemSelectedListener { i: Int ->
            if (i >= countryBeans.size) {
                return@setOnItemSelectedListener
            }
            val bean = countryBeans.get(i)
            this.countryValue = bean.getLocale()
            this.countIndex = i
            setOnChackButton()
        }
        binding.languageView.setItemsVisibleCount(9)
        binding.languageView.setCyclic(true)
        binding.languageView.setCurrentItem(this.languageIndex)
        binding.languageView.setAdapter(ArrayWheelAdapter<LanguageBean?>(languages))
        binding.languageView.setOnItemSelectedListener { i: Int ->
            if (i == 0) {
                this.languageValue = ""
                this.languageIndex = 0
                setOnChackButton()
                return@setOnItemSelectedListener
            }
            if (i >= languages.size) {
                return@setOnItemSelectedListener
            }
            val bean = languages.get(i)
            this.languageValue = bean.getLanguage()
            this.languageIndex = i
            setOnChackButton()
        }
        binding.nextButton.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(this.countryValue) || this.countIndex <= 0) {
                showMessage(getString(R.string.edit_country_tip))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(this.languageValue) || this.languageIndex <= 0) {
                showMessage(getString(R.string.edit_language_tip))
                return@setOnClickListener
            }
            val params = mutableMapOf<String, Any?>()
            params.put("talkId", LoginTokenBean.getInstance().talkId)
            params.put("country", countryValue)
            params.put("language", languageValue)
            // CountrySaveSubscriber reads languageValue when the reply arrives, so it uses the
            // value current at that moment rather than the one that was sent.
            api.improveUserInfo3(params).compose(this.getDefaultTransformer())
                .subscribe(CountrySaveSubscriber(this, rxError!!))
        }
        binding.userBackView.setOnClickListener { view: View? ->
            onBackPressed()
        }
        setOnChackButton()
        // Both wheels share onTouch, so a drag on a wheel turns the wheel instead of scrolling the
        // page.
        binding.countryView.setOnTouchListener(this)
        binding.languageView.setOnTouchListener(this)
        binding.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, st: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box leaves the current country selection as it is.
                if (!s.isNullOrEmpty()) {
                    searchCountry(countryBeans, s.toString())
                }
            }
        })
    }

    /**
     * The match is case-sensitive and checks every row, moving the wheel on each hit, so the last
     * matching name wins; "an" ends on the last country whose name contains "an". The button style
     * is not refreshed here.
     */
    private fun searchCountry(countryBeans: ArrayList<CareerBean>, searchContent:String) {
        for (i in countryBeans.indices) {
            val bean = countryBeans.get(i)
            if (bean.getName().contains(searchContent)) {
                this.countryValue = bean.getLocale()
                this.countIndex = i
                binding.countryView.setCurrentItem(this.countIndex)
            }
        }
    }

    /**
     * Only changes the button's look from countryValue and languageValue; clicks are still checked
     * by the next button's own listener.
     */
    private fun setOnChackButton() {
        if (!TextUtils.isEmpty(this.countryValue) && !TextUtils.isEmpty(this.languageValue)) {
            binding.nextButton.setBackgroundResource(R.drawable.login_button_bg)
            binding.nextButton.setTextColor(ContextCompat.getColor(this, R.color.text_dark))
        } else {
            binding.nextButton.setBackgroundResource(R.drawable.user_button_bg)
            binding.nextButton.setTextColor(ContextCompat.getColor(this, R.color.subtitle_text_color))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (loginType > 0) {
            ARouterUtils.getInstance()!!.startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    /**
     * From ACTION_DOWN until ACTION_UP the scroll view is told not to intercept, so vertical drags
     * reach the wheel; returning false lets the wheel handle the event itself.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_UP -> {
                binding.scrollview.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
                binding.scrollview.requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }

    /**
     * 保存成功，跳转下一步
     */
    private class CountrySaveSubscriber(private val activity: UserCountryActivity, handler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<RegisterStepUserBean>(handler, activity) {
        override fun onSuccess(bean: RegisterStepUserBean) {
            // The cached user bean, when present, gets the chosen language before registerStep
            // decides which step screen opens next.
            val userBean = LoginTokenBean.getInstance().userBean
            userBean?.language = activity.languageValue
            LoginTokenBean.getInstance().registerStep = bean.registerStep
            LoginTokenBean.getInstance().language = activity.languageValue
            LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
            ARouterUtils.getInstance()!!.startUserActivity(bean.registerStep)
        }
    }
}
