// Stand-in for the kit's core module (not available): makes clients for API interfaces; each call
// on a client becomes a request, named after the method, to the sign-in server stand-in, sent with
// the current access token.
package com.dorberel.kit.sdk.core.networking;

import com.dorberel.kit.sdk.standin.SignInServer;

import java.lang.reflect.Proxy;

public final class ClientFactory {
  private final AuthTokenManager authTokenManager;
  private final SignInServer server;

  public ClientFactory(AuthTokenManager authTokenManager, SignInServer server) {
    this.authTokenManager = authTokenManager;
    this.server = server;
  }

  public <T> T generateAuthedClient(Class<T> api) {
    return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api},
        (proxy, method, args) -> server.request(method.getName(),
            authTokenManager.getAccessToken(), args)));
  }

  public <T> T generateAuthedClientForCanvasApi(Class<T> api) {
    return generateAuthedClient(api);
  }
}
