// Stand-in for the kit's core component (not available): the SnapKitComponent that the login kit's
// caller hands in, wiring the core stand-ins to the sign-in server stand-in for one access token.
package com.dorberel.kit.sdk.standin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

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
import com.google.gson.Gson;
import com.snap.kit.sdk.model.SnapKitStorySnapView;

public class StandInKitComponent implements SnapKitComponent {
  private final Context context;
  private final Gson gson = new Gson();
  private final AuthTokenManager authTokenManager;
  private final FirebaseStateController firebaseStateController = new FirebaseStateController();
  private final FirebaseTokenManager firebaseTokenManager;
  private final ClientFactory clientFactory;
  private final MetricQueue<ServerEvent> analyticsEventQueue = new MetricQueue<>();
  private final MetricQueue<OpMetric> operationalMetricsQueue = new MetricQueue<>();
  private final MetricQueue<SnapKitStorySnapView> snapViewEventQueue = new MetricQueue<>();
  private final SnapKitAppLifecycleObserver lifecycleObserver = new SnapKitAppLifecycleObserver();
  private final LoginStateController loginStateController = new LoginStateController();
  private final KitEventBaseFactory kitEventBaseFactory = new KitEventBaseFactory();
  private final Handler uiHandler = new Handler(Looper.getMainLooper());

  public StandInKitComponent(Context context, SignInServer server, String accessToken) {
    this.context = context;
    this.authTokenManager = new AuthTokenManager(accessToken);
    this.firebaseTokenManager =
        new FirebaseTokenManager(authTokenManager, server, firebaseStateController);
    this.clientFactory = new ClientFactory(authTokenManager, server);
  }

  @Override public Context context() { return context; }
  @Override public Gson gson() { return gson; }
  @Override public AuthTokenManager authTokenManager() { return authTokenManager; }
  @Override public FirebaseTokenManager firebaseTokenManager() { return firebaseTokenManager; }
  @Override public MetricQueue<ServerEvent> analyticsEventQueue() { return analyticsEventQueue; }
  @Override public MetricQueue<OpMetric> operationalMetricsQueue() { return operationalMetricsQueue; }
  @Override public MetricQueue<SnapKitStorySnapView> snapViewEventQueue() { return snapViewEventQueue; }
  @Override public ClientFactory apiFactory() { return clientFactory; }
  @Override public SharedPreferences sharedPreferences() {
    return context.getSharedPreferences("kit", Context.MODE_PRIVATE);
  }
  @Override public SnapKitAppLifecycleObserver snapKitAppLifecycleObserver() { return lifecycleObserver; }
  @Override public LoginStateController loginStateController() { return loginStateController; }
  @Override public FirebaseStateController firebaseStateController() { return firebaseStateController; }
  @Override public KitEventBaseFactory kitEventBaseFactory() { return kitEventBaseFactory; }
  @Override public String clientId() { return context.getPackageName(); }
  @Override public String redirectUrl() { return context.getPackageName() + "://login"; }
  @Override public KitPluginType kitPluginType() { return KitPluginType.NO_PLUGIN; }
  @Override public boolean sdkIsFromReactNativePlugin() { return false; }
  @Override public Handler uiHandler() { return uiHandler; }
}
