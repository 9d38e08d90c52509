package com.luck.picture.lib.entity;

import java.util.ArrayList;

/**
 * Stands in for PictureSelector's LocalMediaFolder: one folder of pictures. The setters carry the
 * names the modified copy's callers use.
 */
public class LocalMediaFolder {
    private String folderName;
    private String firstImagePath;
    private String firstMimeType;
    private long bucketId;
    private int folderTotalNum;
    private ArrayList<LocalMedia> data = new ArrayList<>();

    public void 曓垜嚫渆嚫曓垜嚫(String folderName) { this.folderName = folderName; }
    public void 垜曓垜垜曓曓(String firstImagePath) { this.firstImagePath = firstImagePath; }
    public void 垜渆曓曓嚫渆嚫(String firstMimeType) { this.firstMimeType = firstMimeType; }
    public void 嚫嚫垜曓曓嚫渆垜渆垜(long bucketId) { this.bucketId = bucketId; }
    public void 嚫嚫嚫垜垜曓(int folderTotalNum) { this.folderTotalNum = folderTotalNum; }
    public void 渆渆嚫曓嚫曓曓垜渆垜(ArrayList<LocalMedia> data) { this.data = data; }
}
