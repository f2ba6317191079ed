/*
 * Supplies the chat upload service created with BizService.getChatInstance(2).
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.cos.BizService

// 聊天上传服务(类型2)
internal object ChatBizServiceTwo : () -> BizService {
    override fun invoke(): BizService = BizService.getChatInstance(2)
}
