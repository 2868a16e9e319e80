package application.com.tra_observer.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * This util file is used to allow external apps to have access to our files.
 */

public class TraFileProvider extends FileProvider {

	// grants read and write access to the URI for every app that can handle the intent.
	public static void grantUriPermission(Context context, Uri fileUri, Intent intent) {
		List<ResolveInfo> resInfoList= context.getPackageManager()
											  .queryIntentActivities(intent,
																	 PackageManager.MATCH_DEFAULT_ONLY);

		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			context.grantUriPermission(
					packageName,
					fileUri,
					Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}

	// Converts File to URI.
	public static Uri getTraUri(Context context, File file) {
		// The authority must match the provider declared for the app, i.e. the package name
		// followed by ".util.provider".
		return getUriForFile(
				context,
				context.getApplicationContext().getPackageName() + ".util.provider",
				file);
	}
}
