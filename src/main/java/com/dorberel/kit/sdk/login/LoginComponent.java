package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.SnapKitComponent;
import com.dorberel.kit.sdk.login.api.SnapLoginApi;
import com.dorberel.kit.sdk.login.networking.LoginClient;
import com.dorberel.kit.sdk.login.networking.SnapLoginClient;
import com.dorberel.kit.sdk.login.ui.LoginButtonController;

/**
 * The login kit's component: the kit component's bindings, forwarded, and the login objects.
 */
public interface LoginComponent extends SnapKitComponent {
  SnapLoginApi getApi();

  LoginButtonController loginButtonController();

  /**
   * LoginClient is the bare endpoint; SnapLoginClient wraps it and counts each outcome as a
   * metric.
   */
  LoginClient loginClient();

  SnapLoginClient snapLoginClient();
}
