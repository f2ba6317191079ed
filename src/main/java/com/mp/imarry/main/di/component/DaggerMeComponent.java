/*
 * Dagger-generated component that supplies a MePresenter to MeFragment. The Builder collects a
 * MeView and the AppComponent, and build checks both before wiring. The view becomes a
 * fixed-instance provider and the RxErrorHandler is obtained from the AppComponent on each
 * request. The presenter is built by its factory inside DoubleCheck, so repeated injections
 * through one component reuse a single presenter.
 */
package com.mp.imarry.main.di.component;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.mp.imarry.main.me.MeFragment;
import com.mp.imarry.main.me.presenter.MePresenter;
import com.mp.imarry.main.me.presenter.MePresenter_Factory;
import com.mp.imarry.main.me.view.MeView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMeComponent implements MeComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MeView> viewProvider;

  /**
   * Caches the presenter after the first get, so injecting MeFragment twice through one component
   * hands over the same instance.
   */
  private Provider<MePresenter> mePresenterProvider;

  private DaggerMeComponent(AppComponent appComponentParam, MeView viewParam) {
    initialize(appComponentParam, viewParam);

  }

  public static MeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final MeView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Fetches the handler lazily, on each get, rather than at construction.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Depends on both earlier assignments, because the factory receives those providers.
    this.mePresenterProvider = DoubleCheck.provider(MePresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  private MeFragment injectMeFragment(MeFragment instance) {
    // Sets the presenter field that MeFragment inherits from BaseLazyLoadFragment.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MeComponent.Builder {
    private MeView view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeView viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public MeComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, in that order.
      Preconditions.checkBuilderRequirement(view, MeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler from the AppComponent raises a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
