/*
 * Dagger component that injects one UserHomepagePresenter into the user homepage activity and the
 * two circle list activities. The builder needs an IUserHomepageView and the app component; the
 * constructor then links a provider for that view and a provider that reads the RxErrorHandler
 * from the app component into the presenter factory. DoubleCheck scopes the factory, so all
 * activities injected by one component instance share one presenter built on the same view.
 */
package com.obtara.imarry.app.di.component;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.obtara.imarry.app.ui.user.CircleListActivity;
import com.obtara.imarry.app.ui.user.UserCircleListActivity;
import com.obtara.imarry.app.ui.user.UserHomepageActivity;
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter;
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter_Factory;
import com.obtara.imarry.app.ui.user.view.IUserHomepageView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserHomepageComponent implements UserHomepageComponent {
  private Provider<IUserHomepageView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // First get() builds the presenter and caches it; each later get() on this component returns the
  // cached one.
  private Provider<UserHomepagePresenter> userHomepagePresenterProvider;

  // Private; instances come only from Builder.build after both inputs are checked.
  private DaggerUserHomepageComponent(AppComponent appComponentParam,
      IUserHomepageView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static UserHomepageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final IUserHomepageView viewParam) {
    // Returns the builder's view on every get; null was already rejected by the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Captures the app component; its rxErrorHandler() is only called when this provider's get
    // runs.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.userHomepagePresenterProvider =
        DoubleCheck.provider(
            UserHomepagePresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(UserHomepageActivity arg0) {
    injectUserHomepageActivity(arg0);
  }

  // All three inject overloads end in the same field assignment, differing only in the activity
  // type.
  @Override
  public void inject(UserCircleListActivity arg0) {
    injectUserCircleListActivity(arg0);
  }

  @Override
  public void inject(CircleListActivity arg0) {
    injectCircleListActivity(arg0);
  }

  private UserHomepageActivity injectUserHomepageActivity(UserHomepageActivity instance) {
    // Fills the base MVP activity's presenter field with the shared scoped presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, userHomepagePresenterProvider.get());
    return instance;
  }

  private UserCircleListActivity injectUserCircleListActivity(UserCircleListActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, userHomepagePresenterProvider.get());
    return instance;
  }

  private CircleListActivity injectCircleListActivity(CircleListActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, userHomepagePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements UserHomepageComponent.Builder {
    private IUserHomepageView view;

    private AppComponent appComponent;

    @Override
    public Builder view(IUserHomepageView view) {
      // Throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserHomepageComponent build() {
      // build throws IllegalStateException if either setter was skipped, naming the missing type.
      Preconditions.checkBuilderRequirement(view, IUserHomepageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserHomepageComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler from the app component becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
