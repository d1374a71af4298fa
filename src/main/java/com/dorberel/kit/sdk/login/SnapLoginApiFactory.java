/*
 * Exposes the SnapLoginApiImpl from its provider as the SnapLoginApi interface and rejects null
 * with a NullPointerException. The component caches the result with DoubleCheck, so one
 * implementation is shared.
 */
package com.dorberel.kit.sdk.login;

import com.dorberel.kit.sdk.login.api.SnapLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapLoginApiFactory implements Factory<SnapLoginApi> {
  private final LoginModule loginModule;

  private final Provider<SnapLoginApiImpl> apiProvider;

  private SnapLoginApiFactory(LoginModule loginModule, Provider<SnapLoginApiImpl> apiProvider) {
    this.loginModule = loginModule;
    this.apiProvider = apiProvider;
  }

  @Override
  public SnapLoginApi get() {
    // Each call builds a fresh implementation through the impl provider; any caching happens only
    // in the component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(apiProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapLoginApi> create(LoginModule loginModule,
      Provider<SnapLoginApiImpl> apiProvider) {
    return new SnapLoginApiFactory(loginModule, apiProvider);
  }
}
