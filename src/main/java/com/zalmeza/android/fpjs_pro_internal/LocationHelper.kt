package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.io.IOException
import java.util.concurrent.Executor

/**
 * Wrapper around Android's [LocationManager], [Geocoder] and the fused location provider.
 *
 * @property context The application context.
 * @property locationManager The application's [LocationManager]
 */
internal class LocationHelper(
    private val context: Context,
    private val locationManager: LocationManager?,
    private val geocoder: Geocoder?,
) {

    /**
     * Attempts to reverse geocode a latitude and longitude into human-readable address information.
     *
     * This function uses the system's [Geocoder] to retrieve a list of [Address] objects
     * corresponding to the provided coordinates. The resulting addresses are mapped to a list of
     * ISO country codes
     *
     * @param latitude The latitude of the location, in degrees.
     * @param longitude The longitude of the location, in degrees.
     * @param maxResults The maximum number of addresses to return.
     *
     * @return A list of strings representing the [Address.getCountryCode]
     */
    @Suppress("DEPRECATION")
    @Throws(IOException::class)
    fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        maxResults: Int,
    ): List<String> {
        val addresses = geocoder!!.getFromLocation(latitude, longitude, maxResults)
        return addresses!!.mapNotNull {
            it?.countryCode
        }
    }

    /**
     * Retrieves the last known coordinates of the user,
     *
     * This function attempts to obtain the most recent location fix from the specified
     * [provider]. If the requested [provider] is not available, is not enabled, or no previously
     * stored location exists, the function returns `null`. This method does **not** trigger a new
     * location request to the device sensors or OS location services,
     *
     * @param provider The [LocationProvider] to request the coordinates from (e.g., GPS, Network).
     * @return A [Location] object if a valid last-known fix exists, or `null` if not.
     */
    @Suppress("DEPRECATION")
    fun getLastKnownLocation(provider: String): Location? {
        return locationManager!!.getLastKnownLocation(provider)
    }

    /**
     * Attempts to retrieve the current location of the device, accounting for API level variations
     *
     * On Android 11 (API 30) and above, it attempts to fetch the current location from the first
     * preferred provider using the platform's built-in [LocationManager.getCurrentLocation] method.
     * Below that, it only asks for a location when a provider is enabled.
     *
     * The operation is a one-shot request and does not continuously update location.
     *
     * @return A [Location] object if the OS successfully returns a location fix, or `null` if
     * no provider is available or location services are disabled.
     */
    fun getCurrentLocation(): Location? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentProvider = findFirstAvailableProvider() ?: return null
            requestCurrentLocation(currentProvider)

        } else {
            if (!isProviderAvailable()) {
                return null
            }
            val result = BlockingResultListener<Location>()
            val request: (ResultListener<Location>) -> Unit = { listener ->
                val currentProvider = getProviders().firstOrNull()
                currentProvider?.let { getLastKnownLocation(it) }?.let { listener.onResult(it) }
            }
            request(result)
            result.awaitResult(null)
        }
    }

    /**
     * Returns the first preferred provider that the device offers, or `null` if there is none.
     */
    @Suppress("DEPRECATION")
    private fun findFirstAvailableProvider(): String? {
        val providers = getProviders()
        return arrayOf(
            "",
            "",
            ""
        ).find { providers.contains(it) }
    }

    /**
     * Requests a single fresh location fix from [provider] through
     * [LocationManager.getCurrentLocation] and waits for it.
     * Returns `null` when location services are disabled.
     */
    private fun requestCurrentLocation(provider: String): Location? {
        return if (locationManager!!.isLocationEnabled) {
            val result = BlockingResultListener<Location>()
            val request: (ResultListener<Location>) -> Unit = { listener ->
                val cancellationSignal = CancellationSignal()
                val manager = locationManager!!
                val executor: Executor = ContextCompat.getMainExecutor(context)
                manager.getCurrentLocation(provider, cancellationSignal, executor) { location: Location? ->
                    if (location != null) {
                        listener.onResult(location)
                        cancellationSignal.cancel()
                    }
                }
            }
            request(result)
            return result.awaitResult(null)
        } else {
            // Location services are not available
            null
        }
    }

    /**
     * Checks whether the GPS provider or the second checked provider is enabled
     */
    private fun isProviderAvailable(): Boolean {
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager!!.isProviderEnabled("")) {
            return false
        }
        return true
    }

    /**
     * Attempts to get the last stored location of the device
     *
     */
    fun getLastFusedLocation(): Location? {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        val result = BlockingResultListener<Location>()
        val request: (ResultListener<Location>) -> Unit = { listener ->
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    listener.onResult(location)
                }
            }
        }
        request(result)
        return result.awaitResult(null)
    }

    fun getCurrentFusedLocation(durationMillis: Long): Location? {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(context)
        val request = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setDurationMillis(durationMillis)
            .build()
        val result = BlockingResultListener<Location>()
        val locationRequest: (ResultListener<Location>) -> Unit = { listener ->
            fusedLocationClient.getCurrentLocation(request, null).addOnSuccessListener { location: Location? ->
                if (location != null) {
                    listener.onResult(location)
                }
            }
        }
        locationRequest(result)
        return result.awaitResult(null)
    }

    /** The [LocationManager] the helper was given, for the listeners that stop their updates. */
    fun fetchLocationManager(): LocationManager? = locationManager

    /**
     * Retrieves a list of all available location providers on the device,
     *
     * @return A list of strings representing the provider names (e.g., GPS, Network).
     * Throws if the [LocationManager] is not available.
     */
    @Suppress("DEPRECATION")
    fun getProviders(): List<String> {
        return locationManager!!.allProviders!!.filterNotNull()
    }

    companion object {
        // The opaque accessor LocationRequestCallback reaches the manager through: its two keys add
        // up to 2, the manager of the helper in args[0] (the other ints are noise).
        @JvmStatic
        fun locationManagerOf(a: Int, args: Array<Any?>, key: Int, keyComp: Int, b: Int, c: Int, d: Int): Any? =
            when (key + keyComp) {
                2 -> (args[0] as LocationHelper).locationManager
                else -> throw IllegalArgumentException()
            }

        /**
         * Whether a [Geocoder] implementation is present on the device.
         */
        @JvmStatic
        fun isGeocoderPresent(): Boolean {
            return Geocoder.isPresent()
        }
    }
}
