/*
 * Dagger component for the audio call screens. Its builder takes the chat view and the app-wide
 * AppComponent, then builds an activity-scoped graph from CharAudioModule that injects
 * AudioActivity or WtAudioActivity.
 */
package com.mp.imarry.im.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mp.imarry.im.di.module.CharAudioModule
import com.mp.imarry.im.video.AudioActivity
import com.mp.imarry.im.video.WtAudioActivity
import com.mp.imarry.im.video.view.IChatVideoView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CharAudioModule::class])
interface CharAudioComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers depend on IChatVideoView.
         */
        @BindsInstance
        fun view(view: IChatVideoView): Builder

        fun addComponent(appComponent:AppComponent):Builder

        fun build(): CharAudioComponent
    }
    fun inject(circleFragment: WtAudioActivity)
    fun inject(circleFragment: AudioActivity)

}
