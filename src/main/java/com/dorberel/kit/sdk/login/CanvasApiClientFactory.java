/*
 * Supplies the CanvasApiClient for the login component by asking the ClientFactory from its
 * provider for an authenticated Canvas API client on each get(). The component wraps this factory
 * in DoubleCheck, so one client is built per component, on first use.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.core.networking.ClientFactory;
import com.dorberel.kit.sdk.login.networking.CanvasApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CanvasApiClientFactory implements Factory<CanvasApiClient> {
  private final LoginModule loginModule;

  private final Provider<ClientFactory> clientFactoryProvider;

  private CanvasApiClientFactory(LoginModule loginModule,
      Provider<ClientFactory> clientFactoryProvider) {
    this.loginModule = loginModule;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public CanvasApiClient get() {
    // A null client from the ClientFactory fails here as a NullPointerException with this message
    // instead of reaching callers.
    return Preconditions
        .checkNotNull(
            clientFactoryProvider.get().generateAuthedClientForCanvasApi(CanvasApiClient.class),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CanvasApiClient> create(LoginModule loginModule,
      Provider<ClientFactory> clientFactoryProvider) {
    return new CanvasApiClientFactory(loginModule, clientFactoryProvider);
  }
}
