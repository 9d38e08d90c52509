package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class MediaFileScanner {
    public static ArrayList<LocalMedia> loadMediaFiles(Context context, String folderPath) {
        if (TextUtils.isEmpty(folderPath)) {
            return null;
        } else {
            ArrayList<LocalMedia> mediaFiles = new ArrayList<>();
            File folder = new File(folderPath);
            if (folder.exists()) {
                File[] files = folder.listFiles(new FileFilter() {
                    public boolean accept(File pathname) {
                        return !pathname.isDirectory();
                    }
                });
                if (files == null) {
                    return mediaFiles;
                }

                SaveRequest selectConfig = SelectorConfigHolder.getInstance().getConfig();

                MessageDigest messageDigest;
                try {
                    messageDigest = MessageDigest.getInstance(StringDecoder.decode("enYD"));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    messageDigest = null;
                }

                File[] candidates = files;
                int fileSize = files.length;

                for (int i = 0; i < fileSize; i++) {
                    File file = candidates[i];
                    String absolutePath = file.getAbsolutePath();
                    String mimeType = MediaUtils.getMimeType(absolutePath);
                    boolean checkResult;
                    if (selectConfig.chooseMode == SelectorConstants.getTypeImage()) {
                        checkResult = UrlClassifier.isImage(mimeType);
                    } else if (selectConfig.chooseMode == SelectorConstants.getTypeVideo()) {
                        checkResult = UrlClassifier.isVideo(mimeType);
                    } else {
                        checkResult = selectConfig.chooseMode != SelectorConstants.getTypeAudio() || UrlClassifier.isAudio(mimeType);
                    }

                    if (checkResult
                            && (selectConfig.includeNames == null || selectConfig.includeNames.size() <= 0 || selectConfig.includeNames.contains(mimeType))
                            && (selectConfig.allowUnknown || !UrlClassifier.isGif(mimeType))) {
                        long size = file.length();
                        if (size > 0L) {
                            long id;
                            if (messageDigest != null) {
                                messageDigest.update(absolutePath.getBytes());
                                BigInteger bigInt = new BigInteger(1, messageDigest.digest());
                                id = bigInt.longValue();
                            } else {
                                id = file.lastModified() / 1000L;
                            }

                            long bucketId = SafeConverter.toLong(folder.getName().hashCode());
                            long dateAdded = file.lastModified() / 1000L;
                            long duration = 0L;
                            int width;
                            int height;
                            MediaInfo mediaInfo;
                            if (UrlClassifier.isVideo(mimeType)) {
                                mediaInfo = MediaUtils.getVideoInfo(context, absolutePath);
                                width = mediaInfo.getWidth();
                                height = mediaInfo.getHeight();
                                duration = mediaInfo.getDuration();
                            } else if (UrlClassifier.isAudio(mimeType)) {
                                mediaInfo = MediaUtils.getAudioInfo(context, absolutePath);
                                width = mediaInfo.getWidth();
                                height = mediaInfo.getHeight();
                                duration = mediaInfo.getDuration();
                            } else {
                                mediaInfo = MediaUtils.getImageInfo(context, absolutePath);
                                width = mediaInfo.getWidth();
                                height = mediaInfo.getHeight();
                            }

                            if (UrlClassifier.isVideo(mimeType) || UrlClassifier.isAudio(mimeType)) {
                                if (selectConfig.minDuration > 0 && duration < (long) selectConfig.minDuration) {
                                    continue;
                                }

                                if (selectConfig.maxDuration > 0 && duration > (long) selectConfig.maxDuration || duration == 0L) {
                                    continue;
                                }
                            }

                            LocalMedia media = LocalMedia.create();
                            media.setId(id);
                            media.setPath(absolutePath);
                            media.setRealPath(absolutePath);
                            media.setFileName(file.getName());
                            media.setParentFolderName(folder.getName());
                            media.setDuration(duration);
                            media.setChooseModel(selectConfig.chooseMode);
                            media.setMimeType(mimeType);
                            media.setWidth(width);
                            media.setHeight(height);
                            media.setSize(size);
                            media.setBucketId(bucketId);
                            media.setDateAddedTime(dateAdded);
                            if ((selectConfig.filter == null || !selectConfig.filter.accept(media))) {
                                media.setSandboxPath(AndroidSdkVersion.isAtLeastAndroid10() ? absolutePath : null);
                                mediaFiles.add(media);
                            }
                        }
                    }
                }
            }

            return mediaFiles;
        }
    }

    public static LocalMediaFolder loadMediaFolder(Context context, String folderPath) {
        ArrayList<LocalMedia> mediaFiles = loadMediaFiles(context, folderPath);
        LocalMediaFolder mediaFolder = null;
        if (mediaFiles != null && mediaFiles.size() > 0) {
            SortHelper.sort(mediaFiles);
            LocalMedia firstMedia = mediaFiles.get(0);
            mediaFolder = new LocalMediaFolder();
            mediaFolder.setFolderName(firstMedia.getParentFolderName());
            mediaFolder.setFirstImagePath(firstMedia.getPath());
            mediaFolder.setFirstMimeType(firstMedia.getMimeType());
            mediaFolder.setBucketId(firstMedia.getBucketId());
            mediaFolder.setFolderTotalNum(mediaFiles.size());
            mediaFolder.setData(mediaFiles);
        }

        return mediaFolder;
    }
}
