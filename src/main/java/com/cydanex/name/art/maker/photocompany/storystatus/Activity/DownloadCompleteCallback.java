package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import e.e.b;

import java.io.File;

/**
 * Holds what is needed once a story download finishes: its listener, target folder and file
 * suffix.
 */
public class DownloadCompleteCallback implements b {
    public final StoragePermissionListener permissionListener;
    public final File file;
    public final String suffix;

    public DownloadCompleteCallback(StoragePermissionListener permissionListener, File file, String suffix) {
        this.permissionListener = permissionListener;
        this.file = file;
        this.suffix = suffix;
    }
}
