package com.dorberel.kit.sdk.login.networking;

import java.io.IOException;

/**
 * The sign-in server's user data endpoint; ClientFactory makes the authed client for it.
 */
public interface LoginClient {
  /**
   * Returns the server's answer as text; a failed request surfaces as an IOException.
   */
  String fetchUserData(String query) throws IOException;
}
