/*
 * Lets the user record a voice clip, play it back and save it as their profile voice, with a
 * transcript sent along with it. When a recording ends, AudioRecordManager reports the file path
 * and length, and the speech source for the user's language and country decides whether the clip
 * is queued on AacDecoderUtils for decoding. The decode listener then hands the decoded file to
 * either WebIATWS or AzureSpeechRecognition, and their output callbacks fill voiceText. On
 * confirm, the local file goes to object storage through PutObjectSamples, and the returned URL,
 * length and transcript are posted with updateUserVoice. The fields string, recordTime, source and
 * voiceText carry this state between the callbacks.
 */
package com.obtara.imarry.app.ui.voice

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.mp.imarry.icon.R
import com.mp.imarry.im.auto.AudioRecordManager
import com.mp.imarry.im.utils.WebIATWS
import com.mp.imarry.im.voicemsg.AacDecoder
import com.mp.imarry.im.voicemsg.AacDecoderUtils
import com.mp.imarry.im.voicemsg.AzureSpeechRecognition
import com.mp.imarry.im.voicemsg.VoiceRecognizeInfo
import com.mp.imarry.image.PermissionInterceptor
import com.mp.imarry.widget.voice.VoiceInputView
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityVoiceBinding
import com.zerophil.worldtalk.speech.base.OnSpeechRecognitionListener
import com.zerophil.worldtalk.speech.base.speech.util.SpeechUtil
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.model.UiMessage
import java.io.File

/**
 * ================================================
 * 描述：录制、试听并上传个人语音
 * ================================================
 */
