/*
 * Supplies LoginButtonController to the injection graph. create stores three providers, and each
 * get() draws one value from each, in argument order, and builds a new controller from them.
 */
package com.dorberel.kit.sdk.login.ui;

import com.dorberel.kit.sdk.core.controller.LoginStateController;
import com.dorberel.kit.sdk.core.networking.AuthTokenManager;
import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginButtonController on every get(); the component wraps this factory in
 * DoubleCheck to keep a single instance.
 */
public final class LoginButtonControllerFactory implements Factory<LoginButtonController> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<LoginStateController> loginStateControllerProvider;

  private final Provider<OperationalMetricsReporter> operationalMetricsReporterProvider;

  private LoginButtonControllerFactory(Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<LoginStateController> loginStateControllerProvider,
      Provider<OperationalMetricsReporter> operationalMetricsReporterProvider) {
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.loginStateControllerProvider = loginStateControllerProvider;
    this.operationalMetricsReporterProvider = operationalMetricsReporterProvider;
  }

  @Override
  public LoginButtonController get() {
    // Every get() calls all three providers again. Whether the token manager, state controller or
    // reporter are shared between controllers depends only on what those providers return.
    return new LoginButtonController(authTokenManagerProvider.get(),
        loginStateControllerProvider.get(), operationalMetricsReporterProvider.get());
  }

  /**
   * The private constructor leaves this static method as the only way to get the factory. It
   * returns the factory typed as the Factory interface.
   */
  public static Factory<LoginButtonController> create(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<LoginStateController> loginStateControllerProvider,
      Provider<OperationalMetricsReporter> operationalMetricsReporterProvider) {
    return new LoginButtonControllerFactory(authTokenManagerProvider, loginStateControllerProvider,
        operationalMetricsReporterProvider);
  }
}
