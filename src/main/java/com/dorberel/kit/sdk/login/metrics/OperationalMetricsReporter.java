/*
 * Counts login kit events by pushing a metric named by the caller onto the shared operational
 * metric queue.
 */
package com.dorberel.kit.sdk.login.metrics;

import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;

import javax.inject.Inject;

/**
 * Puts the login kit's operational metrics on the operational metrics queue.
 */
public final class OperationalMetricsReporter {
  private final MetricQueue<OpMetric> operationalMetricsQueue;

  @Inject
  public OperationalMetricsReporter(MetricQueue<OpMetric> operationalMetricsQueue) {
    this.operationalMetricsQueue = operationalMetricsQueue;
  }

  public void reportCount(String metricName) {
    // Each call pushes its own metric with count 1. Repeated events are not merged here.
    operationalMetricsQueue.push(new OpMetric(metricName, 1L));
  }
}
