/*
 * Runs a user data query on the calling thread and reports the outcome twice: first a count
 * metric, then the callback. An IOException becomes a failure callback with its message, and no
 * other exception is caught.
 */
package com.dorberel.kit.sdk.login.networking;

import com.dorberel.kit.sdk.login.api.UserDataResultCallback;
import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Sends user data queries through the LoginClient and counts their outcomes as operational
 * metrics.
 */
public final class SnapLoginClient {
  private final LoginClient loginClient;
  private final CanvasApiClient canvasApiClient;
  private final OperationalMetricsReporter operationalMetricsReporter;

  @Inject
  public SnapLoginClient(LoginClient loginClient, CanvasApiClient canvasApiClient,
      OperationalMetricsReporter operationalMetricsReporter) {
    this.loginClient = loginClient;
    this.canvasApiClient = canvasApiClient;
    this.operationalMetricsReporter = operationalMetricsReporter;
  }

  public void fetchUserData(String query, UserDataResultCallback callback) {
    String userData;
    try {
      userData = loginClient.fetchUserData(query);
    } catch (IOException e) {
      // The failure metric is pushed before onFailure, so it is counted even if the callback
      // throws.
      operationalMetricsReporter.reportCount("fetchUserDataFailure");
      callback.onFailure(e.getMessage());
      return;
    }
    // Reached only when the login client returned without an IOException. Its result, null
    // included, goes to onSuccess as it is.
    operationalMetricsReporter.reportCount("fetchUserDataSuccess");
    callback.onSuccess(userData);
  }
}
