/*
 * Implements SnapLoginApi by delegation. User data queries go to the SnapLoginClient as the value
 * of query.getQuery(), and Firebase token grants go to the FirebaseTokenGrantListener, which
 * answers the caller's callback when the grant finishes.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultCallback;
import com.dorberel.kit.sdk.login.api.SnapLoginApi;
import com.dorberel.kit.sdk.login.api.UserDataQuery;
import com.dorberel.kit.sdk.login.api.UserDataResultCallback;
import com.dorberel.kit.sdk.login.networking.SnapLoginClient;

import javax.inject.Inject;

public final class SnapLoginApiImpl implements SnapLoginApi {

  private final SnapLoginClient snapLoginClient;
  private final FirebaseTokenGrantListener firebaseTokenGrantListener;

  @Inject
  SnapLoginApiImpl(SnapLoginClient snapLoginClient,
                   FirebaseTokenGrantListener firebaseTokenGrantListener) {
    this.snapLoginClient = snapLoginClient;
    this.firebaseTokenGrantListener = firebaseTokenGrantListener;
  }

  @Override
  public void fetchUserData(UserDataQuery query,
                            UserDataResultCallback callback) {
    // A null query throws here before the client is reached; the callback is handed on unchanged.
    snapLoginClient.fetchUserData(query.getQuery(), callback);
  }

  @Override
  public void startFirebaseTokenGrant(FirebaseCustomTokenResultCallback callback) {
    // Every grant started through this instance uses the same listener, so overlapping grants
    // share its single callback slot.
    firebaseTokenGrantListener.startTokenGrant(callback);
  }
}
