/*
 * Builds the mate-selection adapter for the user homepage, where a debounced click on the
 * introduction image shows or hides a translation of the item's requirement text. The first click
 * sends the requirement on its own to queryTranslateArray, from the item's language to the
 * signed-in user's language, and stores the first returned text. Later clicks only flip showTrans.
 */
package com.obtara.imarry.app.ui.user

import android.text.TextUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.im.chatApi
import com.mp.imarry.main.R
import com.mp.imarry.main.home.adapter.UserHomeMateSelectionAdapter
import com.obtara.imarry.app.api.rxError

internal class UserHomeMateSelectionAdapterProvider(private val activity: UserHomepageActivity) :
    SingleClickProperty<UserHomeMateSelectionAdapter>() {

    override val initValue: UserHomeMateSelectionAdapter
        get() {
            return UserHomeMateSelectionAdapter().apply {
                addOnDebouncedChildClick(R.id.introductionImage) { adapter, view, position ->
                    (item ?: return@addOnDebouncedChildClick).run {
                        // An empty requirement makes the click do nothing.
                        if (!TextUtils.isEmpty(requirement)) {
                            // A cached translation is reused, so no request is sent.
                            if (!TextUtils.isEmpty(translateRequirement)) {
                                showTrans = !showTrans
                                notifyDataSetChanged()
                            } else {
                                val list = ArrayList<String>()
                                list.add(requirement)
                                // LoginTokenBean.instance must be non-null, or the !! throws
                                // before any request is made.
                                val map = mapOf(
                                    "sourceTexts" to list,
                                    "curLanguage" to language,
                                    "targetLanguage" to LoginTokenBean.instance!!.language
                                )
                                chatApi.queryTranslateArray(map).compose(activity.getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<TranslateBean>(rxError, activity) {
                                    override fun onSuccess(t: TranslateBean?) {
                                        // If the reply or its texts are null, nothing changes and
                                        // showTrans keeps its value.
                                        t?.apply {
                                            texts?.apply {
                                                translateRequirement = get(0)
                                                showTrans = true
                                                notifyDataSetChanged()
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
}
