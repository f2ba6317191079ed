/*
 * Creates the interest-label adapter for UserHomepageActivity and registers two debounced child
 * clicks on it: one flips the open state, and the other shows a translation that has already
 * arrived or requests one. Label names are filtered once into transList on the item, and the
 * server reply goes to UserInterestTranslateSubscriber along with the activity, the item and this
 * adapter.
 */
package com.obtara.imarry.app.ui.user

import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.im.chatApi
import com.mp.imarry.main.R
import com.mp.imarry.main.home.adapter.UserHomeinterestAdapter
import com.obtara.imarry.app.api.getRxError

class UserHomeinterestAdapterProvider(private val owner: UserHomepageActivity) :
	() -> UserHomeinterestAdapter {
	override fun invoke(): UserHomeinterestAdapter {
		return UserHomeinterestAdapter().apply outer@{
			val activity = owner;

			// Acts on item rather than on the clicked position, then redraws all rows.
			addOnDebouncedChildClick(R.id.isopen) { adapter, view, position ->
				item?.apply {
					isOpen = !isOpen
				}
				notifyDataSetChanged()
			}

			addOnDebouncedChildClick(R.id.introductionImage) { adapter, view,
			                                                   position ->
				item?.apply {
					// Once a translation has arrived, a click only shows or hides it and sends no
					// request.
					if (isHttpTrans) {
						showTrans = !showTrans
						notifyDataSetChanged()
						return@addOnDebouncedChildClick
					}
					var list: MutableList<String> = ArrayList<String>();
					if (transList == null) {
						transList = java.util.ArrayList<LableResponse.Data>()
						maxList?.forEachIndexed { index, data ->
							// 跳过以 a、b、c 开头的标签
							if (!data.labelCode.startsWith("a") &&
								!data.labelCode.startsWith("b") &&
								!data.labelCode.startsWith("c")
							) {
								// Each kept label records its index in maxList: codes a1, d2, e3
								// give d2 with index 1 and e3 with index 2.
								data.index = index
								transList!!.add(data)
								list.add(data.labelName)
							}
						}
					} else {
						for (data in transList!!) {
							list.add(data.labelName)
						}
					}

					// If every label was skipped, no request is sent.
					if (list.size > 0) {
						// 翻译
						var map: MutableMap<String, Any?> = mutableMapOf(
							"sourceTexts" to list,
							"curLanguage" to language,
							"targetLanguage" to LoginTokenBean.instance
								.language,
						)
						chatApi.queryTranslateArray(map)
							.compose(activity.getDefaultTransformer())
							.subscribe(
								UserInterestTranslateSubscriber(
									activity, this@apply,
									this@outer,
									getRxError()
								)
							)
					}
				}

			}
		}
	}
}
