/*
 * Asserts exact results from the same collectors on Robolectric. Each test sets up only the device
 * state it checks: CPU keys, sensor listing and sampling, location signals, platform fixes and
 * snapshots, data states, connectivity, disk sizes, requested permissions, user profiles, GL
 * version and cameras. Collectors that wait for callbacks reuse CollectorsExample.whileLooping.
 * The fields are made per test instance, and the location helper has no Geocoder.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ConfigurationInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.location.LocationManager
import android.os.Environment
import android.os.UserManager
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CollectorsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val helper = LocationHelper(app, locations, null)

    /**
     * Registers each sensor with the shared SensorManager, so listings return sensors in the order
     * they were added.
     */
    private fun sensor(type: Int, name: String) =
        ShadowSensor.newInstance(type).also {
            shadowOf(it).setName(name)
            ReflectionHelpers.setField(it, "mVendor", "V")
            shadowOf(sensors).addSensor(it)
        }

    /**
     * Accuracy and altitude are never set on this fix, so its snapshot reports null for both.
     */
    private fun fix(mock: Boolean = false) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 1.5; longitude = -2.5; time = 7; isMock = mock
    }

    @Test
    fun cpuTableDropsTheProcessorNumberAndFrequencyKeysOnly() {
        val table = CpuInfoSource(CpuDataTable(listOf("Processor" to "AArch64", "Hardware" to "X"),
            listOf(listOf("processor" to "0", "BogoMIPS" to "38", "CPU MHz" to "1800", "CPU part" to "0xd05")))).decode()
        // From the common keys only Hardware survives. From the core, processor and CPU part
        // survive, while BogoMIPS and CPU MHz are dropped.
        assertEquals(CpuDataTable(listOf("Hardware" to "X"), listOf(listOf("processor" to "0", "CPU part" to "0xd05"))), table)
    }

    @Test
    fun sensorsAreListedAndSampledWithTheSettingsInForce() {
        val accel = sensor(Sensor.TYPE_ACCELEROMETER, "A")
        val gyro = sensor(Sensor.TYPE_GYROSCOPE, "G")
        assertEquals(listOf("A", "G"), SensorInfoProvider.SensorListLoader(SensorInfoProvider(sensors)).invoke().map { it.name })
        val off = SensorResult(false, 0, 2000, 1)
        // disabled settings read nothing; the setter's settings win over the default
        assertEquals(listOf(emptyList<SensorSample>()), SnapshotBuilder(sensors, off).build().getSnapshot(listOf(accel)))
        val reader = SnapshotBuilder(sensors, off).setSensorResult(SensorResult(true, 0, 1000, 2)).build()
        // Only the accelerometer gets events, two of them. The gyroscope gets none, so its list
        // comes back empty.
        val samples = CollectorsExample.whileLooping({ reader.getSnapshot(listOf(accel, gyro)) }) {
            while (shadowOf(sensors).listeners.size < 2) Thread.sleep(5)
            repeat(2) { i ->
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(1f, 2f, 3f, 4f + i)).build(), accel)
            }
        }
        // the first three values of each event; a sensor with no events gives what came in time
        assertEquals(listOf(listOf(listOf(1f, 2f, 3f), listOf(1f, 2f, 3f)), emptyList()), samples)
        // Reading ends with every listener unregistered.
        assertTrue(shadowOf(sensors).listeners.isEmpty())
        shadowOf(sensors).setForceListenersToFail(true)
        // When listeners fail to register, the result is an empty list for the sensor, not an
        // exception.
        assertEquals(listOf(emptyList<SensorSample>()), reader.getSnapshot(listOf(accel)))
    }

    @Test
    fun locationSignalFollowsThePermissionsAndTheSwitch() {
        val none = LocationProvider(helper, LocationPermissionsProvider(app), true, 5000).getDeviceSignals()
        // With no permission granted there is no fix, the permission list is empty, and the
        // request time is zero.
        assertEquals(DeviceSignals(null, true, emptyList(), 5000, ClockPair.zero()), (none as OkResult).value)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(listOf(LocationPermission.Fine), LocationPermissionsProvider(app).getLocationPermissions())
        // With the switch off there is no fix, even though the Fine permission is still reported.
        val off = LocationProvider(helper, LocationPermissionsProvider(app), false, 5000).getDeviceSignals()
        assertEquals(DeviceSignals(null, false, listOf(LocationPermission.Fine), 5000, ClockPair.zero()), (off as OkResult).value)
        // permitted and on: the fused provider is asked; with no Play services there is no fix,
        // and the request gives up within the timeout
        val start = System.currentTimeMillis()
        val on = CollectorsExample.whileLooping({ LocationProvider(helper, LocationPermissionsProvider(app), true, 300).getDeviceSignals() }) {}
        val signals = (on as OkResult).value
        assertNull(signals.location)
        // The request starts no earlier than the test does, and the 300 ms timeout must end the
        // call well inside the 3000 ms bound.
        assertTrue(signals.requestTime.start >= start && System.currentTimeMillis() - start < 3000)
    }

    @Test
    fun platformFixesAndTheirSnapshot() {
        shadowOf(locations).simulateLocation(fix())
        assertEquals(1.5, helper.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!.latitude, 0.0)
        assertTrue(LocationManager.GPS_PROVIDER in helper.getProviders())
        // one fix through the listener, which then stops its updates
        var got: Location? = null
        // After the first fix the listener must remove itself, which the emptiness check below
        // verifies.
        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, LocationUpdateListener({ got = it }, helper))
        shadowOf(locations).simulateLocation(fix())
        ShadowLooper.idleMainLooper()
        assertEquals(-2.5, got!!.longitude, 0.0)
        assertTrue(shadowOf(locations).locationUpdateListeners.isEmpty())
        // one fix through LocationRequestCallback; without a location manager it can't ask
        var single: Location? = null
        LocationRequestCallback(helper).invoke { single = it }
        shadowOf(locations).simulateLocation(fix())
        ShadowLooper.idleMainLooper()
        assertEquals(1.5, single!!.latitude, 0.0)
        // A helper without a LocationManager makes the callback throw a NullPointerException when
        // invoked.
        assertThrows(NullPointerException::class.java) { LocationRequestCallback(LocationHelper(app, null, null)).invoke {} }
        // location services off: no current fix is asked for
        shadowOf(locations).setLocationEnabled(false)
        assertNull(helper.getCurrentLocation())
        // Coarse alone gives sourceFlags 2, and Fine with Coarse gives 3. The time 7 comes from
        // the fix, and the mock flag is carried over.
        val snap = LocationSnapshot.fromLocation(fix(mock = true), listOf(LocationPermission.Coarse), 9, ClockPair(1, 2))
        assertEquals(listOf(null, null, true, 2, 7L), listOf(snap.accuracy, snap.altitude, snap.mock, snap.sourceFlags, snap.time))
        assertEquals(3, LocationSnapshot.fromLocation(fix(), listOf(LocationPermission.Fine, LocationPermission.Coarse), 9, ClockPair(1, 2)).sourceFlags)
    }

    @Test
    fun dataStateOfEachTelephonyStateAndWithoutTheService() {
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val provider = DataStateProvider(TelephonyManagerProvider(app))
        val kinds = with(StatusKind) { listOf(Unknown, Disconnected, Connecting, Connected, Suspended, Disconnecting, HandoverInProgress) }
        // Data states -1 to 5 map in order to Unknown, Disconnected, Connecting, Connected,
        // Suspended, Disconnecting and HandoverInProgress. For example, i = 3 sets state 2, which
        // must give Connected.
        kinds.forEachIndexed { i, kind ->
            shadowOf(tm).setDataState(i - 1)
            assertSame(kind, provider())
        }
        shadowOf(tm).setDataState(6)
        // State 6 has no mapping, so the call throws.
        assertThrows(Exception::class.java) { provider() }
        // This context has no system services at all, so the provider's TelephonyManager lookup
        // yields null and the call throws.
        val noService = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = null
        }
        assertThrows(NullPointerException::class.java) { DataStateProvider(TelephonyManagerProvider(noService)).invoke() }
    }

    @Test
    fun connectivityOfTheActiveNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val checker = ConnectivityChecker(ConnectivityManagerProvider(app))
        fun active(state: NetworkInfo.State) = shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        // CONNECTED gives OkResult(true) and SUSPENDED gives OkResult(false). CONNECTING is an
        // error carrying Connecting, and no active network is an error carrying Disconnected.
        active(NetworkInfo.State.CONNECTED)
        assertEquals(OkResult(true), checker.check())
        active(NetworkInfo.State.SUSPENDED)
        assertEquals(OkResult(false), checker.check())
        active(NetworkInfo.State.CONNECTING)
        assertEquals(ErrResult(ConnectivityChecker.State.Connecting), checker.check())
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(ErrResult(ConnectivityChecker.State.Disconnected), checker.check())
    }

    @Test
    fun storageSizes() {
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 100, 10, 10)
        // Only the block count matters: 100 blocks give 100 times BLOCK_SIZE, whatever the free
        // and available counts are.
        assertEquals(100L * ShadowStatFs.BLOCK_SIZE, TotalDiskSizeProvider(RootStatFsProvider).invoke())
        val external = app.getExternalFilesDir(null)!!
        ShadowStatFs.registerStats(external, 50, 10, 10)
        // The external provider measures the app's external files directory, registered here with
        // 50 blocks.
        assertEquals(50L * ShadowStatFs.BLOCK_SIZE, TotalDiskSizeProvider(ExternalStatFsProvider(app)).invoke())
    }

    @Test
    fun requestedPermissionsAndTheirFailures() {
        assertEquals(OkResult(mapOf(Manifest.permission.INTERNET to 1)), PermissionReader(app.packageManager, app.packageName).readRequestedPermissions())
        // A null package manager and an unknown package name both give ErrResult(Unit) rather than
        // throwing.
        assertEquals(ErrResult(Unit), PermissionReader(null, app.packageName).readRequestedPermissions())
        assertEquals(ErrResult(Unit), PermissionReader(app.packageManager, "no.such.app").readRequestedPermissions())
    }

    @Test
    fun userProfilesOrNothing() {
        val users = app.getSystemService(Context.USER_SERVICE) as UserManager
        assertEquals(DeviceStateProbe(1, false, true), ProfileInfoProvider(users).getInfo())
        // Without a UserManager every field of the result is null.
        assertEquals(DeviceStateProbe(null, null, null), ProfileInfoProvider(null).getInfo())
    }

    @Test
    fun deviceGlVersionAndCameras() {
        val gl = ConfigurationInfo().apply { reqGlEsVersion = 0x30001 }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setDeviceConfigurationInfo(gl)
        // 0x30001 splits into major 3 (high 16 bits) and minor 1 (low 16 bits), giving "3.1".
        assertEquals("3.1", GlEsVersionSupplier(ActivityManagerLookup(app)).invoke())
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        assertEquals(emptyList<CameraInfo>(), CameraInfoProvider(CameraInfoReader(cameras)).invoke())
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(c).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(cameras).addCamera("1", c)
        // A camera is reported as id, lens facing and orientation, all as strings. The facing is
        // the raw constant, and LENS_FACING_FRONT is 0.
        assertEquals(listOf(CameraInfo("1", "0", "270")), CameraInfoProvider(CameraInfoReader(cameras)).invoke())
    }
}
