/*
 * Creates, fills and reads the app's local attachment files. createFile puts each new file inside
 * a folder named by a UUID under the app's files folder, so the path can be rebuilt from that UUID
 * and the file name. Recordings get a random UUID, while picked documents use one given by the
 * caller. copyFile and saveDownloadedFileToDisk stream content into files through the shared copy
 * loop, and createByteStream reads a whole file back into memory.
 */
package application.com.tra_observer.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * Local files for attachments: each new file gets its own folder under the app's files folder,
 * whose name the upload sends as the attachment's UUID, so removing the attachment finds the file.
 */

public class FileUtils {

	private Context context;

	public FileUtils(Context context) {
		this.context = context;
	}

	// mime types offered when a document is picked
	public static List<String> getDocumentTypes() {
		return Arrays.asList("application/pdf",
				"application/msword",
				"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				"application/vnd.ms-excel",
				"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
				"text/plain");
	}

	public static byte[] createByteStream(File file) throws IOException {
		// The buffer is sized once from the file length, and the loop stops when it is full or the
		// stream ends, so a file that shrank leaves zero bytes at the end.
		byte[] buffer = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			int offset = 0;
			int read;
			while (offset < buffer.length && (read = in.read(buffer, offset, buffer.length - offset)) > 0) {
				offset += read;
			}
		}
		return buffer;
	}

	// type 2 audio, 3 photo, 4 video, 5 pdf report
	public File getAttachmentFile(int type) throws IOException {
		String extension;
		switch (type) {
			case 2:
				extension = ".3gp";
				break;
			case 3:
				extension = ".jpg";
				break;
			case 4:
				extension = ".mp4";
				break;
			case 5:
				extension = ".pdf";
				break;
			default:
				extension = "";
				break;
		}
		// The random name is both the folder and the base file name, e.g. type 3 gives
		// files/uuid/uuid.jpg; an unknown type gets no extension.
		String name = UUID.randomUUID().toString();
		return createFile(name, name + extension);
	}

	// The extension follows the mime type of the picked document.
	public File getNewDocumentFile(Uri uri, String uuid) throws IOException {
		// The extension comes from the content type of the uri, e.g. application/pdf gives pdf and
		// the file name uuid.pdf; without an extension the file is named just uuid.
		String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
		return createFile(uuid, extension != null ? uuid + "." + extension : uuid);
	}

	public void copyFile(Uri uri, File file) throws IOException {
		try (InputStream in = context.getContentResolver().openInputStream(uri);
			 OutputStream out = new FileOutputStream(file)) {
			// By this point the output file has already been opened and emptied.
			if (in == null) throw new IOException("Cannot read " + uri);
			copy(in, out);
		}
	}

	public boolean saveDownloadedFileToDisk(ResponseBody body, String folderPath, String mediaName) {
		try {
			File folder = new File(context.getFilesDir(), folderPath);
			// folderPath is relative to the files folder; a folder that cannot be made, or any
			// read or write error, returns false instead of throwing.
			if (!folder.exists() && !folder.mkdirs()) return false;
			try (InputStream in = body.byteStream();
				 OutputStream out = new FileOutputStream(new File(folder, mediaName))) {
				copy(in, out);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	private File createFile(String folderName, String fileName) throws IOException {
		File folder = new File(context.getFilesDir(), folderName);
		if (!folder.exists() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
		File file = new File(folder, fileName);
		// An existing file is returned as it is, not emptied.
		if (!file.exists() && !file.createNewFile()) throw new IOException("Cannot create " + file);
		return file;
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[4096];
		int read;
		// Copies in 4 KB chunks until read signals the end of the stream.
		while ((read = in.read(buffer)) > 0) {
			out.write(buffer, 0, read);
		}
	}
}
