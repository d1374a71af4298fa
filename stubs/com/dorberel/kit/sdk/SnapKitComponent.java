// Stand-in for the kit's core module (not available): the kit component that the login kit's
// component forwards to; StandInKitComponent implements it.
package com.dorberel.kit.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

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

/**
 * Declares accessors for the kit's shared parts: context, Gson, token managers, three metric
 * queues, clients, preferences, controllers, ids, plugin type and UI handler.
 */
public interface SnapKitComponent {
  Context context();

  Gson gson();

  AuthTokenManager authTokenManager();

  FirebaseTokenManager firebaseTokenManager();

  MetricQueue<ServerEvent> analyticsEventQueue();

  MetricQueue<OpMetric> operationalMetricsQueue();

  MetricQueue<SnapKitStorySnapView> snapViewEventQueue();

  ClientFactory apiFactory();

  SharedPreferences sharedPreferences();

  SnapKitAppLifecycleObserver snapKitAppLifecycleObserver();

  LoginStateController loginStateController();

  FirebaseStateController firebaseStateController();

  KitEventBaseFactory kitEventBaseFactory();

  String clientId();

  String redirectUrl();

  KitPluginType kitPluginType();

  boolean sdkIsFromReactNativePlugin();

  Handler uiHandler();
}
