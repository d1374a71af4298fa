// Stand-in for the kit's core module (not available): why an OAuth step failed.
package com.dorberel.kit.sdk.core.controller;

public enum OAuthFailureReason {
  INVALID_OAUTH_RESPONSE,
  FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;

  public String errorDescription;
}
