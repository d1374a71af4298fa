package com.dorberel.kit.sdk.login.api;

/**
 * Why a custom token grant failed, with the description the failure carried.
 */
public enum FirebaseCustomTokenResultError {
  AUTHORIZATION_FAILURE,
  CUSTOM_TOKEN_FETCH_FAILURE,
  UNKNOWN_ERROR;

  /**
   * This field sits on a shared enum constant, so each value holds only the last description set
   * on it.
   */
  public String errorDescription;
}
