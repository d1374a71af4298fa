/*
 * Implements the login dependency graph on top of a SnapKitComponent. The constructor wires
 * providers for the login and Canvas clients, the login API, metrics reporting and the login
 * button controller, and the accessors at the bottom hand out their instances. Shared services
 * such as the context, Gson, token managers, queues and state controllers are not built here; they
 * are read from the SnapKitComponent on every call, each behind a null check. The constructor is
 * private, so Builder is the only way in, and it must be given a SnapKitComponent before build().
 */
package com.dorberel.kit.sdk.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.snap.kit.sdk.model.SnapKitStorySnapView;
import com.dorberel.kit.sdk.SnapKitAppLifecycleObserver;
import com.dorberel.kit.sdk.SnapKitComponent;
import com.dorberel.kit.sdk.core.controller.FirebaseStateController;
import com.dorberel.kit.sdk.core.controller.LoginStateController;
import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.business.KitEventBaseFactory;
import com.dorberel.kit.sdk.core.metrics.model.KitPluginType;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.core.networking.AuthTokenManager;
import com.dorberel.kit.sdk.core.networking.ClientFactory;
import com.dorberel.kit.sdk.core.networking.FirebaseTokenManager;
import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporter;
import com.dorberel.kit.sdk.login.metrics.OperationalMetricsReporterFactory;
import com.dorberel.kit.sdk.login.api.SnapLoginApi;
import com.dorberel.kit.sdk.login.ui.LoginButtonController;
import com.dorberel.kit.sdk.login.ui.LoginButtonControllerFactory;
import com.dorberel.kit.sdk.login.networking.CanvasApiClient;
import com.dorberel.kit.sdk.login.networking.LoginClient;
import com.dorberel.kit.sdk.login.networking.SnapLoginClient;
import com.dorberel.kit.sdk.login.networking.SnapLoginClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Each provider field is assigned once in the constructor. Those wrapped in DoubleCheck yield a
   * single instance for the life of this component; the others ask their factory again on every
   * get().
   */
  private Provider<LoginClient> loginClientProvider;

  private Provider<FirebaseStateController> firebaseStateControllerProvider;

  private Provider<CanvasApiClient> canvasApiClientProvider;

  private Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private Provider<SnapLoginClient> snapLoginClientProvider;

  private Provider<FirebaseTokenGrantListener> firebaseTokenGrantListenerProvider;

  private Provider<SnapLoginApiImpl> snapLoginApiImplProvider;

  private Provider<SnapLoginApi> snapLoginApiProvider;

  private Provider<MetricQueue<OpMetric>> operationalMetricsQueueProvider;

  private Provider<OperationalMetricsReporter> operationalMetricsReporterProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<ClientFactory> clientFactoryProvider;

  private Provider<LoginStateController> loginStateControllerProvider;

  private Provider<LoginButtonController> loginButtonControllerProvider;

  /**
   * Kept for the pass-through accessors below, which query it directly rather than through the
   * provider fields.
   */
  private SnapKitComponent snapKitComponent;

  private LoginComponentImpl(Builder builder) {

    // Assignment order matters here: each create() call receives provider fields already set above
    // it. A field read before its assignment would pass null into that factory.
    this.snapKitComponent = builder.snapKitComponent;
    this.clientFactoryProvider = new com_dorberel_kit_sdk_SnapKitComponent_apiFactory(builder.snapKitComponent);
    // The Login and Canvas clients share one ClientFactory provider but are cached separately, so
    // each is built once per component, on first request.
    this.loginClientProvider = DoubleCheck.provider(LoginClientFactory.create(builder.loginModule, clientFactoryProvider));

    this.canvasApiClientProvider = DoubleCheck.provider(CanvasApiClientFactory.create(builder.loginModule, clientFactoryProvider));


    this.operationalMetricsQueueProvider = new com_dorberel_kit_sdk_SnapKitComponent_operationalMetricsQueue(builder.snapKitComponent);
    // This provider is not cached, so each get() goes back to OperationalMetricsReporterFactory.
    // Here that happens when the SnapLoginClient and the button controller are first built.
    this.operationalMetricsReporterProvider = OperationalMetricsReporterFactory.create(operationalMetricsQueueProvider);

    // SnapLoginClient is cached, so the Login client, Canvas client and reporter it was built with
    // stay fixed after its first get().
    this.snapLoginClientProvider = DoubleCheck.provider(SnapLoginClientFactory.create(loginClientProvider, canvasApiClientProvider, operationalMetricsReporterProvider));

    this.firebaseTokenManagerProvider = new com_dorberel_kit_sdk_SnapKitComponent_firebaseTokenManager(builder.snapKitComponent);
    this.firebaseStateControllerProvider = new com_dorberel_kit_sdk_SnapKitComponent_firebaseStateController(builder.snapKitComponent);

    // Left unscoped, but it is only reached through snapLoginApiImplProvider, which is only
    // reached through the cached snapLoginApiProvider. As a result, one listener, and so one
    // pending callback slot, serves this component.
    this.firebaseTokenGrantListenerProvider = FirebaseTokenGrantListenerFactory.create(firebaseTokenManagerProvider, firebaseStateControllerProvider);
    this.snapLoginApiImplProvider = SnapLoginApiImplFactory.create(snapLoginClientProvider, firebaseTokenGrantListenerProvider);
    // getApi() returns this cached instance, so repeated calls hand back the same SnapLoginApiImpl
    // built on the first call.
    this.snapLoginApiProvider = DoubleCheck.provider(SnapLoginApiFactory.create(builder.loginModule, snapLoginApiImplProvider));
    this.authTokenManagerProvider = new com_dorberel_kit_sdk_SnapKitComponent_authTokenManager(builder.snapKitComponent);
    this.loginStateControllerProvider = new com_dorberel_kit_sdk_SnapKitComponent_loginStateController(builder.snapKitComponent);
    // The button controller is cached too. Its token manager and state controller come straight
    // from the SnapKitComponent through the adapters at the bottom.
    this.loginButtonControllerProvider = DoubleCheck.provider(LoginButtonControllerFactory.create(authTokenManagerProvider, loginStateControllerProvider, operationalMetricsReporterProvider));


  }

  /**
   * Entry point for building the component; see Builder for what must be set.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each pass-through accessor below asks the SnapKitComponent afresh and throws
   * NullPointerException with the shown message if it returns null. None of them caches.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        snapKitComponent.context(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        snapKitComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthTokenManager authTokenManager() {
    return Preconditions.checkNotNull(
        snapKitComponent.authTokenManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTokenManager firebaseTokenManager() {
    return Preconditions.checkNotNull(
        snapKitComponent.firebaseTokenManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MetricQueue<ServerEvent> analyticsEventQueue() {
    return Preconditions.checkNotNull(
        snapKitComponent.analyticsEventQueue(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MetricQueue<OpMetric> operationalMetricsQueue() {
    return Preconditions.checkNotNull(
        snapKitComponent.operationalMetricsQueue(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MetricQueue<SnapKitStorySnapView> snapViewEventQueue() {
    return Preconditions.checkNotNull(
        snapKitComponent.snapViewEventQueue(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientFactory apiFactory() {
    return Preconditions.checkNotNull(
        snapKitComponent.apiFactory(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        snapKitComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SnapKitAppLifecycleObserver snapKitAppLifecycleObserver() {
    return Preconditions.checkNotNull(
        snapKitComponent.snapKitAppLifecycleObserver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoginStateController loginStateController() {
    return Preconditions.checkNotNull(
        snapKitComponent.loginStateController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseStateController firebaseStateController() {
    return Preconditions.checkNotNull(
        snapKitComponent.firebaseStateController(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KitEventBaseFactory kitEventBaseFactory() {
  return Preconditions.checkNotNull(
          snapKitComponent.kitEventBaseFactory(),
          "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String clientId() {
    return Preconditions.checkNotNull(
        snapKitComponent.clientId(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String redirectUrl() {
    return Preconditions.checkNotNull(
        snapKitComponent.redirectUrl(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KitPluginType kitPluginType() {
    return Preconditions.checkNotNull(
            snapKitComponent.kitPluginType(),
            "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public boolean sdkIsFromReactNativePlugin() {
    // A primitive boolean cannot be null, so this accessor skips the null check.
    return  snapKitComponent.sdkIsFromReactNativePlugin();
  }

  @Override
  public Handler uiHandler() {
    return Preconditions.checkNotNull(
            snapKitComponent.uiHandler(),
            "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SnapLoginApi getApi() {
    // The first call builds the whole chain of SnapLoginClient, grant listener and
    // SnapLoginApiImpl; later calls reuse it.
    return snapLoginApiProvider.get();
  }

  @Override
  public LoginButtonController loginButtonController() {
    return loginButtonControllerProvider.get();
  }

  @Override
  public LoginClient loginClient() {
    // Returns the same cached LoginClient that the SnapLoginClient was built with, since both read
    // loginClientProvider.
    return loginClientProvider.get();
  }

  @Override
  public SnapLoginClient snapLoginClient() {
    return snapLoginClientProvider.get();
  }

  /**
   * Collects the constructor's inputs. Only snapKitComponent has a setter, so loginModule is
   * always the default one that build() creates.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private SnapKitComponent snapKitComponent;

    private Builder() {
    }

    /**
     * Calling build() twice yields two independent components, each with its own cached instances,
     * though both read shared services from the same SnapKitComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // A missing SnapKitComponent fails fast here with IllegalStateException, rather than later
      // as a null dereference inside the provider adapters.
      if (snapKitComponent == null) {
        throw new IllegalStateException(SnapKitComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public Builder snapKitComponent(SnapKitComponent snapKitComponent) {
      // Null is rejected at the setter, so build() sees a null component only when this was never
      // called.
      this.snapKitComponent = Preconditions.checkNotNull(snapKitComponent);
      return this;
    }
  }

  /**
   * Adapts a SnapKitComponent accessor to a Provider so the factories above can accept it. get()
   * reads through on every call and caches nothing.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_apiFactory implements Provider<ClientFactory> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_apiFactory(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public ClientFactory get() {
      return Preconditions.checkNotNull(
          snapKitComponent.apiFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same read-through adapter, for the operational metrics queue passed to the reporter factory.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_operationalMetricsQueue implements Provider<MetricQueue<OpMetric>> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_operationalMetricsQueue(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public MetricQueue<OpMetric> get() {
      return Preconditions.checkNotNull(
          snapKitComponent.operationalMetricsQueue(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same read-through adapter, used by the grant listener factory for the state controller.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_firebaseStateController implements Provider<FirebaseStateController> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_firebaseStateController(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public FirebaseStateController get() {
      return Preconditions.checkNotNull(
          snapKitComponent.firebaseStateController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same read-through adapter, supplying the token manager that starts Firebase grants.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_firebaseTokenManager implements Provider<FirebaseTokenManager> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_firebaseTokenManager(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public FirebaseTokenManager get() {
      return Preconditions.checkNotNull(
          snapKitComponent.firebaseTokenManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same read-through adapter, supplying the token manager to the button controller.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_authTokenManager implements Provider<AuthTokenManager> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_authTokenManager(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public AuthTokenManager get() {
      return Preconditions.checkNotNull(
          snapKitComponent.authTokenManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same read-through adapter, supplying the login state controller to the button controller.
   */
  private static final class com_dorberel_kit_sdk_SnapKitComponent_loginStateController implements Provider<LoginStateController> {
    private final SnapKitComponent snapKitComponent;

    com_dorberel_kit_sdk_SnapKitComponent_loginStateController(SnapKitComponent snapKitComponent) {
      this.snapKitComponent = snapKitComponent;
    }

    @Override
    public LoginStateController get() {
      return Preconditions.checkNotNull(
          snapKitComponent.loginStateController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
