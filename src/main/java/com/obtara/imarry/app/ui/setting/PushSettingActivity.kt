/*
 * Lets the user turn one stored boolean preference on or off with a single switch, saving each
 * change at once through MmkvUtils.
 */
package com.obtara.imarry.app.ui.setting

import android.os.Bundle
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.utils.LogUtils
import com.mp.imarry.utils.MmkvUtils
import com.obtara.imarry.databinding.ActivityPushSettingBinding
import com.mp.imarry.icon.R

//个性化推荐设置页面
class PushSettingActivity : BaseViewActivity<ActivityPushSettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The saved value is applied before the listener is attached, so restoring it neither logs
        // nor writes back.
        binding.switchBtn.isChecked = MmkvUtils.decodeBoolean("huawei_g")
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.e("----isChecked:$isChecked")
            // Written under the same key it was read from, on every toggle.
            MmkvUtils.encode("huawei_g", isChecked)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getTopBarTitle(): String = getString(R.string.Personalized_recommendation_settings)
    override fun getContentView(): ActivityPushSettingBinding = ActivityPushSettingBinding.inflate(layoutInflater)

}
