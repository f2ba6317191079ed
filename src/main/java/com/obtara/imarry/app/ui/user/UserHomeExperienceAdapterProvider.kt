/*
 * Builds the experience adapter for the user homepage, where a debounced click on the introduction
 * image translates the item's introduction and family texts or toggles them. When no translation
 * is cached, the non-empty source texts go out in one queryTranslateArray request that runs
 * through the activity's default transformer, with errors handled by rxError. The reply is written
 * into the item's translate fields, showTrans is turned on and the list is redrawn.
 */
package com.obtara.imarry.app.ui.user

import android.text.TextUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.im.chatApi
import com.mp.imarry.main.R
import com.mp.imarry.main.home.adapter.UserHomeExperienceAdapter
import com.obtara.imarry.app.api.rxError

internal class UserHomeExperienceAdapterProvider(private val activity: UserHomepageActivity) :
    SingleClickProperty<UserHomeExperienceAdapter>() {

    override val initValue: UserHomeExperienceAdapter
        get() {
            return UserHomeExperienceAdapter().apply {
                addOnDebouncedChildClick(R.id.introductionImage) { adapter, view, position ->
                    (item ?: return@addOnDebouncedChildClick).run {

                        // A request is made only when both translations are empty; if either one
                        // is already filled, the click just toggles showTrans.
                        if (TextUtils.isEmpty(translateFamily) && TextUtils.isEmpty(translateIntroduction)) {
                            // Introduction is added first and family second, so the reply can be
                            // matched back by position.
                            var list = ArrayList<String>()
                            if (!TextUtils.isEmpty(introduction)) {
                                list.add(introduction)
                            }
                            if (!TextUtils.isEmpty(family)) {
                                list.add(family)
                            }
                            // The item's own language is the source and the signed-in user's
                            // language is the target, so LoginTokenBean.instance must be set here
                            // or the !! throws.
                            val map = mapOf<String, Any?>(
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
                                            // Two texts mean both sources were sent: index 0 is
                                            // the introduction and index 1 is the family text.
                                            if (size == 2) {
                                                translateIntroduction = get(0)
                                                translateFamily = get(1)
                                            } else {
                                                // With a single text, it goes to whichever source
                                                // was non-empty; for example, with only family "X"
                                                // sent, the reply ["x"] sets translateFamily to "x".
                                                if (!TextUtils.isEmpty(introduction)) {
                                                    translateIntroduction = get(0)
                                                }
                                                if (!TextUtils.isEmpty(family)) {
                                                    translateFamily = get(0)
                                                }
                                            }
                                            showTrans = true
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            })
                        } else {
                            showTrans = !showTrans
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
}
