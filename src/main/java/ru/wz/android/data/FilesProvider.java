/*
 * Manages the app's local files: a temporary avatar image, downloads and uploads of order and chat
 * attachments, copying, deletion, media rescans, and listing files that no known order owns.
 * Downloads and most uploads are registered in two maps keyed by WZFile before they start. This
 * blocks a second start for the same file and lets the status and cancel methods find the running
 * task. The avatar path depends on a timestamp set by saveAvatar, so deleteAvatar and
 * isAvatarChanged refer to the most recent save.
 */
package ru.wz.android.data;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.wz.android.app.WZApplication;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.events.MediaScannedDataEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WZFile;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.file.FileDownloader;
import ru.wz.android.network.file.UploadFileAcceptRequest;
import ru.wz.android.network.file.UploadFileAttachmentRequest;
import ru.wz.android.network.file.UploadFileChatMessageRequest;
import ru.wz.android.network.file.UploadFileCompletionRequest;
import ru.wz.android.network.spitter.OkHttpTask;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.extensions.byClass.FileKt;
import ru.wz.android.utils.extensions.byClass.StringKt;

public class FilesProvider {
	static final String TAG = "FilesProvider";

	// Максимально возможный объем одного файла
	public final static long MAX_FILE_SIZE = 10000000;

	private static final String TEMP_AVATAR_FILENAME = ".temporary_avatar%d.jpg";
	/**
	 * Stays 0 until the first saveAvatar call, so before then getAvatarFilePath points at
	 * .temporary_avatar0.jpg.
	 */
	private long tempAvatarNumber = 0;

	/**
	 * Maps each file being downloaded to its FileDownloader. A repeated downloadFile call for the
	 * same file does nothing if its key is already present, as judged by WZFile's equals and
	 * hashCode.
	 */
	protected final Map<WZFile, Runnable> downloadingFiles = new HashMap<>();
	/**
	 * Maps each tracked upload to its request object, which cancelUploading later casts to
	 * OkHttpTask.
	 */
	protected final Map<WZFile, Runnable> uploadingFiles = new HashMap<>();

	NetworkProvider networkProvider;

	SessionProvider sessionProvider;
	NetworkConfiguration networkConfiguration;
	ITaskPool taskPool;
	protected DeviceInfoProvider deviceInfoProvider;
	protected AuthInfoProvider authInfoProvider;

	public FilesProvider(NetworkProvider networkProvider, SessionProvider sessionProvider, NetworkConfiguration networkConfiguration,
						 ITaskPool taskPool, DeviceInfoProvider deviceInfoProvider, AuthInfoProvider authInfoProvider) {
		this.networkProvider = networkProvider;
		this.sessionProvider = sessionProvider;
		this.networkConfiguration = networkConfiguration;
		this.taskPool = taskPool;
		this.deviceInfoProvider = deviceInfoProvider;
		this.authInfoProvider = authInfoProvider;
	}

	/**
	 * Compresses the bitmap to JPEG at quality 80 under a fresh timestamp-based name and returns
	 * that path. Returns null if the file could not be opened for writing.
	 */
	public String saveAvatar(Bitmap bmp) {
		// The number changes before the path is built, so each save writes a new file. Earlier
		// avatar files stay on disk and can no longer be reached through getAvatarFilePath.
		tempAvatarNumber = new Date().getTime();
		String filePath = getAvatarFilePath();

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(filePath);
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			filePath = null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return filePath;
	}

	public void deleteAvatar() {
		File avatarFile = new File(getAvatarFilePath());

		if (avatarFile.exists()) {
			avatarFile.delete();
		}
	}

	public boolean isAvatarChanged() {
		File avatarFile = new File(getAvatarFilePath());

		return avatarFile.exists();
	}

	public String getAvatarFilePath() {
		return FileUtils.getImagesDir() + File.separator + String.format(TEMP_AVATAR_FILENAME, tempAvatarNumber);
	}

	/**
	 * Starts a network download unless one for the same WZFile is already registered. The
	 * isPreview flag is passed to FileDownloader along with the device id and auth token.
	 */
	public void downloadFile(WZFile wzFile, boolean isPreview) {
		Log.v(TAG, "Downloading file: " + wzFile.getRemoteUrl() + "; preview=" + wzFile.getPreview());

		if (downloadingFiles.containsKey(wzFile)) {
			Log.v(TAG, "File: " + wzFile.getRemoteUrl() + " already processing");
			return;
		}

		FileDownloader downloader = new FileDownloader(wzFile, deviceInfoProvider.getDeviceId(), authInfoProvider.getAuthToken(), isPreview);
		// The file is registered before the task is queued, so a second call arriving while the
		// download runs sees the entry and returns early.
		downloadingFiles.put(wzFile, downloader);
		taskPool.executeNetwork(downloader);
	}

