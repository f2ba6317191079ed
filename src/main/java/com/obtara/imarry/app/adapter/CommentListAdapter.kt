/*
 * Binds one comment card per CommentsBean, with its time and region line, author, avatar, text or
 * translation, an expand/retract label and a nested list of replies. Each bind builds a fresh
 * ReceiveCommentListAdapter for the replies and attaches three child-click handlers to it: reply,
 * translate and avatar. The reply handler opens a FeedCommentDialog whose events are passed on
 * through the host-set DialogStatus. Translation state lives on the beans themselves (showTrans,
 * transContent), so toggles survive rebinds as long as the same beans stay in the list.
 */
package com.obtara.imarry.app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RegionUtil
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.CircleListBean.CommentsBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.image.ImageLoader
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.getDefaultTransformer
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.FeedCommentDialog
import com.obtara.imarry.app.ui.user.UserHomepageActivity

class CommentListAdapter(var iView: IView) : BaseQuickAdapter<CommentsBean, QuickViewHolder>() {
    /**
     * Host callback for the reply dialog; while it is null, dialog visibility changes and
     * submitted text are dropped.
     */
    var onDialogStatus: DialogStatus? = null


    fun setAOnDialogStatus(onDialogStatus: DialogStatus?) {
        this.onDialogStatus = onDialogStatus
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommentsBean?) {
        // The item must be non-null here; the region part of the line is added only when the
        // country code resolves to a region.
        val region = RegionUtil.getInstance().getRegion(item!!.country)
        if (region != null) {
            holder.setText(R.id.time_and_address,
                ToolDateTime.getDifference(item.createTime) + "\t·\t" + region.name)
        } else {
            holder.setText(R.id.time_and_address,
                ToolDateTime.getDifference(item.createTime))
        }
        holder.setText(R.id.user_name, item.name)
        if (item.commentNum > 0) {
            holder.setGone(R.id.more_image, false)
            // Retract shows only when the loaded replies cover the count and the card is open:
            // commentNum 3 with 3 loaded and isOpen gives retract, while 2 loaded or isOpen false
            // gives expand.
            if (item.comments != null && item.comments!!.size >= item.commentNum && item.isOpen) {
                holder.setText(R.id.more_image, context.getString(com.mp.imarry.icon.R.string.dynamics_retract))
            } else {
                holder.setText(R.id.more_image, context.getString(com.mp.imarry.icon.R.string.dynamics_expand))
            }
        } else {
            holder.setGone(R.id.more_image, true)
        }
        // The same showTrans flag drives both the icon state and which text is shown below.
        holder.setImageResource(R.id.translate_image, if (item.showTrans) com.mp.imarry.icon.R.mipmap.translate_image_select else com.mp.imarry.icon.R.mipmap.translate_image)
        val circleCount = holder.getView<TextView>(R.id.circle_count)
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.user_icon), item.headPortrait)
        circleCount.text = if (item.showTrans) item.transContent else item.content

        val recyclerView = holder.getView<RecyclerView>(R.id.receive_circle_info)
        // A new layout manager and reply adapter are made on every bind, so the listeners below
        // always belong to the adapter that is currently attached.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val receiveCommentListAdapter = ReceiveCommentListAdapter()
        // A null list leaves a closed card with no visible replies, even when replies are already
        // loaded.
        receiveCommentListAdapter.submitList(if (item.isOpen) item.comments else null)
        recyclerView.adapter = receiveCommentListAdapter
        receiveCommentListAdapter.addOnItemChildClickListener(R.id.reply) { adapter, view, index ->
            showCommentDialog(receiveCommentListAdapter,item,this,position,adapter,view,index)
        }
        //翻译
        receiveCommentListAdapter.addOnItemChildClickListener(R.id.translate_image) { adapter: BaseQuickAdapter<*, *>, _: View?, index: Int ->
            val receiveCircle = adapter.getItem(index) as CommentsBean?
            if (receiveCircle != null) {
                // A cached translation just toggles between the original and the translated text,
                // with no request.
                if (!TextUtils.isEmpty(receiveCircle.transContent)) {
                    receiveCircle.showTrans = !receiveCircle.showTrans
                    adapter.notifyItemChanged(index)
                    return@addOnItemChildClickListener
                }
                // Compares the user's language code with the reply's; a match copies the original
                // in as the translation instead of calling the server.
                val loginToken = LoginTokenBean.getInstance().language!!
                //翻译语言与原文相同
                if (loginToken == receiveCircle.language) {
                    receiveCircle.showTrans = true
                    receiveCircle.transContent = receiveCircle.content
                    adapter.notifyItemChanged(index)
                    return@addOnItemChildClickListener
                }
                // On success the translated text is stored and shown; errors go through
                // BaseHttpErrorHandleSubscriber with rxError and iView.
                api.translateByServer(2, receiveCircle.content, LoginTokenBean.getInstance().language, receiveCircle.id).compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<TranslateBean?>(rxError, iView, false) {
                        override fun onSuccess(da: TranslateBean?) {
                            receiveCircle.showTrans = true
                            receiveCircle.transContent = da?.text
                            adapter.notifyItemChanged(index)
                        }
                    })
            }
        }

        receiveCommentListAdapter.addOnItemChildClickListener(R.id.user_icon) { adapter, view, index ->
            val receiveCircle = receiveCommentListAdapter.getItem(index)
            if (receiveCircle != null) {
                val intent = Intent(context, UserHomepageActivity::class.java)
                intent.putExtra("othersTalkId", receiveCircle.talkId)
                intent.putExtra("imageUrl", receiveCircle.headPortrait)
                // The context is cast to Activity for the shared-element transition, so this
                // adapter must be hosted by an Activity; the avatar view is shared under the name
                // "detail:header:image".
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, view, "detail:header:image")
                ActivityCompat.startActivity(context, intent, options.toBundle())
            }
        }
    }

    /**
     * Here index is the outer card position and position is the index of the tapped reply in the
     * nested list.
     */
    private fun showCommentDialog(receiveCommentListAdapter: ReceiveCommentListAdapter,comment: CommentsBean,adapter: CommentListAdapter,index: Int,adapter1: BaseQuickAdapter<*, *>,view: View, position: Int) {
        val receiveCircle = receiveCommentListAdapter.getItem(position)
        if(receiveCircle!=null){
            // Overwrites the tapped reply's id with the parent comment's id, so the dialog and
            // onPositiveClick receive the parent id on that bean.
            receiveCircle.id =  comment.id
        }
        FeedCommentDialog(
            adapter.context as AppCompatActivity,
            object : FeedCommentDialog.onDialogStatus {

                override fun onPositiveClick(input: String) {
                    if (adapter.onDialogStatus != null) {
                        adapter.onDialogStatus!!.onPositiveClick(index,receiveCircle,input)
                    }
                }

                override fun onStatus(visible: Boolean, currentTop: Int) {
                    if (adapter.onDialogStatus != null) {
                        adapter.onDialogStatus!!.onStatus(visible, currentTop)
                    }
                }
            },
            receiveCircle
        ).show()
    }

    /**
     * Every view type inflates the same circle_info_item layout.
     */
    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, i: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.circle_info_item, viewGroup)
    }



    /**
     * Implemented by the host: onStatus relays the dialog's visibility and currentTop, and
     * onPositiveClick gets the outer card position, the reply bean (possibly null) and the typed
     * text.
     */
    interface DialogStatus {
        fun onStatus(visible: Boolean, currentTop: Int)
        fun onPositiveClick(index: Int,commentsBean: CommentsBean?, input: String)
    }
}
