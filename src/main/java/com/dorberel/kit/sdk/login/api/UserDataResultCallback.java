package com.dorberel.kit.sdk.login.api;

/**
 * Receives the user data (JSON, as the sign-in server answers it) or why it could not be had.
 */
public interface UserDataResultCallback {
  void onSuccess(String userData);

  /**
   * The message is null when the failure carried none.
   */
  void onFailure(String errorMessage);
}
