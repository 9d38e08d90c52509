package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class MediaSaver {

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
        final Context weakContext1 = context.getApplicationContext();
        final Uri[] uri = {null};
        final String state = Environment.getExternalStorageState();
        final ContentValues values = buildVideoValues(fileName, mimeType);
        if (state.equals(StringDecoder.decode(""))) {
            uri[0] = weakContext1.getContentResolver().
                    insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri[0] = weakContext1.getContentResolver().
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
        final Context weakContext1 = context.getApplicationContext();
        final Uri[] uri = {null};
        final String state = Environment.getExternalStorageState();
        final ContentValues values = buildImageValues(fileName, mimeType);
        if (state.equals(StringDecoder.decode(""))) {
            uri[0] = weakContext1.getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri[0] = weakContext1.getContentResolver().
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
