/*
 * Keeps one picked picture's fields behind plain setters and getters; unlike PictureSelector's own
 * LocalMedia, which parcels field by field, writeToParcel stores the whole object as one Gson
 * string and CREATOR parses a new instance from it, matching fields by name.
 */
package com.luck.picture.lib.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.brimelor.base.tc.DetectResponse;
import com.google.gson.Gson;

import java.io.File;

/**
 * Stands in for PictureSelector's LocalMedia (the served v3.11.1 lacks the modified copy's fields):
 * one picked picture, with the cache copy and the face detection result the picker adds.
 * It travels in intents as its JSON.
 */
public class LocalMedia implements Parcelable {
    private long id;
    private String path;
    private String realPath;
    private String sandboxPath;
    private String fileName;
    private String parentFolderName;
    private String mimeType;
    private long duration;
    private int chooseModel;
    private int width;
    private int height;
    private long size;
    private long bucketId;
    private long dateAddedTime;
    private String cacheFileName;
    private DetectResponse detectResponse;

    public static LocalMedia create() {
        return new LocalMedia();
    }

    /** The picture as a uri string the content resolver can open (a content uri as it is, a path as a file uri). */
    public String getSmartPath() {
        return path != null && path.contains("://") ? path : Uri.fromFile(new File(path)).toString();
    }

    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setChooseModel(int chooseModel) { this.chooseModel = chooseModel; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public void setDateAddedTime(long dateAddedTime) { this.dateAddedTime = dateAddedTime; }
    public String getCacheFileName() { return cacheFileName; }
    public void setCacheFileName(String cacheFileName) { this.cacheFileName = cacheFileName; }
    public DetectResponse getDetectResponse() { return detectResponse; }
    public void setDetectResponse(DetectResponse detectResponse) { this.detectResponse = detectResponse; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LocalMedia.class);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
