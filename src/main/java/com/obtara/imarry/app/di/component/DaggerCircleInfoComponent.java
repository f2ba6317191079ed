/*
 * Dagger component that injects a CircleInfoPresenter into CircleInfoActivity. The builder must
 * receive both a CircleInfoView and the app component before build; the constructor then links a
 * view provider and an error-handler provider, which reads from the app component, into a
 * presenter factory. DoubleCheck scopes that factory, so one presenter exists per component
 * instance and every inject through it reuses that presenter.
 */
package com.obtara.imarry.app.di.component;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.obtara.imarry.app.ui.circle.CircleInfoActivity;
import com.obtara.imarry.app.ui.circle.presenter.CircleInfoPresenter;
import com.obtara.imarry.app.ui.circle.presenter.CircleInfoPresenter_Factory;
import com.obtara.imarry.app.ui.circle.view.CircleInfoView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCircleInfoComponent implements CircleInfoComponent {
  private Provider<CircleInfoView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Scoped provider: the first get() builds the presenter from the view and error handler, and
  // each later get() returns it unchanged.
  private Provider<CircleInfoPresenter> circleInfoPresenterProvider;

  private DaggerCircleInfoComponent(AppComponent appComponentParam,
      CircleInfoView viewParam) {

    // Providers are wired once here; nothing is built until the first inject asks for the
    // presenter.
    initialize(appComponentParam, viewParam);
  }

  public static CircleInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CircleInfoView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The app component is captured now but only queried when this provider's get is called.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.circleInfoPresenterProvider =
        DoubleCheck.provider(
            CircleInfoPresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CircleInfoActivity arg0) {
    injectCircleInfoActivity(arg0);
  }

  private CircleInfoActivity injectCircleInfoActivity(CircleInfoActivity instance) {
    // Assigns the scoped presenter to the activity's presenter field declared in the base MVP
    // activity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, circleInfoPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CircleInfoComponent.Builder {
    private CircleInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CircleInfoView view) {
      // Rejects null immediately with a NullPointerException, at the builder call rather than at
      // build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CircleInfoComponent build() {
      // Both setters are required; a missing one makes build throw IllegalStateException naming
      // that type.
      Preconditions.checkBuilderRequirement(view, CircleInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleInfoComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null RxErrorHandler from the app component fails here with NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
