package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brimelor.wallpaper.utils.MediaSaveError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class MediaSaver {

    /** 把做好的图片（网址或本地路径）存进相册（应用的图片目录，选图时读的也是它），结果在主线程回调 */
    public static void saveImage(Context context, String source, SaveCallback callback) {
        saveToAlbum(context, source, false, callback);
    }

    /** 把做好的视频（网址或本地路径）存进应用的影片目录，结果在主线程回调 */
    public static void saveVideo(Context context, String source, SaveCallback callback) {
        saveToAlbum(context, source, true, callback);
    }

    private static void saveToAlbum(Context context, String source, boolean video, SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SaveRequest request = new SaveRequest();
            request.useOriginalName = true;
            request.imageFileName = request.videoFileName = new File(String.valueOf(source)).getName();
            request.relativePath = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            MediaSaveError error = MediaSaveError.READ_FAILED;
            try (InputStream in = UrlClassifier.isHttpLike(source) ? new URL(source).openStream() : new FileInputStream(source)) {
                error = MediaSaveError.WRITE_FAILED;
                if (video) {
                    saveVideo(context, request);
                } else {
                    saveImage(context, request);
                }
                try (OutputStream out = new FileOutputStream(request.resultPath)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                error = null;
            } catch (Exception ignored) {
            }
            MediaSaveError result = error;
            main.post(() -> {
                if (result == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(result);
                }
            });
        }).start();
    }

    public static Uri saveVideo(Context context, SaveRequest saveRequest) {
        String fileName;
        if (TextUtils.isEmpty(saveRequest.videoFileName)) {
            fileName = "";
        } else if (saveRequest.useOriginalName) {
            fileName = saveRequest.videoFileName;
        } else {
            fileName = System.currentTimeMillis() + StringDecoder.decode("") + saveRequest.videoFileName;
        }
        Uri uri;
        if (AndroidSdkVersion.isAtLeastAndroid10() && TextUtils.isEmpty(saveRequest.relativePath)) {
            uri = insertVideo(context, fileName, saveRequest.videoMimeType);
            saveRequest.resultPath = uri != null ? uri.toString() : "";
        } else {
            // 2: video file
            File outFile = FileHelper.createFile(context, 2, fileName, saveRequest.videoDirectory, saveRequest.relativePath);
            saveRequest.resultPath = outFile.getAbsolutePath();
            uri = FileHelper.toUri(context, outFile);
        }
        return uri;
    }

    public static Uri insertVideo(final Context context, final String fileName, final String mimeType) {
        final Context appContext = context.getApplicationContext();
        final Uri[] uri = {null};
        final String state = Environment.getExternalStorageState();
        final ContentValues values = buildVideoValues(fileName, mimeType);
        if (state.equals(StringDecoder.decode(""))) {
            uri[0] = appContext.getContentResolver().
                    insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri[0] = appContext.getContentResolver().
                    insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri[0];
    }

    public static Uri saveImage(Context context, SaveRequest saveRequest) {
        String fileName;
        if (TextUtils.isEmpty(saveRequest.imageFileName)) {
            fileName = "";
        } else if (saveRequest.useOriginalName) {
            fileName = saveRequest.imageFileName;
        } else {
            fileName = System.currentTimeMillis() + StringDecoder.decode("") + saveRequest.imageFileName;
        }
        Uri uri;
        if (AndroidSdkVersion.isAtLeastAndroid10() && TextUtils.isEmpty(saveRequest.relativePath)) {
            uri = insertImage(context, fileName, saveRequest.imageMimeType);
            saveRequest.resultPath = uri != null ? uri.toString() : "";
        } else {
            // 1: image file
            File outFile = FileHelper.createFile(context, 1, fileName, saveRequest.imageDirectory, saveRequest.relativePath);
            saveRequest.resultPath = outFile.getAbsolutePath();
            uri = FileHelper.toUri(context, outFile);
        }
        return uri;
    }

    public static Uri insertImage(final Context context, final String fileName, final String mimeType) {
        final Context appContext = context.getApplicationContext();
        final Uri[] uri = {null};
        final String state = Environment.getExternalStorageState();
        final ContentValues values = buildImageValues(fileName, mimeType);
        if (state.equals(StringDecoder.decode(""))) {
            uri[0] = appContext.getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri[0] = appContext.getContentResolver().
                    insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri[0];
    }

    /**
     * 创建图片保存参数
     *
     * @param fileName 图片名称
     * @param mimeType 图片类型
     * @return ContentValues
     */
    public static ContentValues buildImageValues(String fileName, String mimeType) {
        final String dateSecond = SafeConverter.toStringSafe(System.currentTimeMillis());
        final ContentValues values = new ContentValues(3);
        if (TextUtils.isEmpty(fileName)) {
            values.put(StringDecoder.decode(""), FileNames.getDefaultName(StringDecoder.decode("")));
        } else if (fileName.lastIndexOf(StringDecoder.decode("")) == -1) {
            values.put(StringDecoder.decode(""), FileNames.getDefaultName(StringDecoder.decode("")));
        } else {
            final String suffix = fileName.substring(fileName.lastIndexOf(StringDecoder.decode("")));
            fileName = fileName.replaceAll(suffix, "");
            values.put(StringDecoder.decode(""), fileName);
        }
        values.put(StringDecoder.decode(""),
                TextUtils.isEmpty(mimeType) || mimeType.startsWith(StringDecoder.decode("")) ? StringDecoder.decode("") : mimeType);
        if (AndroidSdkVersion.isAtLeastAndroid10()) {
            values.put(StringDecoder.decode(""), dateSecond);
            values.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return values;
    }

    /**
     * 创建视频保存参数
     *
     * @param fileName 视频名称
     * @param mimeType 视频类型
     * @return ContentValues
     */
    public static ContentValues buildVideoValues(String fileName, String mimeType) {
        final String dateSecond = SafeConverter.toStringSafe(System.currentTimeMillis());
        final ContentValues values = new ContentValues(3);
        if (TextUtils.isEmpty(fileName)) {
            values.put(StringDecoder.decode(""), FileNames.getDefaultName(StringDecoder.decode("")));
        } else if (fileName.lastIndexOf(StringDecoder.decode("")) == -1) {
            values.put(StringDecoder.decode(""), FileNames.getDefaultName(StringDecoder.decode("")));
        } else {
            final String suffix = fileName.substring(fileName.lastIndexOf(StringDecoder.decode("")));
            fileName = fileName.replaceAll(suffix, "");
            values.put(StringDecoder.decode(""), fileName);
        }
        values.put(StringDecoder.decode(""),
                TextUtils.isEmpty(mimeType) || mimeType.startsWith(StringDecoder.decode("")) ? StringDecoder.decode("") : mimeType);
        if (AndroidSdkVersion.isAtLeastAndroid10()) {
            values.put(StringDecoder.decode(""), dateSecond);
            values.put(StringDecoder.decode(""), Environment.DIRECTORY_MOVIES);
        }
        return values;
    }
}
