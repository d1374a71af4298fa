// Stand-in for the kit's core module (not available): holds the signed-in user's access token.
package com.dorberel.kit.sdk.core.networking;

public final class AuthTokenManager {
  private final String accessToken;

  public AuthTokenManager(String accessToken) {
    this.accessToken = accessToken;
  }

  public String getAccessToken() {
    return accessToken;
  }
}
