// Stand-in for the kit's sign-in service (not available): issues access tokens, answers requests
// made with one it issued (the user's data, a custom token) and refuses any other token.
package com.dorberel.kit.sdk.standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer {
  private final Map<String, Map<String, String>> usersByToken = new ConcurrentHashMap<>();

  /** Signs a user in: the access token returned stands for them. */
  public String issueToken(String displayName) {
    Map<String, String> user = new LinkedHashMap<>();
    user.put("displayName", displayName);
    user.put("externalId", "user-" + (usersByToken.size() + 1));
    String accessToken = UUID.randomUUID().toString();
    usersByToken.put(accessToken, user);
    return accessToken;
  }

  public String request(String name, String accessToken, Object... args) throws IOException {
    Map<String, String> user = accessToken == null ? null : usersByToken.get(accessToken);
    if (user == null) {
      throw new IOException("401 unknown access token");
    }
    switch (name) {
      case "fetchUserData":
        // the user's fields that the query names
        Map<String, String> data = new LinkedHashMap<>();
        user.forEach((field, value) -> {
          if (((String) args[0]).contains(field)) {
            data.put(field, value);
          }
        });
        return new Gson().toJson(data);
      case "customToken":
        return "custom-" + user.get("externalId") + "-" + UUID.randomUUID();
      default:
        throw new IOException("404 " + name);
    }
  }
}
