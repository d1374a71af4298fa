/*
 * Bridges a one-shot Firebase custom token grant to a caller's callback. startTokenGrant stores
 * the callback, registers this object with the FirebaseStateController and asks the
 * FirebaseTokenManager to start the grant. When the controller reports success or failure, the
 * listener unregisters itself and passes the token, or the failure reason mapped to a
 * FirebaseCustomTokenResultError, to the stored callback.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.controller.FirebaseStateController;
import com.dorberel.kit.sdk.core.controller.OAuthFailureReason;
import com.dorberel.kit.sdk.core.networking.FirebaseTokenManager;
import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultCallback;
import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultError;

import javax.inject.Inject;

public final class FirebaseTokenGrantListener implements FirebaseStateController.OnFirebaseCustomTokenResultListener {

  /**
   * Holds one caller at a time. Both result methods read it, and a second startTokenGrant before a
   * result replaces it, so the result goes to the newer callback.
   */
  private FirebaseCustomTokenResultCallback callback;

  private final FirebaseTokenManager firebaseTokenManager;
  private final FirebaseStateController firebaseStateController;

  @Inject
  public FirebaseTokenGrantListener(
          FirebaseTokenManager firebaseTokenManager,
          FirebaseStateController firebaseStateController) {
    this.firebaseTokenManager = firebaseTokenManager;
    this.firebaseStateController = firebaseStateController;
  }

  public void startTokenGrant(FirebaseCustomTokenResultCallback callback) {
    this.callback = callback;
    // The listener is registered before the grant starts, so a result reported while
    // startFirebaseTokenGrant is still running is still delivered here.
    firebaseStateController.addOnFirebaseCustomTokenResultListener(this);
    firebaseTokenManager.startFirebaseTokenGrant();
  }

  @Override
  public void onSuccess(String customToken) {
    // The listener unregisters before answering, so one registration yields one answer; a later
    // grant needs another startTokenGrant.
    firebaseStateController.removeOnFirebaseCustomTokenResultListener(this);
    callback.onSuccess(customToken);
  }

  @Override
  public void onFailure(OAuthFailureReason failureReason) {
    firebaseStateController.removeOnFirebaseCustomTokenResultListener(this);
    FirebaseCustomTokenResultError error;
    // For example, INVALID_OAUTH_RESPONSE becomes AUTHORIZATION_FAILURE, and any reason not named
    // in a case falls to UNKNOWN_ERROR.
    switch(failureReason) {
      case INVALID_OAUTH_RESPONSE:
        error = FirebaseCustomTokenResultError.AUTHORIZATION_FAILURE;
        break;
      case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
        error = FirebaseCustomTokenResultError.CUSTOM_TOKEN_FETCH_FAILURE;
        break;
      default:
        error = FirebaseCustomTokenResultError.UNKNOWN_ERROR;
        break;
    }
    // Writes to a shared enum constant, so each failure sets it, a missing description included.
    error.errorDescription = failureReason.errorDescription;
    callback.onFailure(error);
  }
}
