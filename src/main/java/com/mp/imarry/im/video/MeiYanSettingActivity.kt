/*
 * Shows a live front-camera preview with a beauty-effect panel so the user can tune and keep
 * beauty settings. After the needed permissions are granted, an Agora RTC engine is created with a
 * frame observer that hands frames to the Tencent beauty processor, and the panel view is attached
 * and shared with that processor. The panel's parameters are stored under the
 * "current_beauty_params" key on destroy and loaded back into the panel on the next start. Pause
 * and resume reach both the beauty kit and the engine's audio, and engine teardown runs on a
 * background thread.
 */
package com.mp.imarry.im.video

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.SurfaceView
import android.widget.LinearLayout

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.icon.R
import com.mp.imarry.im.databinding.ActivityMeiYanSettingBinding
import com.mp.imarry.image.PermissionInterceptor
import com.mp.imarry.utils.MmkvUtils
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.effect.beautykit.model.TEUIProperty
import com.tencent.effect.beautykit.view.panelview.TEPanelView
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
import com.tencent.thirdbeauty.xmagic.CustomPropertyManager
import com.tencent.thirdbeauty.xmagic.beauty.TencentBeautyProcessor
import com.tencent.thirdbeauty.xmagic.observer.AgoraVideoFrameObserver

import io.agora.base.internal.ContextUtils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas

