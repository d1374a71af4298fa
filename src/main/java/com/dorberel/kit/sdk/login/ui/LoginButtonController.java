/*
 * Holds the login button's three collaborators, the token manager, the login state controller and
 * the metrics reporter. All three are handed in by injection and kept in final fields.
 */
package com.dorberel.kit.sdk.login.ui;

import com.dorberel.kit.sdk.core.controller.LoginStateController;
import com.dorberel.kit.sdk.core.networking.AuthTokenManager;
import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporter;

import javax.inject.Inject;

/**
 * The controller behind the kit's login button, one per component.
 */
public final class LoginButtonController {
  private final AuthTokenManager authTokenManager;
  private final LoginStateController loginStateController;
  private final OperationalMetricsReporter operationalMetricsReporter;

  /**
   * LoginButtonControllerFactory builds this, getting each argument from its own provider.
   */
  @Inject
  public LoginButtonController(AuthTokenManager authTokenManager,
      LoginStateController loginStateController,
      OperationalMetricsReporter operationalMetricsReporter) {
    this.authTokenManager = authTokenManager;
    this.loginStateController = loginStateController;
    this.operationalMetricsReporter = operationalMetricsReporter;
  }
}
