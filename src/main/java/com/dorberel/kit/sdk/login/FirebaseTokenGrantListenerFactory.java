/*
 * Lets the login component create FirebaseTokenGrantListener instances from providers of the token
 * manager and the state controller. Its constructor is private, so create() is the only way to
 * build one.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.controller.FirebaseStateController;
import com.dorberel.kit.sdk.core.networking.FirebaseTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new listener on every get(), pulling both dependencies fresh from their providers.
 */
public final class FirebaseTokenGrantListenerFactory implements Factory<FirebaseTokenGrantListener> {
  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<FirebaseStateController> firebaseStateControllerProvider;

  private FirebaseTokenGrantListenerFactory(Provider<FirebaseTokenManager> firebaseTokenManagerProvider, Provider<FirebaseStateController> firebaseStateControllerProvider) {
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.firebaseStateControllerProvider = firebaseStateControllerProvider;
  }

  @Override
  public FirebaseTokenGrantListener get() {
    // The providers are read at the moment of each get(), so a listener receives whatever the
    // SnapKitComponent returns then.
    return new FirebaseTokenGrantListener(firebaseTokenManagerProvider.get(), firebaseStateControllerProvider.get());
  }

  /**
   * The component passes its SnapKitComponent-backed providers here and does not wrap the result
   * in DoubleCheck, so no listener is cached at this level.
   */
  public static Factory<FirebaseTokenGrantListener> create(
          Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
          Provider<FirebaseStateController> firebaseStateControllerProvider) {
    return new FirebaseTokenGrantListenerFactory(firebaseTokenManagerProvider, firebaseStateControllerProvider);
  }
}
