/*
 * Appends .part and the index: video.mp4 with index 2 gives video.mp4.part2.
 */
package unnamed;

/**
 * 分片文件的路径
 */
public final class FilePartPaths {

    public static String buildPartPath(String filePath, int index) {
        return filePath + ".part" + index;
    }
}
