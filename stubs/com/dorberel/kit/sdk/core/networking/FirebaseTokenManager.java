// Stand-in for the kit's core module (not available): asks the sign-in server stand-in for a
// custom token and reports the outcome on the FirebaseStateController.
package com.dorberel.kit.sdk.core.networking;

import com.dorberel.kit.sdk.core.controller.FirebaseStateController;
import com.dorberel.kit.sdk.core.controller.OAuthFailureReason;
import com.dorberel.kit.sdk.standin.SignInServer;

import java.io.IOException;

public class FirebaseTokenManager {
  private final AuthTokenManager authTokenManager;
  private final SignInServer server;
  private final FirebaseStateController firebaseStateController;

  public FirebaseTokenManager(AuthTokenManager authTokenManager, SignInServer server,
      FirebaseStateController firebaseStateController) {
    this.authTokenManager = authTokenManager;
    this.server = server;
    this.firebaseStateController = firebaseStateController;
  }

  public void startFirebaseTokenGrant() {
    String customToken;
    try {
      customToken = server.request("customToken", authTokenManager.getAccessToken());
    } catch (IOException e) {
      OAuthFailureReason reason = OAuthFailureReason.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;
      reason.errorDescription = e.getMessage();
      firebaseStateController.onFirebaseCustomTokenFailure(reason);
      return;
    }
    firebaseStateController.onFirebaseCustomTokenSuccess(customToken);
  }
}
