/*
 * Lets the user pick or type a greeting and save it to the server. A horizontal list offers preset
 * greetings, and tapping one fills the edit box. A text watcher keeps a length counter in step
 * with the box, which starts with the greeting stored on the logged-in user's data. Pressing the
 * bottom view checks the trimmed text, posts it with the user's talkId and language, and closes
 * the screen once the request succeeds.
 */
package com.obtara.imarry.app.ui.sayhi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.SayHiBean
import com.mp.imarry.widget.decoration.DividerItemDecoration
import com.obtara.imarry.app.adapter.SayHiAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivitySayHiBinding
import com.mp.imarry.icon.R

class SayHiActivity : BaseViewActivity<ActivitySayHiBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.sayHiList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val sayHiAdapter = SayHiAdapter()
        // The four presets are fixed here; each pairs a title string with its tip string, and list
        // order is display order.
        sayHiAdapter.submitList(
            mutableListOf(
                SayHiBean(
                    getString(R.string.say_hi_bean_title),
                    getString(R.string.say_hi_bean_title_tip)
                ),
                SayHiBean(
                    getString(R.string.say_hi_bean_title1),
                    getString(R.string.say_hi_bean_title1_tip)
                ),
                SayHiBean(
                    getString(R.string.say_hi_bean_title2),
                    getString(R.string.say_hi_bean_title2_tip)
                ),
                SayHiBean(
                    getString(R.string.say_hi_bean_title3),
                    getString(R.string.say_hi_bean_title3_tip)
                )
            )
        )
        sayHiAdapter.addOnItemChildClickListener(com.obtara.imarry.R.id.content_view, object : OnItemChildClickListener<SayHiBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<SayHiBean, *>, view: View, position: Int) {
                // Uses the tapped row's conteng value; replacing the box text also fires the
                // watcher, so the counter updates too.
                binding.sayHiContent.setText(sayHiAdapter.getItem(position)?.conteng)
            }
        })
        binding.sayHiList.adapter = sayHiAdapter
        //添加分割线
        binding.sayHiList.addItemDecoration(DividerItemDecoration(this, 0, 8, false))

        // Registered before the prefill at the end of initView, so that first setText already
        // updates the counter.
        binding.sayHiContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over a fixed 350, e.g. 12 characters give "12/350".
                binding.textNumberView.text = "${s?.length}/350"
            }
        })
        binding.sayHiContent.setText(LoginTokenBean.getInstance().userBean?.sayHiContent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.bottomView.setOnClickListener {
            // Checks run on trimmed text: blank input shows say_hi_tip, and "  abc  " trims to 3
            // characters and fails the second check.
            if (binding.sayHiContent.text.toString().trim().isEmpty()) {
                showMessage(getString(R.string.say_hi_tip))
                return@setOnClickListener
            }
            if (binding.sayHiContent.text.toString().trim().length < 5) {
                showMessage("最少输入5个字符")
                return@setOnClickListener
            }
            // The untrimmed text is what gets sent, so surrounding spaces that passed the checks
            // stay in the saved greeting.
            api.insertSayHi(
                mutableMapOf(
                    "talkId" to LoginTokenBean.getInstance().talkId,
                    "content" to binding.sayHiContent.text.toString(),
                    "language" to LoginTokenBean.getInstance().language,
                )
            )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                    // Success only closes the screen; the response body is ignored.
                    override fun onSuccess(data: Any?) {
                        finish()
                    }
                })
        }
    }

    override fun getTopBarTitle(): String = getString(R.string.say_hi_setting)

    override fun getContentView(): ActivitySayHiBinding = ActivitySayHiBinding.inflate(layoutInflater)


}
