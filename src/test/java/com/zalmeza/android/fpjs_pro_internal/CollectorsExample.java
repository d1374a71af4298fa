/*
 * Builds a Robolectric device whose maker, model, GL ES version, time zone, sensors, cameras,
 * disk, location fix, permissions and data state are all set here, then runs each collector
 * through show. show prints either the value or the exception together with the first com.zalmeza
 * frame it passed through. Collectors that wait for callbacks run through whileLooping, so the
 * main looper keeps being idled while they wait. The first group is expected to print values; the
 * second is expected to stop, and the printed stop shows where.
 */
package com.zalmeza.android.fpjs_pro_internal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.input.InputManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device-signal collectors on a Robolectric device whose values the example sets: each signal
 * that needs no hidden string is collected and printed; for the others, where they stop.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorsExample {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void run() throws Exception {
    // The device: maker and model, GL ES 3.2, a time zone, two sensors, two cameras, a disk.
    ShadowBuild.setManufacturer("Zalmeza");
    ShadowBuild.setModel("Z-1");
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
    ConfigurationInfo gl = new ConfigurationInfo();
    // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low 16 bits,
    // so 0x30002 is 3.2.
    gl.reqGlEsVersion = 0x30002;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    Sensor accel = sensor(sensors, Sensor.TYPE_ACCELEROMETER, "Accelerometer", "Bosch");
    Sensor gyro = sensor(sensors, Sensor.TYPE_GYROSCOPE, "Gyroscope", "InvenSense");
    CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
    camera(cameras, "0", CameraCharacteristics.LENS_FACING_BACK, 90);
    camera(cameras, "1", CameraCharacteristics.LENS_FACING_FRONT, 270);
    // Registers the root directory with 1000 blocks, 400 free and 300 available.
    // TotalDiskSizeProvider uses the block count, so it reports 1000 times
    // ShadowStatFs.BLOCK_SIZE.
    ShadowStatFs.registerStats(Environment.getRootDirectory(), 1000, 400, 300);

    System.out.println("== collectors that need no hidden string");
    // As CollectorsTest checks, decode drops "Processor", "BogoMIPS" and "CPU MHz". Here that
    // leaves Hardware in the common part and processor plus CPU part for each core.
    show("CPU table (CpuInfoSource)", () -> new CpuInfoSource(new CpuDataTable(
        Arrays.asList(new Pair<>("Processor", "AArch64"), new Pair<>("Hardware", "Z-1 SoC")),
        Arrays.asList(
            Arrays.asList(new Pair<>("processor", "0"), new Pair<>("BogoMIPS", "38.40"), new Pair<>("CPU part", "0xd05")),
            Arrays.asList(new Pair<>("processor", "1"), new Pair<>("CPU MHz", "1800"), new Pair<>("CPU part", "0xd0a"))))).decode());
    show("sensor list (SensorListLoader)",
        () -> new SensorInfoProvider.SensorListLoader(new SensorInfoProvider(sensors)).invoke());
    show("sensor samples (SnapshotBuilder -> SensorReader -> SensorReadTask)", () -> {
      // The builder's settings are disabled; the setter's enabled settings replace them, so this
      // reader samples.
      SnapshotProvider reader = new SnapshotBuilder(sensors, new SensorResult(false, 0, 0, 0))
          .setSensorResult(new SensorResult(true, SensorManager.SENSOR_DELAY_FASTEST, 2000, 2)).build();
      // getSnapshot blocks until events arrive, so it runs on the worker thread while feed runs
      // here and sends two events to each of the two sensors.
      return whileLooping(() -> reader.getSnapshot(Arrays.asList(accel, gyro)), () -> {
        while (shadowOf(sensors).getListeners().size() < 2) Thread.yield();
        for (int i = 0; i < 2; i++) {
          shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {0.1f * i, 9.8f, 0.2f}).build(), accel);
          shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyro, new float[] {0.01f, 0.02f * i, 0.03f}).build(), gyro);
        }
      });
    });

    // Permissions are granted before any location collector runs, so LocationPermissionsProvider
    // reports both.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(38.7223);
    fix.setLongitude(-9.1393);
    fix.setAccuracy(12f);
    fix.setAltitude(45);
    fix.setTime(1_765_000_000_000L);
    // The simulated fix becomes the GPS provider's last known location, which getLastKnownLocation
    // below returns.
    shadowOf(locationManager).simulateLocation(fix);
    LocationHelper helper = new LocationHelper(app, locationManager, new Geocoder(app, Locale.US));
    show("location permissions (LocationPermissionsProvider)", () -> names(new LocationPermissionsProvider(app).getLocationPermissions()));
    show("last platform fix (LocationHelper.getLastKnownLocation)", () -> helper.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    show("location signal (LocationProvider: fused through play-services-location, no Play services here)",
        () -> whileLooping(() -> {
          // The 300 is the request timeout in milliseconds. Any result other than OkResult leaves
          // s null, so the next line throws and show prints that as the stop.
          DeviceSignals s = new LocationProvider(helper, new LocationPermissionsProvider(app), true, 300).getDeviceSignals() instanceof OkResult<?> ok
              ? (DeviceSignals) ok.value : null;
          return "location=" + s.getLocation() + " enabled=" + s.getEnabled() + " permissions=" + names(s.getPermissions())
              + " timeout=" + s.getTimeoutMillis() + " requested " + s.getRequestTime().start + ".." + s.getRequestTime().end;
        }, () -> { }));
    show("what the fused provider answers here (play-services-location)", () -> {
      com.google.android.gms.tasks.Task<Location> task =
          com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(app).getLastLocation();
      // Polls at most 50 times, idling the main looper and sleeping 10 ms each time (about half a
      // second), then gives up with "no answer".
      for (int i = 0; i < 50 && !task.isComplete(); i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
      }
      return task.isComplete() ? (task.isSuccessful() ? task.getResult() : stop(task.getException())) : "no answer";
    });
    show("one fix as a snapshot (LocationSnapshot.fromLocation)", () -> {
      LocationSnapshot snap = LocationSnapshot.Companion.fromLocation(fix,
          new LocationPermissionsProvider(app).getLocationPermissions(), 5_000_000L, new ClockPair(1L, 2L));
      return "lat=" + snap.getLatitude() + " lon=" + snap.getLongitude() + " accuracy=" + snap.getAccuracy()
          + " altitude=" + snap.getAltitude() + " mock=" + snap.getMock() + " sourceFlags=" + snap.getSourceFlags();
    });
    show("platform fix through a LocationUpdateListener", () -> {
      AtomicReference<Location> got = new AtomicReference<>();
      // The listener removes itself after its first fix, so the printed count of listeners left
      // should be 0.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, new LocationUpdateListener(got::set, helper));
      shadowOf(locationManager).simulateLocation(fix);
      ShadowLooper.idleMainLooper();
      return got.get() + " (listeners left: " + shadowOf(locationManager).getLocationUpdateListeners().size() + ")";
    });

    show("one platform fix (LocationRequestCallback: requestSingleUpdate)", () -> {
      AtomicReference<Location> got = new AtomicReference<>();
      // invoke asks the helper's location manager for a single update. The fix posted next is
      // delivered once the main looper is idled.
      new LocationRequestCallback(helper).invoke(got::set);
      shadowOf(locationManager).simulateLocation(fix);
      ShadowLooper.idleMainLooper();
      return got.get();
    });
    TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED);
    show("mobile data state (DataStateProvider)", () -> {
      StatusKind state = new DataStateProvider(new TelephonyManagerProvider(app)).invoke();
      // The connected state is printed by name; any other state by its class name. Either way it
      // is followed by its code from ResultMapper.
      return (state == StatusKind.Companion.getConnected() ? "Connected" : state.getClass().getSimpleName())
          + ", code " + ResultMapper.INSTANCE.map(state);
    });
    show("root disk size (TotalDiskSizeProvider)", () -> new TotalDiskSizeProvider(RootStatFsProvider.INSTANCE).invoke());
    show("time zone id (TimeZoneIdFunction)", () -> TimeZoneIdFunction.INSTANCE.invoke(null));
    show("requested permissions (PermissionReader)",
        () -> new PermissionReader(app.getPackageManager(), app.getPackageName()).readRequestedPermissions());
    show("user profiles (ProfileInfoProvider)",
        () -> new ProfileInfoProvider((UserManager) app.getSystemService(Context.USER_SERVICE)).getInfo());
    show("manufacturer, model (ManufacturerName, ModelName)", () -> ManufacturerName.INSTANCE.invoke() + ", " + ModelName.INSTANCE.invoke());
    show("GL ES version (GlEsVersionSupplier)", () -> new GlEsVersionSupplier(new ActivityManagerLookup(app)).invoke());
    show("cameras (CameraInfoProvider)", () -> new CameraInfoProvider(new CameraInfoReader(cameras)).invoke());
    show("input devices (InputDeviceListProvider)",
        () -> new InputDeviceListProvider((InputManager) app.getSystemService(Context.INPUT_SERVICE)).invoke());
    show("connectivity (ConnectivityChecker)", () -> new ConnectivityChecker(new ConnectivityManagerProvider(app)).check());

    System.out.println("== collectors that stop at a hidden lookup");
    show("sensor list (SensorInfoProvider.getSensors)", () -> new SensorInfoProvider(sensors).getSensors());
    show("network interfaces (NetworkInterfaceReader)", () -> new NetworkInterfaceReader().readInterfaces());
    show("time zone (TimeZoneInfoProviderImpl.getTimeZoneId)", () -> new TimeZoneInfoProviderImpl(app.getContentResolver()).getTimeZoneId());
    show("auto time zone (TimeZoneInfoProviderImpl.getStatusResult)", () -> new TimeZoneInfoProviderImpl(app.getContentResolver()).getStatusResult());
    show("current platform fix (LocationHelper.getCurrentLocation)", helper::getCurrentLocation);
    show("location snapshot as a map (LocationSnapshot.toMap)", () -> LocationSnapshot.Companion.fromLocation(fix,
        new LocationPermissionsProvider(app).getLocationPermissions(), 0L, ClockPair.Companion.zero()).toMap());
    show("location signal attribute (DeviceFingerprintProbe.fromResult)", () -> DeviceFingerprintProbe.Companion.fromResult(
        new OkResult<>(new DeviceSignals(fix, true, new LocationPermissionsProvider(app).getLocationPermissions(), 300, ClockPair.Companion.zero()))));
    show("location signal attribute, no fix (DeviceFingerprintProbe.fromResult)", () -> DeviceFingerprintProbe.Companion.fromResult(
        new OkResult<>(new DeviceSignals(null, true, new LocationPermissionsProvider(app).getLocationPermissions(), 300, ClockPair.Companion.zero()))));
    show("connectivity (ConnectivityChecker -> BooleanHandler)",
        () -> BooleanHandler.Companion.fromResult(new ConnectivityChecker(new ConnectivityManagerProvider(app)).check()));
    show("gesture exclusion (GestureExclusion.fromName)", () -> GestureExclusion.Companion.fromName("edge"));
    show("mobile data state attribute (DataStateProvider -> ResultHandler)", () -> ResultHandler.fromResult(
        new OkResult<>(new DataStateProvider(new TelephonyManagerProvider(app)).invoke())));
    show("certificate chain (CertificateChainHandler)",
        () -> CertificateChainHandler.Companion.create(new CertificateChain(null), new SensorResult(true, 0, 0, 0)));
    show("app data dir (FingerprintDataDirs.resolve)", () -> new FingerprintDataDirs(app.getPackageManager()).resolve(app.getPackageName()));
    show("DRM device id (DrmDeviceId)", () -> new DrmDeviceId().identify());
    // The Callable only constructs the reader, so what is printed is whether construction gets
    // through.
    show("file timestamps (NativeFileTimestampReader, library fp)", NativeFileTimestampReader::new);
    // The same collectors with a reader whose library never loaded (made without its constructor).
    java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    // allocateInstance makes the object without running any constructor, so the reader's fields
    // keep their default values.
    NativeFileTimestampReader unloaded = (NativeFileTimestampReader) ((sun.misc.Unsafe) unsafeField.get(null))
        .allocateInstance(NativeFileTimestampReader.class);
    show("file timestamps (FileTimestampsSource.collect)", () -> new FileTimestampsSource(unloaded).collect());
    show("file timestamps (FileTimestampsCollector)", () -> new FileTimestampsCollector(new FileTimestampsSource(unloaded)).invoke());
  }

  /**
   * Joins the simple class names of the items with commas inside brackets. Two items of classes A
   * and B give "[A,B]"; an empty list gives "[]".
   */
  private static String names(List<?> items) {
    StringBuilder out = new StringBuilder();
    for (Object item : items) out.append(out.length() == 0 ? "" : ",").append(item.getClass().getSimpleName());
    return "[" + out + "]";
  }

  private static Sensor sensor(SensorManager manager, int type, String name, String vendor) {
    // The vendor is written straight into the platform field, and the sensor is then registered
    // with the shadow manager so listings and listeners see it.
    Sensor sensor = ShadowSensor.newInstance(type);
    shadowOf(sensor).setName(name);
    ReflectionHelpers.setField(sensor, "mVendor", vendor);
    shadowOf(manager).addSensor(sensor);
    return sensor;
  }

  private static void camera(CameraManager manager, String id, int facing, int orientation) {
    // Each camera gets only a lens facing and a sensor orientation before it is added under its
    // id.
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
    shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
    shadowOf(manager).addCamera(id, characteristics);
  }

  // Runs job on a thread of its own while this (main) thread idles the looper and runs feed once.
  static <T> T whileLooping(Callable<T> job, Runnable feed) throws Exception {
    // One reference carries either the job's value or the Throwable it threw, so the calling
    // thread can tell them apart after join.
    AtomicReference<Object> out = new AtomicReference<>();
    Thread thread = new Thread(() -> {
      try {
        out.set(job.call());
      } catch (Throwable t) {
        out.set(t);
      }
    });
    thread.start();
    // The 100 ms pause gives the job time to start and register its listeners before feed runs.
    Thread.sleep(100);
    feed.run();
    // Idling between 10 ms joins lets callbacks posted to the main looper run, which a blocked job
    // may be waiting for.
    while (thread.isAlive()) {
      ShadowLooper.idleMainLooper();
      thread.join(10);
    }
    // An Exception thrown by the job is rethrown here on the calling thread, so show reports it
    // like a direct failure.
    if (out.get() instanceof Exception) throw (Exception) out.get();
    @SuppressWarnings("unchecked") T value = (T) out.get();
    return value;
  }

  /**
   * Object arrays are printed element by element. Any Throwable, Errors included, becomes a "stops
   * at" line, so one failing collector does not end the run.
   */
  private static void show(String label, Callable<?> job) {
    try {
      Object value = job.call();
      System.out.println(label + ": " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
    } catch (Throwable t) {
      System.out.println(label + ": stops at " + stop(t));
    }
  }

  // The exception and the first frame of the library where it was thrown.
  static String stop(Throwable t) {
    while (t.getCause() != null) t = t.getCause();
    // After walking to the root cause, the first stack frame in a com.zalmeza class is chosen. If
    // there is none, only the exception's class and message are printed.
    StackTraceElement at = null;
    for (StackTraceElement e : t.getStackTrace()) {
      if (e.getClassName().startsWith("com.zalmeza")) {
        at = e;
        break;
      }
    }
    return t.getClass().getSimpleName() + (t.getMessage() == null ? "" : " (" + t.getMessage() + ")")
        + (at == null ? "" : " in " + at.getFileName() + ":" + at.getLineNumber() + " " + at.getMethodName());
  }

}
