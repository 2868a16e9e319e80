/*
 * Downscales an image file in place before upload. It decodes the file, shrinks it so its longer
 * side fits MAX_SIZE, and writes it back as JPEG through a temporary sibling file. That file
 * replaces the original only when writing succeeded.
 */
package application.com.tra_observer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks photos before they are uploaded.
 */

public class ImageHelper {

	private static final int MAX_SIZE = 1280;

	// Rewrites the file as a JPEG whose longer side is at most MAX_SIZE; a file that is no image is left as it is.
	public static void prepareImageForUploading(File file) {
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		if (bitmap == null) return;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// For example, 4000×3000 gives scale 0.32 and a 1280×960 result. An 800×600 photo keeps
		// scale 1 but is still re-encoded at quality 80. Math.max(1, …) keeps a very thin image
		// from rounding a side down to 0.
		float scale = Math.min(1f, (float) MAX_SIZE / Math.max(width, height));
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
				Math.max(1, Math.round(height * scale)), true);
		File tmp = new File(file.getPath() + ".tmp");
		boolean written;
		try (FileOutputStream out = new FileOutputStream(tmp)) {
			written = scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} catch (Exception e) {
			e.printStackTrace();
			written = false;
		}
		// The original changes only through the rename; after a failed compress or rename, the
		// temp file is removed instead.
		if (!written || !tmp.renameTo(file)) tmp.delete();
	}
}
