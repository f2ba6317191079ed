/*
 * Dagger-generated component that supplies a HomeActrivityPresenter to three home fragments and to
 * HomeActivity. The Builder gathers the AppComponent and a HomeActrivityContract.View, and build
 * checks that both were set. initialize wraps the view in a fixed-instance provider and fetches
 * the RxErrorHandler from the AppComponent on demand. It then builds the presenter through its
 * factory wrapped in DoubleCheck. As a result, the activity and fragments injected by one
 * component instance all receive the same presenter.
 */
package com.mp.imarry.main.di.component;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.mp.imarry.main.HomeActivity;
import com.mp.imarry.main.home.HomeFragment;
import com.mp.imarry.main.home.NewHomeFragment;
import com.mp.imarry.main.home.UserHomeFragment;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter;
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter_Factory;
import com.mp.imarry.main.home.view.HomeActrivityContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  private Provider<HomeActrivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck builds the presenter on the first get and caches it, so the activity and all three
   * fragments share one presenter per component instance.
   */
  private Provider<HomeActrivityPresenter> homeActrivityPresenterProvider;

  private DaggerHomeActivityComponent(AppComponent appComponentParam,
      HomeActrivityContract.View viewParam) {
    initialize(appComponentParam, viewParam);

  }

  public static HomeActivityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final HomeActrivityContract.View viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Keeps a reference to the AppComponent and asks it for the handler each time get is called.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // Must follow the two provider assignments, since the factory captures them as arguments.
    this.homeActrivityPresenterProvider = DoubleCheck.provider(HomeActrivityPresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(NewHomeFragment newHomeFragment) {
    injectNewHomeFragment(newHomeFragment);
  }

  @Override
  public void inject(UserHomeFragment userHomeFragment) {
    injectUserHomeFragment(userHomeFragment);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Fragments receive the presenter through the BaseLazyLoadFragment injector, while the
    // activity below uses the BaseMVPActivity one; both read the same cached provider.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, homeActrivityPresenterProvider.get());
    return instance;
  }

  private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, homeActrivityPresenterProvider.get());
    return instance;
  }

  private UserHomeFragment injectUserHomeFragment(UserHomeFragment instance) {
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, homeActrivityPresenterProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // Sets the presenter field that HomeActivity inherits from BaseMVPActivity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, homeActrivityPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeActivityComponent.Builder {
    private AppComponent appComponent;

    private HomeActrivityContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent fails here with a NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(HomeActrivityContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public HomeActivityComponent build() {
      // Throws IllegalStateException naming the type whose setter was not called; the view is
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, HomeActrivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeActivityComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fails with a NullPointerException carrying this message if the AppComponent returns a null
      // handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
