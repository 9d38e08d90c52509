/*
 * Builds file paths for saved media and converts between paths, File objects and Uris.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件与 Uri 工具
 */
public final class FileHelper {

    /**
     * 建保存用的文件：type 1 为图片、2 为视频；directory 为空时放在应用外部文件目录的 relativePath 下
     */
    public static File createFile(Context context, int type, String fileName, String directory, String relativePath) {
        // Any type other than 2 is treated as a picture, getting the Pictures folder and a .jpg
        // name.
        String defaultDir = type == 2 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        File dir = !TextUtils.isEmpty(directory) ? new File(directory)
                : context.getExternalFilesDir(TextUtils.isEmpty(relativePath) ? defaultDir : relativePath);
        dir.mkdirs();
        // Only the File object is returned; no file is created on disk. With type 2 and no name,
        // the name is the FileNames timestamp plus .mp4.
        String name = !TextUtils.isEmpty(fileName) ? fileName : FileNames.getDefaultName("") + (type == 2 ? ".mp4" : ".jpg");
        return new File(dir, name);
    }

    public static File getFileByPath(String path) {
        // A null or empty path gives null instead of a File.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static String getPath(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }

    public static Uri toUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