class VoiceActivity : BaseViewActivity<ActivityVoiceBinding?>(),
    OnSpeechRecognitionListener {
    override fun initData(savedInstanceState: Bundle?) {}

    protected override fun getContentView(): ActivityVoiceBinding {
        return ActivityVoiceBinding.inflate(layoutInflater)
    }

    /**
     * Length reported by AudioRecordManager for the latest recording; it is uploaded as voice_time
     * and copied into the cached user bean on success.
     */
    var recordTime: Long = 0
    /**
     * Path of the current voice: either the latest recording or the cache path of an already saved
     * voice. Play, stop and confirm all branch on whether it contains "http".
     */
    var string: String? = null
    /**
     * Recomputed after every recording and read later by the decode listener, so the recognizer is
     * chosen by the source at the time the clip ended.
     */
    var source: SpeechUtil.LanguageSource? = null
    /**
     * Holds the latest recognition output and stays null until one arrives; it is sent as-is with
     * the upload.
     */
    private var voiceText: String? = null
    public override fun initView(savedInstanceState: Bundle?) {
        //设置语音识别的监听
        AacDecoderUtils.getInstance().setOnDecodeListener(listener)
        binding!!.voiceImputView.setOnVoiceInputListener { action ->
            when (action) {
                VoiceInputView.VOICE_PRESSED -> requestAudio()
                VoiceInputView.VOICE_PLAY -> {
                    if (string!!.contains("http")) return@setOnVoiceInputListener
                    //播放
                    AudioPlayManager.getInstance()
                        .startPlay(this, Uri.parse(string), object : IAudioPlayListener {
                            override fun onStart(uri: Uri) {}
                            override fun onStop(uri: Uri) {
                                binding!!.voiceImputView.startAnimation(false)
                            }

                            override fun onComplete(uri: Uri) {
                                binding!!.voiceImputView.startAnimation(false)
                            }
                        })
                }
                VoiceInputView.VOICE_STOP -> {
                    //停止播放
                    if (string!!.contains("http")) return@setOnVoiceInputListener
                    AudioPlayManager.getInstance().stopPlay()
                }
                VoiceInputView.VOICE_CONFIRM -> //提交数据
                {
                    // A local path is handed to bizService before uploadVoice runs, because
                    // execute(bizService) uploads whatever source path and type it holds. A path
                    // containing "http" just closes the screen.
                    if (!string!!.contains("http")) {
                        bizService!!.setSrcPath(string)
                        bizService!!.typeEnum = BizService.TypeEnum.HeadPortrait
                        uploadVoice()
                    } else {
                        finish()
                    }
                }
                // Unlike VOICE_PRESSED, this path does not start AudioRecordManager itself; once
                // permission is granted, it asks the view to enter its recording state.
                VoiceInputView.VOICE_PRESSED_PERMISSION -> requestAudio1()
                VoiceInputView.VOICE_RELEASED -> audioRecordManager.stopRecord()
            }
        }

        //已有语音时使用本地缓存路径
        if (!TextUtils.isEmpty(LoginTokenBean.getInstance().userBean?.voice)) {
            string = File(
                FileUtil.getCacheFilePath(
                    ArmsUtils.encodeToMD5(LoginTokenBean.getInstance().userBean?.voice)
                )
            ).path
            binding!!.voiceImputView.setRecord(0)
        }
    }

    /**
     * 申请权限 录音
     */
    private fun requestAudio() {
        // Recording starts only when every requested permission is granted. A partial grant
        // returns early, and denial is left to the interceptor and library defaults.
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    audioRecordManager.startRecord()
                }
            })
    }

    /**
     * 申请权限 重新录音
     */
    private fun requestAudio1() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    binding!!.voiceImputView.startRecording()
                }
            })
    }

    /**
     * The listener fires with the recorded file path and its length. For sources 2 and 3 the clip
     * is queued for decoding into a PCM file named by talkId, so each new recording reuses the
     * same PCM path. Source 2 passes the user's language and source 3 passes the source's own
     * language. Any other source, or null, queues nothing, so voiceText keeps its earlier value.
     */
    private val audioRecordManager by lazy {
        AudioRecordManager().apply {
            setListener { s: String, i: Long ->
                string = s
                recordTime = i
                binding!!.voiceImputView.setRecord(recordTime)
                source = SpeechUtil.getSpeechSource(
                    LoginTokenBean.getInstance().language, LoginTokenBean.getInstance().country
                )
                if (source != null && source!!.source == 2) {
                    val info = VoiceRecognizeInfo(1)
                    info.setAmrFilePath(s)
                    info.setPcmFilePath(
                        FileUtil.getRootPath() + "/voice_temp_" +
                                LoginTokenBean.getInstance().talkId + ".pcm"
                    )
                    info.setLanguage(LoginTokenBean.getInstance().language)
                    AacDecoderUtils.getInstance().addVoiceRecognizeInfo(info)
                } else if (source != null && source!!.source == 3) {
                    val info = VoiceRecognizeInfo(1)
                    info.setAmrFilePath(s)
                    info.setPcmFilePath(
                        FileUtil.getRootPath() + "/voice_temp_" +
                                LoginTokenBean.getInstance().talkId + ".pcm"
                    )
                    info.setLanguage(source?.language)
                    AacDecoderUtils.getInstance().addVoiceRecognizeInfo(info)
                }
            }
        }
    }

    /**
     * azure 语音识别
     */
    private val azureSpeechRecognition: AzureSpeechRecognition by lazy {
        AzureSpeechRecognition().apply {
            setOnSpeechRecognitionListener(this@VoiceActivity)
        }
    }

    /**
     * 讯飞识别
     */
    private val xunfeiSpeechRecognition: WebIATWS by lazy {
        WebIATWS(this)
    }

    /**
     * Registered with AacDecoderUtils in initView. Once decoding finishes, it routes the decoded
     * path by the current source using the same 2 and 3 split as the recorder listener. Loading is
     * hidden on both success and error.
     */
    private val listener = object : AacDecoder.onDecodeListener {
        override fun onDecode(message: UiMessage?, language: String?, path: String?, baidu: Boolean) {
            if (source != null && source!!.source == 2) {
                //讯飞识别
                xunfeiSpeechRecognition.recognizeFile(0, language, path)
            } else if (source != null && source!!.source == 3) {
                azureSpeechRecognition.rec(path, language)
            }
            hideLoading()
        }

        override fun onError() {
            hideLoading()
        }
    }

    private val bizService: BizService by lazy {
        BizService.getChatInstance(3)
    }

    /**
     * 上传到服务器
     */
    private fun uploadVoice() {
        // This is a two-step save: the file is first put to object storage under the "voice/"
        // type. Only after onFinish does the profile API get called, with the first returned field
        // as the voice value.
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.SAMPLE)
            .setUploadFileType("voice/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(fields: List<String?>) {
                    api.updateUserVoice(
                        mutableMapOf<String, Any?>().apply {
                            put("talkId", LoginTokenBean.getInstance().talkId)
                            put("voice", fields[0])
                            put("voice_time", recordTime)
                            put("voiceText", voiceText)
                        }
                    ).compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(
                            rxError, this@VoiceActivity
                        ) {
                            override fun onSuccess(data: Any?) {
                                // On success, the cached user bean takes the local path and length
                                // before the confirmation dialog closes the screen.
                                LoginTokenBean.getInstance().userBean?.voice = string
                                LoginTokenBean.getInstance().userBean?.voiceTime = recordTime
                                showTipDialog(getString(R.string.update_success), 1) {dialog, i ->
                                    this@VoiceActivity.finish()
                                }
                            }
                        })
                }

                override fun onProgress(progress: Long) {
                    LogUtils.e("------------>>>$progress")
                }

                // Upload failure is logged and shown to the user, and the screen stays open.
                override fun onError(code: Int, msg: String) {
                    LogUtils.e("------------>>>$code--------$msg")
                    // An empty message falls back to the localized retry text.
                    showMessage(if (msg.isNullOrEmpty()) getString(R.string.failed_please_upload_again) else msg)
                }
            })
            .execute(bizService)
    }

    /**
     * Releases the shared decoder singleton whose listener this screen registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        AacDecoderUtils.getInstance().onDestroy()
    }

    /**
     * Each output, partial or final, replaces voiceText, so whatever arrived last before confirm
     * is what gets uploaded.
     */
    override fun onRecognizeOutput(recognizeId: Long, la: String, output: String, isFinal: Boolean) {
        LogUtils.e("----------->>>:$output")
        voiceText = output
        hideLoading()
    }

    /**
     * The full result is only logged; voiceText is set solely from onRecognizeOutput.
     */
    override fun onRecognizeSucceed(recognizeId: Long, outputAll: String) {
        LogUtils.e("----------->>>outputAll：$outputAll")
    }

    /**
     * Failure only hides loading, so voiceText keeps any earlier output.
     */
    override fun onRecognizeFailed(recognizeId: Long, state: Int) {
        hideLoading()
    }
}
