package com.mp.imarry.im.message

import android.os.Bundle
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.im.databinding.ActivityVideoPlayerBinding

class VideoPlayerActivity : BaseViewActivity<ActivityVideoPlayerBinding>() {


    override fun getContentView(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Plays the video the intent names (a video message's file or address).
        intent.data?.let {
            binding.videoView.setVideoURI(it)
            binding.videoView.start()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
