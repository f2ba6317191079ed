/*
 * Binds one UserHomeResponse into a profile header: the avatar, a review badge, a playable voice
 * clip with an optional translation of its text, and an introduction translate icon.
 * onBindViewHolder first looks up every view into lateinit fields, and the click listeners,
 * startAnimation and userEducation then work on those fields, so none of them may run before a
 * bind. Voice playback checks a cache file named by the MD5 of the voice address. On a miss,
 * onDownloadvoice writes the file to disk on an IO thread and starts playback on the UI thread,
 * while isPlaying and startAnimation keep the play button and the animation in step.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.bean.certfication.UserIdentResponse
import com.mp.imarry.im.ChatApi
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.R
import com.mp.imarry.main.api.getHomeApi
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * When layoutId is above zero a fresh layout is inflated, otherwise the ready view v is wrapped;
 * isPreview picks the new avatar thumbnail, and iView supplies the activity for playback and the
 * error handling for requests.
 */
class UserIconHomeHeadAdapter(@LayoutRes val layoutId: Int=0,val v:View?,val isPreview:Boolean,val iView: IView): BaseSingleItemAdapter<UserHomeResponse, QuickViewHolder>() {
    /**
     * Read only during bind to pick the open or closed introduction translate icon, so a change
     * shows only after a rebind.
     */
    var showTrans: Boolean = false
    private lateinit var underReviewView: ImageView //审核图片状态

    private lateinit var group: Group  //语音父布局
    private lateinit var translateLayout: QMUIRoundLinearLayout;
    private lateinit var translate: TextView;
    private lateinit var translateText: TextView;
    private lateinit var openTranslate: TextView //开启翻译


