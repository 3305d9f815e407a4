package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import android.view.View;
import android.widget.Toast;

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

    /** Brings the story back and shares the saved file when asked to, else says where it is. */
    @Override
    public void a() {
        StatusActivity activity = restoreViews();
        if (permissionListener.share) {
            activity.shareStatus();
        } else {
            Toast.makeText(activity, "Saved to " + new File(file, activity.storyFileName), Toast.LENGTH_LONG).show();
        }
    }

    /** Brings the story back and says that nothing was saved. */
    @Override
    public void b(Exception error) {
        StatusActivity activity = restoreViews();
        activity.storyFileName = null;
        Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
    }

    /** Undoes what the start of the download hid and paused. */
    public StatusActivity restoreViews() {
        StatusActivity activity = permissionListener.activity;
        activity.downloadingLayout.setVisibility(View.GONE);
        activity.actionsLayout.setVisibility(View.VISIBLE);
        activity.shareButton.setVisibility(View.VISIBLE);
        activity.downloadButton.setVisibility(View.VISIBLE);
        activity.resumeStatus();
        return activity;
    }
}