	public void uploadCompletionFile(WZFile file, int orderId) {
		// A file that already has an upload registered is ignored without any message.
		if (uploadingFiles.containsKey(file)) return;

		Log.v(TAG, "Uploading file to order: " + file.getLocalUrl());
		UploadFileCompletionRequest completionRequest = new UploadFileCompletionRequest(file, orderId);
		uploadingFiles.put(file, completionRequest);
		networkProvider.sendRequest(completionRequest);
	}

	public void uploadAcceptFile(WZFile file, int orderId) {
		if (uploadingFiles.containsKey(file)) return;

		Log.v(TAG, "Uploading file to order: " + file.getLocalUrl());
		UploadFileAcceptRequest completionRequest = new UploadFileAcceptRequest(file, orderId);
		uploadingFiles.put(file, completionRequest);
		networkProvider.sendRequest(completionRequest);
	}

	/**
	 * Unlike the other uploads, this one is not registered. It has no duplicate check,
	 * getUploadingFileStatus cannot find it, and cancelUploading cannot cancel it.
	 */
	public void uploadAttachmentFile(WZFile file) {
		networkProvider.sendRequest(new UploadFileAttachmentRequest(file));
	}

	public void uploadChatMessageFile(WZFile sendingFileData, ChatMessage internalId, int orderId) {
		if (uploadingFiles.containsKey(sendingFileData)) return;

		Log.v(TAG, "Uploading file to order: " + sendingFileData.getLocalUrl());
		UploadFileChatMessageRequest messageRequest = new UploadFileChatMessageRequest(sendingFileData, internalId, orderId);
		uploadingFiles.put(sendingFileData, messageRequest);
		networkProvider.sendRequest(messageRequest);
	}

	public void cancelDownloading(WZFile wzFile) {
		// Entries put by downloadFile are always FileDownloader instances. An unknown file gives
		// null, and nothing happens.
		FileDownloader downloader = (FileDownloader) downloadingFiles.get(wzFile);
		if (downloader != null) {
			downloader.cancel();
			removeFromDownloadingQueue(wzFile);
		}
	}

	public void cancelUploading(WZFile wzFile) {
		// Expects each request stored by the upload methods to be an OkHttpTask. For an untracked
		// file, only the first log line is written.
		OkHttpTask task = (OkHttpTask) uploadingFiles.get(wzFile);
		Log.v(TAG, "Cancel uploading " + wzFile.getFileName());
		if (task != null) {
			Log.v(TAG, "Cancel uploading " + wzFile.getFileName() + ", task = " + task.toString());
			task.cancel();
			removeFromUploadingQueue(wzFile);
		}
	}

	public synchronized void removeFromDownloadingQueue(WZFile wzFile) {
		Log.v(TAG, "Remove file from downloading queue: " + wzFile);
		downloadingFiles.remove(wzFile);
	}

	public synchronized void removeFromUploadingQueue(WZFile wzFile) {
		Log.v(TAG, "Remove file from uploading queue: " + wzFile);
		uploadingFiles.remove(wzFile);

		StringBuilder files = new StringBuilder("Uploading queue: " + uploadingFiles.size());
		for (WZFile file : uploadingFiles.keySet()) {
			files.append("\n").append(file.getFileName());
		}
		Log.v(TAG, files.toString());
	}

	/**
	 * When an upload for this local path is registered, returns the tracked WZFile with status set
	 * to 3. Otherwise returns a new WZFile with status 0 and the local file's length, which
	 * File.length reports as 0 for a missing file.
	 */
	public WZFile getUploadingFileStatus(String localUrl) {
		WZFile wzFile = getUploadingFileInfo(localUrl);

		if (wzFile != null) {
			wzFile.setStatus(3);
		} else {
			wzFile = new WZFile(null, localUrl, null, null, 0, new File(localUrl).length(), null);
		}

		return wzFile;
	}

	public WZFile getUploadingAudioStatus(String localUrl) {
		WZFile wzFile = getUploadingFileInfo(localUrl);

		if (wzFile != null) {
			wzFile.setStatus(3);
		} else {
			wzFile = new WZFile(null, localUrl, null, null, 0, new File(localUrl).length(), null);
		}

		return wzFile;
	}

	/**
	 * Picks one of three statuses: 3 when a download for this URL is registered, 2 when the
	 * derived local file already exists, and 0 otherwise. For example, an untracked URL whose
	 * derived file holds 2048 bytes yields status 2 and size 2048.
	 */
	public WZFile getDownloadingFileStatus(String remoteUrl) {
		WZFile wzFile = getDownloadingFileInfo(remoteUrl);

		if (wzFile != null) {
			wzFile.setStatus(3);
		} else {
			String localFileUrl = StringKt.getDownloadedFilePath(remoteUrl);

			File file = new File(localFileUrl);
			if (file.exists()) {
				wzFile = new WZFile(null, localFileUrl, remoteUrl, null, 2, file.length(), null);
			} else {
				wzFile = new WZFile(null, localFileUrl, remoteUrl, null, 0, 0, null);
			}
		}

		return wzFile;
	}

