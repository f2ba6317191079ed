package com.obtara.imarry.app.ui.album

import com.alibaba.android.arouter.facade.template.ISyringe

/** Copies the "talkId" route extra into [AlbumActivity]; ARouter finds this class by its name. */
class `AlbumActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AlbumActivity
        substitute.talkId = substitute.intent.getStringExtra("talkId") ?: substitute.talkId
    }
}
