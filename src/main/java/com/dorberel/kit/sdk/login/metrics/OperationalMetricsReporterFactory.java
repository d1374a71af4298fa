/*
 * Supplies OperationalMetricsReporter to the injection graph by wrapping the queue provider given
 * to create.
 */
package com.dorberel.kit.sdk.login.metrics;

import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OperationalMetricsReporter on every get(), over the queue its provider gives.
 */
public final class OperationalMetricsReporterFactory implements Factory<OperationalMetricsReporter> {
  private final Provider<MetricQueue<OpMetric>> operationalMetricsQueueProvider;

  private OperationalMetricsReporterFactory(
      Provider<MetricQueue<OpMetric>> operationalMetricsQueueProvider) {
    this.operationalMetricsQueueProvider = operationalMetricsQueueProvider;
  }

  @Override
  public OperationalMetricsReporter get() {
    // The queue is taken from the provider on each get(), so the reporter uses whatever queue that
    // provider hands out.
    return new OperationalMetricsReporter(operationalMetricsQueueProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory.
   */
  public static Factory<OperationalMetricsReporter> create(
      Provider<MetricQueue<OpMetric>> operationalMetricsQueueProvider) {
    return new OperationalMetricsReporterFactory(operationalMetricsQueueProvider);
  }
}
