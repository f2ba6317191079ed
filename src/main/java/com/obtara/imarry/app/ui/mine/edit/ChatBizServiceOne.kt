/*
 * Supplies the chat upload service created with BizService.getChatInstance(1).
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.cos.BizService

// 聊天上传服务(类型1)
internal object ChatBizServiceOne : () -> BizService {
    override fun invoke(): BizService = BizService.getChatInstance(1)
}
