/*
 * Shows message-list entries in two layouts picked by infoType. Entries with infoType 181 use the
 * second layout: their info string is parsed as JSON into a NoticeContactInformation and shown as
 * a name, an avatar and a "type:contact" line ending in a copy icon. All other entries use the
 * first layout, with the formatted time, title and info text. Tapping the contact line copies the
 * contact to the clipboard and shows a confirmation snackbar. Each layout has its own view holder
 * that inflates its binding.
 */
package com.obtara.imarry.app.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.MessageListResponse
import com.mp.imarry.bean.NoticeContactInformation
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.widget.span.CenteredImageSpan
import com.obtara.imarry.databinding.NoticeLayoutItemBinding
import com.obtara.imarry.databinding.NoticeLayoutItemNewBinding

class NoticeAdapter : BaseMultiItemAdapter<MessageListResponse.MessageBean>() {

    init {
        // Type 1 renders the plain notice, and the title row collapses when the title is empty.
        addItemType(1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MessageListResponse.MessageBean, OneUserHomeAdapter> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): OneUserHomeAdapter {
                    return OneUserHomeAdapter(parent)
                }

                override fun onBind(
                    holder: OneUserHomeAdapter,
                    position: Int,
                    item: MessageListResponse.MessageBean?
                ) {
                    if (null != item) {
                        holder.viewBinding?.let {
                            it.timeView.text =
                                ToolDateTime.formatDate(item.createTime, "yyyy-MM-dd HH:mm")
                            it.titleView.text = item.title
                            it.info.text = item.info
                            it.titleView.visibility =
                                if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE
                        }
                    }
                }
            })
            .addItemType(2,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MessageListResponse.MessageBean, OneUserHomeAdapter1> {
                    @SuppressLint("SetTextI18n")
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): OneUserHomeAdapter1 {
                        return OneUserHomeAdapter1(parent)
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onBind(
                        holder: OneUserHomeAdapter1,
                        position: Int,
                        item: MessageListResponse.MessageBean?,
                    ) {
                        if (null != item) {
                            // info carries JSON for this type; when parsing yields null nothing in
                            // the row is set, so a recycled holder keeps whatever it showed
                            // before.
                            val information = GsonUtils.fromJson(
                                item.info,
                                NoticeContactInformation::class.java
                            )
                            if (information != null) {
                                // the trailing "#" is replaced by the copy icon
                                val text = "${information.type}:${information.contact}\t\t#"
                                val spanString = SpannableString(text)
                                val imageSpan =
                                    CenteredImageSpan(context, R.mipmap.copy_icon)
                                // The span covers only the final "#": for type "A" and contact
                                // "123" the text is "A:123\t\t#", 8 characters long, so the icon
                                // replaces index 7 to 8.
                                spanString.setSpan(
                                    imageSpan,
                                    text.length - 1,
                                    text.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                ImageLoader.loadImage(
                                    holder.viewBinding?.headPortrait!!,
                                    information.headPortrait
                                )
                                holder.viewBinding?.titleView?.text = information.name
                                holder.viewBinding?.info?.text = spanString
                                // The whole info view is clickable, not just the icon, and only
                                // the contact string goes into the clip.
                                holder.viewBinding?.info?.setOnClickListener {
                                    val contactCopy = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    contactCopy.setPrimaryClip(ClipData.newPlainText("lable", information.contact))
                                    ArmsUtils.snackbarText(context.getString(R.string.Copy_successfully))
                                }
                            }
                        }
                    }
                })
            .onItemViewType(BaseMultiItemAdapter.OnItemViewTypeListener { position: Int, list: List<MessageListResponse.MessageBean> ->
                val item: MessageListResponse.MessageBean =
                    list[position]!!
                // Any infoType other than 181 falls back to layout 1.
                return@OnItemViewTypeListener if (item.infoType == 181) 2 else 1
            })
    }

    class OneUserHomeAdapter(viewBinding: NoticeLayoutItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        var viewBinding: NoticeLayoutItemBinding? = viewBinding

        /**
         * Inflates without attaching, because RecyclerView attaches holder views itself.
         */
        constructor(parent: ViewGroup) : this(
            NoticeLayoutItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class OneUserHomeAdapter1(viewBinding: NoticeLayoutItemNewBinding):
        RecyclerView.ViewHolder(viewBinding.root){

        var viewBinding: NoticeLayoutItemNewBinding? = viewBinding

        /**
         * Same inflation pattern as OneUserHomeAdapter, using the second item layout.
         */
        constructor(parent: ViewGroup) : this(
            NoticeLayoutItemNewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