	/**
	 * Scans linearly, comparing getUrl with the remote URL, and returns the first match or null.
	 * getUploadingFileInfo below does the same with getLocalUrl.
	 */
	protected WZFile getDownloadingFileInfo(String remoteUrl) {
		for (WZFile wzFile : downloadingFiles.keySet()) {
			if (wzFile.getUrl().equals(remoteUrl)) {
				return wzFile;
			}
		}
		return null;
	}

	protected WZFile getUploadingFileInfo(String localUrl) {
		for (WZFile wzFile : uploadingFiles.keySet()) {
			if (wzFile.getLocalUrl().equals(localUrl)) {
				return wzFile;
			}
		}
		return null;
	}

	public boolean isExists(String fileName) {
		if (fileName != null) {
			File newImageFile = new File(fileName);

			return newImageFile.exists();
		} else {
			return false;
		}
	}

	/**
	 * Copies src over dst with a file channel transfer, then asks the media scanner to index dst
	 * if its name is an image file. An IOException from opening or copying propagates to the
	 * caller, and the streams are still closed.
	 */
	public void copyFile(File src, File dst) throws IOException {
		Log.v(TAG, "Copy file from " + src.getAbsolutePath() + " to " + dst.getAbsolutePath());
		FileInputStream inStream = new FileInputStream(src);
		try {
			FileOutputStream outStream = new FileOutputStream(dst);
			try {
				FileChannel inChannel = inStream.getChannel();
				FileChannel outChannel = outStream.getChannel();
				inChannel.transferTo(0, inChannel.size(), outChannel);
			} finally {
				outStream.close();
			}
		} finally {
			inStream.close();
		}

		if (StringKt.isImageFile(dst.getName())) {
			rescanImageFile(dst.getAbsolutePath());
		}
	}

	/**
	 * Deletes the downloaded copy of each attached file, locating it by deriving the local path
	 * from the remote URL. Files that were never downloaded are skipped by deleteLocalFile.
	 */
	public void deleteAttachedFiles(OrderPublic order) {
		for (WZFile wzFile : order.getFiles()) {
			deleteLocalFile(StringKt.getDownloadedFilePath(wzFile.getRemoteUrl()));
		}
	}

	public void deleteLocalFile(String localUrl) {
		File file = new File(localUrl);

		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Scans the images directory. A non-null result URI posts MediaScannedDataEvent on the event
	 * bus, while a null URI is only logged.
	 */
	public void rescanImagesFolder() {
		MediaScannerConnection.scanFile(WZApplication.getAppContext(),
				new String[]{FileUtils.getImagesDir()},
				null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						if (uri == null) {
							Log.e(TAG, "Scan failed!");
						} else {
							Log.v(TAG, "Scan completed.");
							EBusUtil.post(new MediaScannedDataEvent());
						}
					}
				});

	}

	public static void rescanImageFile(String filePath) {
		MediaScannerConnection.scanFile(WZApplication.getAppContext(), new String[]{filePath}, null, null);
	}

	/**
	 * Collects entries directly in the files directory whose names contain none of the given
	 * orders' folder strings, plus every entry in the images directory. With an empty orders list,
	 * every entry of the files directory is kept.
	 */
	public List<File> getAllFilesExcept(List<OrderPublic> orders) {
		final List<String> outOrderFolders = new ArrayList<>(orders.size());
		Log.i(TAG, "started in database " + orders.size());
		for (OrderPublic order : orders) {
			String orderDir = FileUtils.getOrderFilesDir(order.getId(), order.getCreateDate(), order.getSubject(), false);
			outOrderFolders.add(orderDir);
		}

		File[] dirFiles = new File(FileUtils.getFilesDir()).listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				boolean out = false;
				for (String fileName : outOrderFolders) {
					if (filename.contains(fileName)) {
						out = true;
						break;
					}
				}
				out = !out;
				return out;
			}
		});
		File[] imageFiles = new File(FileUtils.getImagesDir()).listFiles();
		List<File> outFiles = new ArrayList<>();
		// listFiles returns null when the directory is missing or cannot be read, so each array is
		// checked before it is added.
		if (dirFiles != null) {
			outFiles.addAll(Arrays.asList(dirFiles));
		}
		if (imageFiles != null) {
			outFiles.addAll(Arrays.asList(imageFiles));
		}

		return outFiles;
	}

	public void deleteFolder(File dir) {
		FileKt.recursiveDelete(dir);
	}

	/**
	 * The bound is inclusive: 10000000 bytes passes and 10000001 fails.
	 */
	public static boolean isFileSizeInBounds(long size) {
		return size <= MAX_FILE_SIZE;
	}
}
