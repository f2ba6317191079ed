/*
 * Dagger component that puts a presenter into BasicInformationActivity. Its builder demands a view
 * and the app component, and construction then wires a provider for that view, a provider that
 * asks the app component for the RxErrorHandler, and a presenter provider built from both. The
 * presenter provider is wrapped in DoubleCheck, so the presenter is made once, on first injection,
 * and any later inject call on the same component gets that same instance.
 */
package com.obtara.imarry.app.di.component;

import com.jess.arms.base.BaseMVPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.obtara.imarry.app.ui.mine.information.BasicInformationActivity;
import com.obtara.imarry.app.ui.mine.information.presenter.BasicInfomationPresenter;
import com.obtara.imarry.app.ui.mine.information.presenter.BasicInfomationPresenter_Factory;
import com.obtara.imarry.app.ui.mine.information.view.BasicInfomationView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBasicInfomationComponent implements BasicInfomationComponent {
  private Provider<BasicInfomationView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Holds the scoped presenter: DoubleCheck creates it on the first get() and returns that same
  // object afterwards.
  private Provider<BasicInfomationPresenter> basicInfomationPresenterProvider;

  // Private, so the only way in is Builder.build, which has already checked both arguments.
  private DaggerBasicInfomationComponent(AppComponent appComponentParam,
      BasicInfomationView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static BasicInfomationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BasicInfomationView viewParam) {
    // The view is fixed at build time; this provider returns that same object on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Does not read the app component yet; rxErrorHandler() is called each time this provider's
    // get runs.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.basicInfomationPresenterProvider =
        DoubleCheck.provider(
            BasicInfomationPresenter_Factory.create(viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(BasicInformationActivity arg0) {
    injectBasicInformationActivity(arg0);
  }

  private BasicInformationActivity injectBasicInformationActivity(
      BasicInformationActivity instance) {
    // Sets the activity's presenter field through the base activity's members injector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, basicInfomationPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements BasicInfomationComponent.Builder {
    private BasicInfomationView view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasicInfomationView view) {
      // A null view fails here with a NullPointerException instead of later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasicInfomationComponent build() {
      // If view() or appComponent() was never called, build throws IllegalStateException naming
      // the missing type.
      Preconditions.checkBuilderRequirement(view, BasicInfomationView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBasicInfomationComponent(appComponent, view);
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Turns a null handler from the app component into a NullPointerException with this message,
      // so null never reaches the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
