// Stand-in for the kit's core module (not available): its app lifecycle observer; the login kit
// only hands it on.
package com.dorberel.kit.sdk;

public final class SnapKitAppLifecycleObserver {
}
