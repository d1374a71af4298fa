/*
 * Supplies the LoginClient by asking the ClientFactory from its provider for an authenticated
 * client of that interface on each get(). The login component caches the result with DoubleCheck.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.networking.ClientFactory;
import com.dorberel.kit.sdk.login.networking.LoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginClientFactory implements Factory<LoginClient> {
  private final LoginModule loginModule;

  private final Provider<ClientFactory> clientFactoryProvider;

  private LoginClientFactory(LoginModule loginModule,
      Provider<ClientFactory> clientFactoryProvider) {
    this.loginModule = loginModule;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public LoginClient get() {
    // Unlike the Canvas client, this one comes from generateAuthedClient. A null result fails here
    // with the message shown.
    return Preconditions.checkNotNull(clientFactoryProvider.get().generateAuthedClient(LoginClient.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginClient> create(LoginModule loginModule,
      Provider<ClientFactory> clientFactoryProvider) {
    return new LoginClientFactory(loginModule, clientFactoryProvider);
  }
}
