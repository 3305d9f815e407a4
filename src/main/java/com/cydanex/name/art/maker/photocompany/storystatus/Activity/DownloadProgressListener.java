/*
 * Reports download progress on the viewer screen. Each time the downloader calls a with the bytes
 * received and the total, it updates the activity's percent label, download bar and size text.
 */
package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import e.e.c_2;

public class DownloadProgressListener implements c_2 {
    public final StoragePermissionListener permissionListener;

    public DownloadProgressListener(StoragePermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /** Shows how much has arrived, as a percent and in sizes. */
    @Override
    public void a(long currentBytes, long totalBytes) {
        StatusActivity activity = permissionListener.activity;
        // The percent is a whole number: 512 of 2048 bytes gives 51200/2048 = 25. A total of zero
        // or less shows 0 rather than dividing by it.
        int percent = totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
        activity.downloadPercentage.setText(percent + "%");
        activity.downloadProgressBar.setProgress(percent);
        activity.progressText.setText(StatusActivity.formatSize(currentBytes) + "/" + StatusActivity.formatSize(totalBytes));
    }
}