class MeiYanSettingActivity : BaseViewActivity<ActivityMeiYanSettingBinding>(),
    AgoraVideoFrameObserver.LocalRenderMirrorChangeListener, TEPanelViewCallback {

    /**
     * Built on first use in initializeAndJoinChannel; it forwards frames to beautyProcessor and
     * reports mirror changes back to this activity through onLocalRenderMirrorChange.
     */
    private val agoraFrameObserver: AgoraVideoFrameObserver by lazy {
        AgoraVideoFrameObserver().apply {
            setVideoFrameListener(beautyProcessor)
            setRenderMirrorChangeListener(this@MeiYanSettingActivity)
        }
    }

    /**
     * Stays null until all permissions are granted, so the lifecycle methods use safe calls and do
     * nothing before then.
     */
    private var mRtcEngine: RtcEngine? = null

    private val beautyProcessor: TencentBeautyProcessor by lazy {
        TencentBeautyProcessor(this@MeiYanSettingActivity)
    }

    /**
     * The panel reports its clicks back to this activity through the TEPanelViewCallback methods
     * below.
     */
    private val panelView: TEPanelView by lazy {
        TEPanelView(this@MeiYanSettingActivity).apply {
            setTEPanelViewCallback(this@MeiYanSettingActivity)
        }
    }
    private val customPropertyManager: CustomPropertyManager by lazy { CustomPropertyManager() }

    override fun initView(savedInstanceState: Bundle?) {
        XXPermissions.with(this)
            .permission(getRequiredPermissions())
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some permissions were granted; the screen then closes
                    // without creating the engine or the panel.
                    if (!all) {
                        finish()
                        return
                    }
                    initializeAndJoinChannel()
                    initBeautyView()
                }
            })
    }

    fun initBeautyView() {
        // Loads parameters stored by saveCurrentBeautyParams in an earlier session; an empty
        // result means nothing was stored and the panel keeps its defaults.
        MmkvUtils.decodeString("current_beauty_params").let {
            if (it.isNotEmpty()) {
                panelView.setLastParamList(it)
            }
        }
        panelView.showView(this)
        beautyProcessor.isMeiYan = true
        // The processor and the screen share this one panel instance, so panel edits reach the
        // processor that renders the preview.
        beautyProcessor.beautyPanel = panelView
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.panelLayout.addView(panelView, layoutParams)
    }

    private fun initializeAndJoinChannel() {
        val config = RtcEngineConfig()
        config.mContext = this@MeiYanSettingActivity
        config.mAppId = "YOUR_AGORA_APP_ID"
        config.mEventHandler = object : IRtcEngineEventHandler() {
        }
        val engine = RtcEngine.create(config)
        // mRtcEngine is assigned before the frame observer is registered, so mirror changes
        // reported by the observer find the engine.
        mRtcEngine = engine
        engine.enableVideo()
        engine.registerVideoFrameObserver(agoraFrameObserver)
        // Front camera capture at 1280x720 and 24 frames per second.
        engine.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
                CameraCapturerConfiguration.CaptureFormat(1280, 720, 24)
            )
        )
        val mOptions = ChannelMediaOptions()
        mOptions.channelProfile = 0
        mOptions.clientRoleType = 1
        // The local preview is drawn into a new SurfaceView placed inside the remoteVideoView
        // container.
        val localSurfaceView = SurfaceView(this@MeiYanSettingActivity)
        binding.remoteVideoView.addView(localSurfaceView)
        engine.setupLocalVideo(VideoCanvas(localSurfaceView, 1, 0))
        // Only a local preview is started here; no channel is joined in this method.
        engine.startPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Parameters are exported first, while beautyKit still exists, before the observer and
        // engine are released.
        saveCurrentBeautyParams()
        ContextUtils.uninitialize()
        // release() is passed as the callback of the observer's own release, so engine teardown is
        // tied to the observer's cleanup.
        agoraFrameObserver.release {
            release()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // beautyKit can still be null, for example before permissions were granted, so the call is
        // guarded.
        if (beautyProcessor.beautyKit != null) {
            beautyProcessor.beautyKit.onResume();
        }
        mRtcEngine?.resumeAudio()
    }

    override fun getContentView(): ActivityMeiYanSettingBinding {
        return ActivityMeiYanSettingBinding.inflate(layoutInflater)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.setting_meiyan)
    }

    override fun onPause() {
        super.onPause()
        if (beautyProcessor.beautyKit != null) {
            beautyProcessor.beautyKit.onPause();
        }
        mRtcEngine?.pauseAudio()
    }

    private fun release() {
        // Engine teardown runs on a separate thread instead of the main thread.
        Thread {
            if (mRtcEngine != null) {
                // The observer is unregistered first so no further frames reach the beauty
                // processor while the engine shuts down.
                mRtcEngine?.registerVideoFrameObserver(null)
                mRtcEngine?.stopPreview()
                mRtcEngine?.leaveChannel()
                mRtcEngine?.disableVideo()
                RtcEngine.destroy()
            }
        }.start()
    }

    private fun saveCurrentBeautyParams() {
        if (beautyProcessor.beautyKit != null) {
            // Only a non-null export is written, so a null result leaves the earlier stored value
            // in place.
            val currentParams: String? = beautyProcessor.beautyKit.exportInUseSDKParam()
            if (currentParams != null) {
                MmkvUtils.encode("current_beauty_params", currentParams)
            }
        }
    }

    private fun getRequiredPermissions(): Array<String> {
        // On API 31 and above, READ_PHONE_STATE is requested in addition to audio and camera.
        return if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onLocalRenderMirrorChange(localRenderMirror: Boolean) {
        // The hidden render mode stays fixed, and only the mirror setting follows the value the
        // observer reports.
        mRtcEngine!!.setLocalRenderMode(
            Constants.RENDER_MODE_HIDDEN,
            if (localRenderMirror) Constants.VIDEO_MIRROR_MODE_ENABLED else Constants.VIDEO_MIRROR_MODE_DISABLED
        )
    }

    override fun onTitleClick(uiProperty: TEUIProperty?) {

    }

    override fun onClickCustomSeg(teuiProperty: TEUIProperty) {
        // Without a beauty kit there is nothing to apply picked media to, so the click is ignored.
        if (beautyProcessor.beautyKit == null) {
            return
        }
        // setData runs before pickMedia so the manager already holds the property, kit and panel
        // that the picked media will be applied to.
        customPropertyManager.setData(teuiProperty, beautyProcessor.beautyKit, panelView)
        customPropertyManager.pickMedia(
            this@MeiYanSettingActivity,
            2002,
            CustomPropertyManager.PICK_CONTENT_ALL
        )
    }


    override fun onUpdateEffected(sdkParams: MutableList<TEUIProperty.TESDKParam>?) {

    }

    override fun onEffectStateChange(effectState: TEBeautyKit.EffectState?) {

    }

    override fun onCameraClick() {
    }

}
