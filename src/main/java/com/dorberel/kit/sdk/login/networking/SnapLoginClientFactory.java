/*
 * Supplies SnapLoginClient to the injection graph. create stores three providers, and each get()
 * takes one value from each and passes them to the constructor.
 */
package com.dorberel.kit.sdk.login.networking;

import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SnapLoginClient on every get(); the component wraps this factory in DoubleCheck to
 * keep a single instance.
 */
public final class SnapLoginClientFactory implements Factory<SnapLoginClient> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<CanvasApiClient> canvasApiClientProvider;

  private final Provider<OperationalMetricsReporter> operationalMetricsReporterProvider;

  private SnapLoginClientFactory(Provider<LoginClient> loginClientProvider,
      Provider<CanvasApiClient> canvasApiClientProvider,
      Provider<OperationalMetricsReporter> operationalMetricsReporterProvider) {
    this.loginClientProvider = loginClientProvider;
    this.canvasApiClientProvider = canvasApiClientProvider;
    this.operationalMetricsReporterProvider = operationalMetricsReporterProvider;
  }

  @Override
  public SnapLoginClient get() {
    // The providers are called in argument order: login client, Canvas client, then metrics
    // reporter. Whether the reporter is new on each call depends only on the provider passed in.
    return new SnapLoginClient(loginClientProvider.get(), canvasApiClientProvider.get(),
        operationalMetricsReporterProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory. It
   * returns the factory typed as the Factory interface.
   */
  public static Factory<SnapLoginClient> create(Provider<LoginClient> loginClientProvider,
      Provider<CanvasApiClient> canvasApiClientProvider,
      Provider<OperationalMetricsReporter> operationalMetricsReporterProvider) {
    return new SnapLoginClientFactory(loginClientProvider, canvasApiClientProvider,
        operationalMetricsReporterProvider);
  }
}
