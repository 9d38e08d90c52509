/*
 * Stores one album folder's details through setters only, with no getters, unlike
 * PictureSelector's class.
 */
package com.luck.picture.lib.entity;

import java.util.ArrayList;

/**
 * Stands in for PictureSelector's LocalMediaFolder: one folder of pictures.
 */
public class LocalMediaFolder {
    private String folderName;
    private String firstImagePath;
    private String firstMimeType;
    private long bucketId;
    private int folderTotalNum;
    private ArrayList<LocalMedia> data = new ArrayList<>();

    public void setFolderName(String folderName) { this.folderName = folderName; }
    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }
    public void setFirstMimeType(String firstMimeType) { this.firstMimeType = firstMimeType; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public void setFolderTotalNum(int folderTotalNum) { this.folderTotalNum = folderTotalNum; }
    public void setData(ArrayList<LocalMedia> data) { this.data = data; }
}
