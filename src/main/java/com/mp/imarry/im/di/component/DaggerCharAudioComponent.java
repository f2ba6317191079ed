/*
 * Wires the audio-call screens to a ChatAudioPresenter built from the supplied view and the
 * app-wide RxErrorHandler. A caller gets a Builder, must set both the view and the AppComponent,
 * then calls build. The constructor runs initialize once to chain the providers. Each inject call
 * pulls the presenter through the DoubleCheck provider and stores it on the activity through the
 * base activity's members injector, so every activity injected by one component instance receives
 * the same presenter.
 */
package com.mp.imarry.im.di.component;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.mp.imarry.im.video.AudioActivity;
import com.mp.imarry.im.video.WtAudioActivity;
import com.mp.imarry.im.video.presenter.ChatAudioPresenter;
import com.mp.imarry.im.video.presenter.ChatAudioPresenter_Factory;
import com.mp.imarry.im.video.view.IChatVideoView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerCharAudioComponent implements CharAudioComponent {
  private Provider<IChatVideoView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ChatAudioPresenter> chatAudioPresenterProvider;

  private DaggerCharAudioComponent(AppComponent appComponentParam, IChatVideoView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CharAudioComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final IChatVideoView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The handler is not read here; this provider asks the AppComponent for it only when the
    // presenter factory calls get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck memoizes the factory, so the first get builds the presenter and later gets on
    // this component return that same instance.
    this.chatAudioPresenterProvider = DoubleCheck.provider(ChatAudioPresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AudioActivity activity) {
    injectAudioActivity(activity);
  }

  @Override
  public void inject(WtAudioActivity activity) {
    injectWtAudioActivity(activity);
  }

  private AudioActivity injectAudioActivity(AudioActivity instance) {
    // Each call goes through the memoized provider, so injecting a second activity reuses the
    // presenter created for the first.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, chatAudioPresenterProvider.get());
    return instance;
  }

  private WtAudioActivity injectWtAudioActivity(WtAudioActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, chatAudioPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CharAudioComponent.Builder {
    private IChatVideoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(IChatVideoView view) {
      // A null view fails here with a NullPointerException instead of surfacing later inside the
      // presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder addComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CharAudioComponent build() {
      // build fails with an exception if view or addComponent was never called, so both setters
      // are required before building.
      Preconditions.checkBuilderRequirement(view, IChatVideoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharAudioComponent(appComponent, view);
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If the AppComponent hands back a null handler, this throws instead of passing null into
      // the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
