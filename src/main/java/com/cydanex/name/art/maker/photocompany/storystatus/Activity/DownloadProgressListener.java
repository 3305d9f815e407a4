package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import e.e.c_2;

/**
 * Download progress hook that keeps a link back to the permission listener that started the
 * download.
 */
public class DownloadProgressListener implements c_2 {
    public final StoragePermissionListener permissionListener;

    public DownloadProgressListener(StoragePermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
}
