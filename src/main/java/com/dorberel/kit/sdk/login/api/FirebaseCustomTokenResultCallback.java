package com.dorberel.kit.sdk.login.api;

/**
 * Receives the result of one custom token grant.
 */
public interface FirebaseCustomTokenResultCallback {
  void onSuccess(String customToken);

  /**
   * The error's errorDescription carries the failure's detail.
   */
  void onFailure(FirebaseCustomTokenResultError error);
}
