/*
 * Dagger-generated component that supplies a CirclePresenter to CircleFragment, CircleListFragment
 * and NewCircleListFragment. The Builder collects a CircleView and the AppComponent, and build
 * checks both were set before the constructor wires the providers. The view becomes a
 * fixed-instance provider, the RxErrorHandler is pulled from the AppComponent on demand, and both
 * feed the presenter factory. Wrapping that factory in DoubleCheck makes every fragment injected
 * by one component instance share the same presenter.
 */
package com.mp.imarry.main.di.component;

import com.jess.arms.base.BaseLazyLoadFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.mp.imarry.main.circle.CircleFragment;
import com.mp.imarry.main.circle.CircleListFragment;
import com.mp.imarry.main.circle.NewCircleListFragment;
import com.mp.imarry.main.circle.presenter.CirclePresenter;
import com.mp.imarry.main.circle.presenter.CirclePresenter_Factory;
import com.mp.imarry.main.circle.view.CircleView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCircleComponent implements CircleComponent {
  private Provider<CircleView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck creates the presenter on the first get and returns that same instance on later
   * calls, so all three inject methods share one presenter per component.
   */
  private Provider<CirclePresenter> circlePresenterProvider;

  private DaggerCircleComponent(AppComponent appComponentParam, CircleView viewParam) {
    initialize(appComponentParam, viewParam);

  }

  public static CircleComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final CircleView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // Holds the AppComponent and asks it for the handler on each get, not during initialization.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // The view and handler providers are assigned first because the factory takes them as
    // arguments; swapping the order would pass null providers.
    this.circlePresenterProvider = DoubleCheck.provider(CirclePresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CircleFragment fragment) {
    injectCircleFragment(fragment);
  }

  @Override
  public void inject(CircleListFragment circleListFragment) {
    injectCircleListFragment(circleListFragment);
  }

  @Override
  public void inject(NewCircleListFragment newCircleListFragment) {
    injectNewCircleListFragment(newCircleListFragment);
  }

  private CircleFragment injectCircleFragment(CircleFragment instance) {
    // Sets the presenter field declared by BaseLazyLoadFragment; the first of these calls triggers
    // the presenter's creation.
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, circlePresenterProvider.get());
    return instance;
  }

  private CircleListFragment injectCircleListFragment(CircleListFragment instance) {
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, circlePresenterProvider.get());
    return instance;
  }

  private NewCircleListFragment injectNewCircleListFragment(NewCircleListFragment instance) {
    BaseLazyLoadFragment_MembersInjector.injectMPresenter(instance, circlePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CircleComponent.Builder {
    private CircleView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CircleView viewParam) {
      // checkNotNull throws a NullPointerException at once for a null view, rather than at build
      // time.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder addComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CircleComponent build() {
      // Each requirement throws IllegalStateException if its setter was never called; the view is
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, CircleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The component method's result must be non-null; a null handler raises a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
