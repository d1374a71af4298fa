// Stand-in for the kit's core module (not available): tells its listeners how a custom token
// grant ended.
package com.dorberel.kit.sdk.core.controller;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps listeners in a CopyOnWriteArraySet and calls each one's onSuccess or onFailure when a
 * result is reported.
 */
public class FirebaseStateController {
  public interface OnFirebaseCustomTokenResultListener {
    void onSuccess(String customToken);

    void onFailure(OAuthFailureReason failureReason);
  }

  private final Set<OnFirebaseCustomTokenResultListener> listeners = new CopyOnWriteArraySet<>();

  public void addOnFirebaseCustomTokenResultListener(OnFirebaseCustomTokenResultListener listener) {
    listeners.add(listener);
  }

  public void removeOnFirebaseCustomTokenResultListener(OnFirebaseCustomTokenResultListener listener) {
    listeners.remove(listener);
  }

  public void onFirebaseCustomTokenSuccess(String customToken) {
    for (OnFirebaseCustomTokenResultListener listener : listeners) {
      listener.onSuccess(customToken);
    }
  }

  public void onFirebaseCustomTokenFailure(OAuthFailureReason failureReason) {
    for (OnFirebaseCustomTokenResultListener listener : listeners) {
      listener.onFailure(failureReason);
    }
  }
}
