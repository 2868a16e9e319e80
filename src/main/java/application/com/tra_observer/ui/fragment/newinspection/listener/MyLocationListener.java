/*
 * Implements every LocationListener callback with an empty body, so fixes and provider changes
 * sent to it are dropped.
 */
package application.com.tra_observer.ui.fragment.newinspection.listener;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the location providers updating while the new inspection screen is shown; the screen reads
 * the last known fixes itself.
 */
public class MyLocationListener implements LocationListener {

    /**
     * Without fields or work here, one instance can be registered for several providers without
     * interference.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
