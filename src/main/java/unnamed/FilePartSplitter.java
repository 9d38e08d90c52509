package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件分片工具类
 */
public final class FilePartSplitter {
    /***
     * 文件
     */
    private final File file;
    private final List<FilePart> parts = new ArrayList<>();

    public FilePartSplitter(final File file, final List<FilePart> parts) {
        this.file = file;
        if (parts != null) {
            this.parts.addAll(parts);
        }
    }

    /**
     * 文件路径
     */
    public String getFilePath() {
        return FileHelper.getPath(file);
    }

    /**
     * 分片个数
     */
    public int getPartCount() {
        return parts.size();
    }

    /**
     * 获取所有分片
     */
    public List<FilePart> getParts() {
        return parts;
    }

    /**
     * 获取指定分片
     */
    public FilePart getPart(final int index) {
        return ListHelper.getSafely(parts, index);
    }

    /**
     * 是否只有一个分片
     */
    public boolean isSinglePart() {
        return getPartCount() == 1;
    }

    /**
     * 是否有分片
     */
    public boolean hasParts() {
        return getPartCount() != 0;
    }

    /**
     * 分片路径
     */
    public String getPartPath(final int index) {
        return FilePartPaths.buildPartPath(getFilePath(), index);
    }

    public File getFile() {
        return file;
    }

    /**
     * 切割文件
     */
    public FilePartSplitter(final String filePath, final int partCount) {
        this(FileHelper.getFileByPath(filePath), partCount);
    }

    /**
     * 切割文件
     */
    public FilePartSplitter(final File file, final int partCount) {
        this.file = file;
        if (file != null && file.exists() && partCount > 0) {
            final long length = file.length();
            final long blockSize = length / partCount;
            final long last = length - (blockSize * partCount);
            long start = 0;
            long end;
            if (partCount > 1) {
                for (int i = 0, count = partCount - 1; i < count; i++) {
                    parts.add(new FilePart(i, partCount, blockSize, length, start, end = start + blockSize));
                    start = end;
                }
            }
            // 最后一个分片包含余数
            parts.add(new FilePart(partCount - 1, partCount, blockSize, length, start, start + blockSize + last));
        }
    }
}
