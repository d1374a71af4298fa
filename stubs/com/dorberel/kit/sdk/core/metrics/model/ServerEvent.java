// Stand-in for the kit's core module (not available): an analytics event; the login kit only
// forwards the queue of them.
package com.dorberel.kit.sdk.core.metrics.model;

public final class ServerEvent {
}
