/*
 * Divides a pixel size by the ratio of the screen's densityDpi to the 160 dpi baseline to get dp.
 */
package application.com.tra_observer.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts sizes between pixels and dp for the resizable text views.
 */

public class DimensHelper {

	// e.g. 42 px at density 3 (480 dpi) gives 14 dp.
	public static float convertPixelsToDp(float px, Context context) {
		return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}
}
