// Stand-in for the kit's core module (not available): which plugin, if any, the kit runs under.
package com.dorberel.kit.sdk.core.metrics.model;

public enum KitPluginType {
  NO_PLUGIN
}
