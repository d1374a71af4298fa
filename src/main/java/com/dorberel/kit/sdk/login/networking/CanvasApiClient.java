package com.dorberel.kit.sdk.login.networking;

/**
 * The Canvas API; ClientFactory makes the authed client for it.
 */
public interface CanvasApiClient {
}
