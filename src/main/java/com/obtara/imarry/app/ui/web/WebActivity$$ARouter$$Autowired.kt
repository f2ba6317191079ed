package com.obtara.imarry.app.ui.web

import com.alibaba.android.arouter.facade.template.ISyringe

class `WebActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * Fills the fields from the route's "title" and "url" extras; a missing extra keeps the field.
     */
    override fun inject(target: Any?) {
        val substitute = target as WebActivity
        substitute.webTitle = substitute.intent.getStringExtra("title") ?: substitute.webTitle
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
