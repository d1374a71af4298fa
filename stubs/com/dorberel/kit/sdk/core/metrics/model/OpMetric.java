// Stand-in for the kit's core module (not available): one operational metric, a named count.
package com.dorberel.kit.sdk.core.metrics.model;

public final class OpMetric {
  private final String name;
  private final long count;

  public OpMetric(String name, long count) {
    this.name = name;
    this.count = count;
  }
}
