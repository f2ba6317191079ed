/*
 * Dagger component for the video call screens. Its builder takes the chat view and the app-wide
 * AppComponent, then builds an activity-scoped graph from CharVideoModule that injects
 * VideoActivity or WtVideoActivity.
 */
package com.mp.imarry.im.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mp.imarry.im.di.module.CharVideoModule
import com.mp.imarry.im.video.VideoActivity
import com.mp.imarry.im.video.WtVideoActivity
import com.mp.imarry.im.video.view.IChatVideoView
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CharVideoModule::class])
interface CharVideoComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers depend on IChatVideoView.
         */
        @BindsInstance
        fun view(view: IChatVideoView): Builder

        fun addComponent(appComponent:AppComponent):Builder

        fun build(): CharVideoComponent
    }
    fun inject(circleFragment: WtVideoActivity)
    fun inject(circleFragment: VideoActivity)

}
