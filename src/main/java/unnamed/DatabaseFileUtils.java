package unnamed;

import java.io.InputStream;

/**
 * 数据库文件工具类
 */
public final class DatabaseFileUtils {

    private DatabaseFileUtils() {
    }

    /**
     * 提取数据库
     *
     * @param targetFile 目标路径
     * @param dbName     数据库名
     * @return 成功结果为 true，反之为 false
     */
    public static boolean extractDatabase(final String targetFile, final String dbName) {
        return extractDatabase(targetFile, dbName, true);
    }

    /**
     * 写流到目标文件
     *
     * @param inputStream 输入流
     * @param destPath    目标路径
     * @param overlay     是否覆盖
     * @return 成功结果为 true，反之为 false
     */
    public static boolean writeStream(final InputStream inputStream, final String destPath, final boolean overlay) {
        if (!SdkSettings.getInstance().isStorageAvailable()) {
            return false;
        }
        return FileCopyHelper.writeFileFromStream(inputStream, destPath, overlay);
    }

    /**
     * 写流到目标文件
     *
     * @param inputStream 输入流
     * @param destPath    目标路径
     * @return 成功结果为 true，反之为 false
     */
    public static boolean writeStream(final InputStream inputStream, final String destPath) {
        return writeStream(inputStream, destPath, true);
    }

    /**
     * 提取数据库
     *
     * @param targetFile 目标路径
     * @param dbName     数据库名
     * @param overlay    是否覆盖
     * @return 成功结果为 true，反之为 false
     */
    public static boolean extractDatabase(final String targetFile, final String dbName, final boolean overlay) {
        if (!SdkSettings.getInstance().isStorageAvailable()) {
            return false;
        }
        return FileCopyHelper.copyFile(getDatabasePath(dbName), targetFile, overlay);
    }

    /**
     * 复制文件
     *
     * @param srcPath 源路径
     * @param dstPath 目标路径
     * @param overlay 是否覆盖
     * @return 成功结果为 true，反之为 false
     */
    public static boolean copyFile(final String srcPath, final String dstPath, final boolean overlay) {
        if (!SdkSettings.getInstance().isStorageAvailable()) {
            return false;
        }
        return FileCopyHelper.copyFile(srcPath, dstPath, overlay);
    }

    /**
     * 获取数据库路径
     *
     * @param dbName 数据库名
     * @return 数据库路径
     */
    public static String getDatabasePath(final String dbName) {
        return SdkSettings.getPaths().getDatabasePath(dbName);
    }

    /**
     * 复制文件
     *
     * @param srcPath 源路径
     * @param dstPath 目标路径
     * @return 成功结果为 true，反之为 false
     */
    public static boolean copyFile(final String srcPath, final String dstPath) {
        return copyFile(srcPath, dstPath, true);
    }

    /**
     * 获取数据库文件夹路径
     *
     * @return 数据库文件夹路径
     */
    public static String getDatabaseDirectory() {
        return SdkSettings.getPaths().getDatabaseDirectory();
    }
}
