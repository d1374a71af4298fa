// Stand-in for the kit's core module (not available): a metrics queue; it keeps what is pushed
// and sends nothing.
package com.dorberel.kit.sdk.core.metrics;

import java.util.ArrayList;
import java.util.List;

public final class MetricQueue<T> {
  private final List<T> metrics = new ArrayList<>();

  public synchronized void push(T metric) {
    metrics.add(metric);
  }
}
