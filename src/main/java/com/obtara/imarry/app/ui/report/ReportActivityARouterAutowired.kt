/*
 * Copies ReportActivity's launch extras into its route fields. A string extra replaces a field
 * only when it is present and non-null, and otherwise the field keeps its default. The sex field
 * falls back to its current value when that extra is absent.
 */
package com.obtara.imarry.app.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ReportActivity
        target.country = target.intent.extras?.getString("country",target.country)?: target.country
        target.language = target.intent.extras?.getString("language",target.language)?: target.language
        target.impeachTalkId = target.intent.extras?.getString("impeachTalkId",target.impeachTalkId)?: target.impeachTalkId
        target.impeachName = target.intent.extras?.getString("impeachName",target.impeachName)?: target.impeachName
        target.sex = target.intent.getIntExtra("sex",target.sex!!)
    }
}