    private lateinit var voiceTime: TextView //语音时长
    private lateinit var userVoiceBg: ImageView //语音播放背景
    private lateinit var voiceImagePlay: ImageView //语音图
    private lateinit var userVoiceButton: ImageView //语音播放按钮
    /**
     * Set true on a tap and cleared only in startAnimation(false), so a tap while it is true stops
     * playback instead of starting it.
     */
    private var isPlaying = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // A layoutId of zero, the default, means the caller supplied v, which must then be
        // non-null.
        return if (layoutId>0){
            QuickViewHolder(layoutId, parent)
        }else{
            QuickViewHolder(v!!)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: UserHomeResponse?) {
        // These lookups refresh the lateinit fields on every bind; the listeners below read the
        // fields rather than the holder.
        underReviewView = holder.getView(R.id.under_review_view)
        group = holder.getView(R.id.group)

        translateLayout = holder.getView(R.id.translate_layout);
        translate = holder.getView(R.id.translate);
        translateText = holder.getView(R.id.translate_text);
        openTranslate = holder.getView(R.id.open_translate)

        voiceTime = holder.getView(R.id.voice_time)
        userVoiceBg = holder.getView(R.id.user_voice_bg)
        voiceImagePlay = holder.getView(R.id.voice_image_play)
        userVoiceButton = holder.getView(R.id.user_voice_button)

        // When the item or its userInfo is null nothing is updated, not even the review badge.
        if (item?.userInfo != null) {
            userEducation(item!!.userIdent)
            val userInfo = item!!.userInfo
            ImageLoader.loadImage(
                    holder.getView(R.id.user_icon),
                    if (isPreview)userInfo.newHeadPortraitThumb else userInfo.headPortraitThumb,
                    com.mp.imarry.icon.R.mipmap.user_home_load_icon
            )

            if (!TextUtils.isEmpty(userInfo.voice)){
                // Translation is offered only when the viewer's language differs from the user's;
                // with matching languages the translation panel stays hidden.
                if(TextUtils.equals(LoginTokenBean.instance.language,userInfo.language)){
                    translateLayout?.visibility = View.GONE;
                }else{

                    if(!TextUtils.isEmpty(userInfo.voiceText)){

                        translate.text = userInfo.voiceText;

                        openTranslate.visibility = View.VISIBLE;
                        openTranslate?.setOnClickListener {
                            // The selected state of openTranslate acts as the toggle: selected
                            // means the translation is showing, so a tap hides it.
                            if(openTranslate.isSelected){
                                translateLayout?.visibility = View.GONE;
                                openTranslate?.isSelected = false;
                            }else{
                                // An empty translateText means nothing has been fetched yet; once
                                // it is filled, later taps just reveal the panel without another
                                // request.
                                if(TextUtils.isEmpty(translateText?.text)){
                                    // Asks for the voice text in the viewer's language on an IO
                                    // thread and delivers on the main thread so the views can be
                                    // set directly; errors go to the app's error handler together
                                    // with iView.
                                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(
                                        ChatApi::class.java)
                                        .queryTranslateChat(userInfo.voiceText,LoginTokenBean.instance.language)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : BaseHttpErrorHandleSubscriber<TranslateBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(),iView,false){
                                            override fun onSuccess(data: TranslateBean?) {
                                                translateText?.text = data?.translation
                                                translateLayout?.visibility = View.VISIBLE;
                                                openTranslate?.isSelected = true;
                                            }
                                        })
                                }else{
                                    translateLayout?.visibility = View.VISIBLE;
                                    openTranslate?.isSelected = true;
                                }

                            }
                        }
                    }
                }
                // The voice group is shown whenever a voice address exists, whether or not
                // translation applies.
                group.visibility = View.VISIBLE;
                userVoiceBg.setOnClickListener {
                    //语音缓存文件，以语音地址的MD5命名
                    val voiceFile =
                        File(FileUtil.getCacheFilePath(ArmsUtils.encodeToMD5(userInfo.getVoice())) + ".aac")
                    // Example: a first tap with no cache file sets isPlaying, starts the download
                    // and starts the animation; a second tap stops the animation and the playback.
                    if (!isPlaying) {
                        isPlaying = true;
                        if (!voiceFile.exists()) {
                            onDownloadvoice(userInfo.getVoice(), voiceFile, true)
                        } else {
                            AudioPlayManager.getInstance().startPlay(iView.baseViewActivity, Uri.parse(voiceFile.getPath()), object :
                                IAudioPlayListener {
                                override fun onStart(uri: Uri) {
                                }

                                override fun onStop(uri: Uri) {
                                    startAnimation(false)
                                }

                                override fun onComplete(uri: Uri) {
                                    startAnimation(false)
                                }
                            })
                        }
                        // The animation starts at once, before any download finishes; a failed
                        // download stops it again in onDownloadvoice.
                        startAnimation(true)
                    } else {
                        startAnimation(false)
                        AudioPlayManager.getInstance().stopPlay()
                    }
                }
                // The animation list must be set as the background here, because startAnimation
                // casts the background to AnimationDrawable.
                voiceImagePlay.setBackgroundResource(com.mp.imarry.icon.R.drawable.anim_chat_play_voice)
                voiceTime.text = userInfo.voiceTime.toString()
            }else{
                group.visibility = View.GONE;
            }
            val introductionImage =
                holder.getViewOrNull<ImageView>(R.id.introductionImage) //自我介绍翻译按钮
            // The button is optional, since a layout may lack the introduction translate view.
            if (introductionImage != null) {

                // The button is hidden when there is no profession text or the languages match.
                if(TextUtils.isEmpty(item!!.userInfo?.profession)){
                    introductionImage?.visibility = View.GONE;
                }else if(LoginTokenBean.instance.language.equals(item!!.userInfo?.language)){
                    introductionImage?.visibility = View.GONE;
                }else{
                    introductionImage.visibility = View.VISIBLE
                }
                // The icon follows showTrans even while the button is hidden.
                if (showTrans) {
                    introductionImage.setImageResource(com.mp.imarry.icon.R.mipmap.user_home_translate_open);
                } else {
                    introductionImage.setImageResource(com.mp.imarry.icon.R.mipmap.user_home_translate);
                }

            }
        }
    }

    /**
     * 语音播放动画
     */
    fun startAnimation(isPlaying: Boolean) {
        // Relies on the background set during a bind that showed a voice; calling it earlier fails
        // on the lateinit field or the cast.
        val animationDrawable = voiceImagePlay.getBackground() as AnimationDrawable
        if (isPlaying) {
            animationDrawable.start()
            userVoiceButton.setImageResource(com.mp.imarry.icon.R.mipmap.me_voice_stop_icon)
        } else {
            // Only this stop path resets isPlaying, so each stop, completion or download error
            // lets the next tap start playback again.
            this.isPlaying = false
            animationDrawable.stop()
            // Selecting frame 0 returns the icon to its first image rather than leaving it on the
            // frame where it stopped.
            animationDrawable.selectDrawable(0)
            userVoiceButton.setImageResource(com.mp.imarry.icon.R.mipmap.me_voice_start_icon)
        }
    }

    /**
     * Downloads voicePath into voiceFile and plays it when isPlay is set; the download and the
     * file writing both run on IO threads.
     */
    private fun onDownloadvoice(voicePath: String, voiceFile: File, isPlay: Boolean) {
        getHomeApi().downLoadRxJava(voicePath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { responseBody: ResponseBody ->
                        val `is`: InputStream = responseBody.byteStream()
                        `is`.use {
                            val fos =
                                    FileOutputStream(voiceFile)
                            // A failed copy deletes the partial file, so the cache check in bind
                            // will not later take it as complete.
                            try {
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream.
                                val buffer = ByteArray(1024)
                                var len = 0
                                while (`is`.read(buffer).also { len = it } != -1) {
                                    fos.write(buffer, 0, len)
                                }
                                fos.close()
                            } catch (e: Exception) {
                                fos.close()
                                voiceFile.delete()
                                throw e
                            }
                            `is`.close()
                        }
                        // The written file is the mapped value passed on to onNext.
                        voiceFile
                }
                .subscribe(object :Observer<File>{
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: File) {
                        if(isPlay){
                            // onNext arrives on an IO thread, so playback and its listener are
                            // started on the UI thread.
                            iView.getBaseViewActivity().runOnUiThread {
                                AudioPlayManager.getInstance().startPlay(iView.baseViewActivity, Uri.parse(t.getPath()), object : IAudioPlayListener {
                                    override fun onStart(uri: Uri) {
                                    }

                                    override fun onStop(uri: Uri) {
                                        startAnimation(false)
                                    }

                                    override fun onComplete(uri: Uri) {
                                        startAnimation(false)
                                    }
                                })
                            }
                        }
                    }

                    // Any download or write error resets the button and the animation on the UI
                    // thread.
                    override fun onError(e: Throwable) {
                        iView.getBaseViewActivity().runOnUiThread {
                            startAnimation(false)
                        }
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Shows the review badge only when userHeadCount is exactly 2; any other value hides it.
     */
    fun userEducation(educationResponse: UserIdentResponse) {
        val userHeadCount = educationResponse.userHeadCount;
        if(userHeadCount==2){
            underReviewView.visibility = View.VISIBLE;
        }else{
            underReviewView.visibility = View.GONE;
        }
    }
}
