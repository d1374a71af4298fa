// Stand-in for the kit's core module (not available): its analytics event base factory; the login
// kit only hands it on.
package com.dorberel.kit.sdk.core.metrics.business;

public final class KitEventBaseFactory {
}
