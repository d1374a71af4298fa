package com.dorberel.kit.sdk.login.api;

/**
 * What the login kit offers its caller: the signed-in user's data and a custom token grant.
 */
public interface SnapLoginApi {
  /**
   * The query goes to the sign-in server unchanged, and the result arrives through the callback.
   */
  void fetchUserData(UserDataQuery query, UserDataResultCallback callback);

  void startFirebaseTokenGrant(FirebaseCustomTokenResultCallback callback);
}
