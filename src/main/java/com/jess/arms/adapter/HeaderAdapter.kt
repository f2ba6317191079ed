/*
 * Provides a single-item search header that reports each text change to an optional listener. It
 * shows the cancel button only while the field holds text, and the button clears the field. The
 * watcher and click handler are attached once per view, guarded by a tag, so rebinding does not
 * stack them.
 */
package com.jess.arms.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jess.arms.R

class HeaderAdapter : BaseSingleItemAdapter<String, HeaderAdapter.VH>(null) {

    /**
     * May stay null, in which case text changes are dropped. It can be set before or after
     * binding, because the watcher reads this field at every change.
     */
    private var onTextWatcherListener: OnTextWatcherListener? = null

    interface OnTextWatcherListener{
        fun onTextChanged(s: CharSequence)
    }

    fun setOnTextWatcherListener(onTextWatcherListener: OnTextWatcherListener) {
        this.onTextWatcherListener = onTextWatcherListener
    }


    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_head_view, parent, false)
        return VH(inflate)
    }

    /**
     * The bound String item is not used; the header only wires up listeners.
     */
    override fun onBindViewHolder(holder: VH, item: String?) {
        val searchEdit = holder.itemView.findViewById<EditText>(R.id.search_edit_frame)
        val cancelBtn = holder.itemView.findViewById<ImageView>(R.id.cancel_button)
        // The tag marks this EditText as already wired; without it every rebind would add another
        // TextWatcher, and each keystroke would reach the listener several times.
        if (searchEdit.getTag(R.id.search_edit_frame) != null) return
        searchEdit.setTag(R.id.search_edit_frame, true)

        // 监听输入状态
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is skipped, so the listener always receives a non-null CharSequence.
                s?.let {
                    onTextWatcherListener?.onTextChanged(it)
                }
            }

            // This also runs after the cancel button's setText(""), which hides the button again.
            override fun afterTextChanged(s: Editable?) {
                cancelBtn.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }
        })

        // 取消按钮点击清空输入
        cancelBtn.setOnClickListener { searchEdit.setText("") }

    }

}
