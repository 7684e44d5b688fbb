package ru.wz.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.extensions.byClass.FileKt;
import ru.wz.android.utils.extensions.byClass.LongKt;
import ru.wz.android.utils.extensions.byClass.StringKt;
import ru.wz.android.utils.extensions.byClass.UriKt;

public class FileUtils {
	public static final String TAG = FileUtils.class.getSimpleName();

	/**
	 * Decimal megabyte: 1,000,000 bytes, not 1,048,576.
	 */
	public static final long MB_SIZE = 1000L * 1000L;
	/**
	 * Separators sit on both sides; new File(parent, child) joins them, giving files/TempFiles
	 * under the storage directory.
	 */
	public static final String TEMP_DIR = File.separator+ "TempFiles" + File.separator;
	private static final String MAIN_DIR = File.separator+ "Files" + File.separator;
	private static final String IMAGES_DIR = "Images";

	public static String getParentFolder(){ return getParentDirectory().getAbsolutePath(); }

	public static File getParentDirectory(){
		File dir = new File(getStorageDirectory(), MAIN_DIR);
		if(!dir.exists()){
			FileKt.createDir(dir);
		}

		return dir;
	}

	public static String getTempFolder(){ return getTempDirectory().getAbsolutePath(); }

	/**
	 * Creation failure is only printed, so the returned File may not exist on disk.
	 */
	public static File generateTempFileImageFile(){
		File file = new File(getTempDirectory(), StringKt.generateTempFileName("jpg"));
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return file;
	}
	/**
	 * Открыть файл на просмотр в подходящем приложении
	 * @param file - информация о файле
	 * @param iView - интерфейс вью, который вызывает метод
	 */
	public static void openFile(IFileInfo file, IView iView)
	{
		FileUtils.openFile(file, CommonUtils.getContextFromMVPView(iView));
	}

	/**
	 * Открыть файл на просмотр в подходящем приложении
	 * @param file - информация о файле
	 * @param context - контекст, вызывающий метод
	 */
	public static void openFile(IFileInfo file, Context context)
	{
		openFile(file.getLocalUrl(), context);
	}


	public static void openFile(String sPath, Context context){
		File file = new File(sPath.trim());
		MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		String extension = MimeTypeMap.getFileExtensionFromUrl(sPath.toLowerCase());
		if (extension == null || extension.isEmpty()) {
			// Fallback: takes the text after the last dot in lower case, so "Report.PDF"
			// gives "pdf". With no dot, lastIndexOf gives -1 and the whole path becomes the
			// extension.
			extension = sPath.toLowerCase().substring(sPath.toLowerCase().lastIndexOf(".")+1);
		}
		String type = mimeTypeMap.getMimeTypeFromExtension(extension);
		// An unknown extension yields an empty type rather than null.
		if (type == null) {
			type = "";
		}
		//noinspection ConstantConditions
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
		// The content URI requires a FileProvider with authority "<package>.fileProvider" whose
		// paths cover the file; otherwise getUriForFile throws IllegalArgumentException.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, type);
		// NEW_TASK lets this start from a non-Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			//grant uri
			List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
			// Read access is granted explicitly to every package that can handle the intent. If
			// none can, only a toast is shown and nothing is started.
			if(resInfoList.size() > 0) {
				for (ResolveInfo resolveInfo : resInfoList) {
					String packageName = resolveInfo.activityInfo.packageName;
					context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}
				//go
				context.startActivity(intent);
			}else{
				Toast.makeText(WZApplication.getAppContext(), R.string.filepicker_no_app, Toast.LENGTH_LONG).show();
			}
		}catch (ActivityNotFoundException e){
			// Logged only; the caller gets no error.
			Log.e(TAG, "No activity found to open " + file.getName());
		}
	}

	/**
	 * Возвратит пользовательскую директорию хранения файлов
	 *  /data/data/<application package>/files/
	 */
	protected static File getStorageDirectory() {
		File filesDir = WZApplication.getAppContext().getFilesDir();
		// mkdir creates only the last level; on failure the directory is still returned.
		if (!filesDir.exists() && !filesDir.mkdir()) {
			Log.e(TAG, "Can't create dir " + filesDir.getAbsolutePath());
		}
		return filesDir;
	}

	/**
	 * The app's files directory as a path: /data/data/<application package>/files
	 */
	public static String getFilesDir() {
		return getStorageDirectory().getAbsolutePath();
	}

	public static File getTempDirectory() {
		File parent = getStorageDirectory();
		File dir = new File(parent, TEMP_DIR);
		// .nomedia is created only when the temp directory is first made; an existing directory is
		// left unchanged.
		if (!dir.exists()) {
			FileKt.createDir(dir);
			// parent + TEMP_DIR builds the same path as dir, as a string.
			File nomedia = new File(parent + TEMP_DIR, ".nomedia");
			try {
				nomedia.createNewFile();
			} catch (IOException e) {
				Log.e(TAG, "Cannot create file: " + nomedia.getAbsolutePath());
			}
		}
		return dir;
	}

	private static String removeBadSymbolsFromDirName(String input){
		String dirPattern = "\"|'|<|>|:|\\?|\\*|\\||/|\\\\|\\n|\\r";
		return input.replaceAll(dirPattern, " ");
	}

	/**
	 * Name of the folder in the files directory that holds an order's files: its id, creation
	 * date and subject, without the symbols a folder name cannot hold. With create, the folder is
	 * made when missing.
	 */
	public static String getOrderFilesDir(int orderId, long createDate, String subject, boolean create) {
		String name = removeBadSymbolsFromDirName(orderId + "_" + createDate + "_" + subject);
		if (create) {
			File dir = new File(getFilesDir(), name);
			if (!dir.exists()) {
				FileKt.createDir(dir);
			}
		}
		return name;
	}



	/**
	 * Where the app keeps its pictures (e.g. the avatar being edited), made on first use.
	 */
	public static String getImagesDir() {
		File dir = new File(getParentDirectory(), IMAGES_DIR);
		if (!dir.exists()) {
			FileKt.createDir(dir);
		}
		return dir.getAbsolutePath();
	}

	/**
	 * "loaded of size" for a file being transferred, e.g. "1.5 КБ из 3 МБ".
	 */
	public static String buildLoadingText(Resources resources, long loaded, long size) {
		return resources.getString(R.string.size_loading, LongKt.sizeToString(loaded, resources), LongKt.sizeToString(size, resources));
	}

	public static String buildLoadedText(Resources resources, long size) {
		return LongKt.sizeToString(size, resources);
	}

	public static boolean isImageFile(String fileName) {
		return fileName != null && StringKt.isImageFile(fileName);
	}

	public static String getDownloadedFilePath(String url) {
		return StringKt.getDownloadedFilePath(url);
	}

	public static void showImageViewer(String imagePath, IView view) {
		StringKt.showImageViewer(imagePath, CommonUtils.getContextFromMVPView(view));
	}

	/**
	 * The MIME type, e.g. "image/jpeg", from the file's extension (UriKt.getMimeType gives the
	 * extension); null when unknown.
	 */
	public static String getMimeType(Context context, Uri uri) {
		String extension = UriKt.getMimeType(uri, context);
		return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}

	public static boolean isImageUri(Context context, Uri uri) {
		String extension = UriKt.getMimeType(uri, context);
		return extension != null && StringKt.isImageFileExtension(extension);
	}

	/**
	 * The file name a remote URL ends with (see StringKt.getNameFromUrl).
	 */
	public static String getNameFromRemoteUrl(String url) {
		return StringKt.getNameFromUrl(url);
	}
}
