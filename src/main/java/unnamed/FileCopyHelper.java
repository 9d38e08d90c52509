/*
 * Copies a file or a stream onto a path, reporting success as a boolean instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制与写入
 */
public final class FileCopyHelper {

    /** 把流写到目标文件；目标已存在且不覆盖时返回 false */
    public static boolean writeFileFromStream(InputStream in, String destPath, boolean overlay) {
        File dest = new File(destPath);
        // With overlay true, an existing target is truncated and rewritten.
        if (dest.exists() && !overlay) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null) {
            // If the folder still does not exist, opening the output throws IOException and the
            // method returns false.
            parent.mkdirs();
        }
        // Both streams are closed by the try block, whether the copy ends normally or with an
        // IOException.
        try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(String srcPath, String destPath, boolean overlay) {
        try {
            // A missing or unreadable source raises FileNotFoundException, which is an
            // IOException, so it also yields false.
            return writeFileFromStream(new FileInputStream(srcPath), destPath, overlay);
        } catch (IOException e) {
            return false;
        }
    }
}
