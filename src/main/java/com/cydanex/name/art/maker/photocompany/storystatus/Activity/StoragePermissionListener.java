/*
 * Runs after the storage permission check that StatusActivity.startDownload starts. When the
 * permission is granted, it hides the activity's controls, pauses the story, names a file for the
 * current entry and queues its download into the StoryStatus folder with DownloadProgressListener
 * and DownloadCompleteCallback attached. When it is refused, it only shows a toast. The share flag
 * is kept for DownloadCompleteCallback, which reads it to either share the file or report where it
 * was saved.
 */
package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.cydanex.name.art.maker.photocompany.storystatus.StoryStatusView;

import e.c.a.a_2;
import e.e.d_2;
import e.e.g_2;
import e.e.l.b;
import e.e.l.c_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public  class StoragePermissionListener implements PermissionListener {
    public final StatusActivity activity;
    public final Boolean share;
    public StoragePermissionListener(StatusActivity activity, Boolean share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The controls stay hidden and the story paused for the length of the download;
        // DownloadCompleteCallback.restoreViews shows them and resumes on both success and
        // failure.
        activity.actionsLayout.setVisibility(View.GONE);
        activity.downloadingLayout.setVisibility(View.VISIBLE);
        activity.shareButton.setVisibility(View.GONE);
        activity.downloadButton.setVisibility(View.GONE);
        activity.pauseStatus();
        File file = new File(Environment.getExternalStorageDirectory(), "StoryStatus");
        // mkdirs creates the folder and any missing parents; its result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }


        d_2.b config = new d_2.b();
        config.d=false;
        config.a=30000;
        config.b=30000;
        a_2.w(activity,config.a());

        String suffix;
        if (StatusActivity.statusList.get(StoryStatusView.current).isVideo){
            suffix =".mp4";
        }else {
            suffix =".jpg";
        }

        // The name joins the entry name, the source passed in the intent and a random number from
        // 0 to 999, for example "sunset From feed 42.jpg". shareStatus rebuilds the path from this
        // field.
        activity.storyFileName =StatusActivity.statusList.get(StoryStatusView.current).name+" From "+activity.sourceName+" "+new Random().nextInt(1000)+suffix;
        e.e.m.d_2 requestBuilder = new e.e.m.d_2(StatusActivity.statusList.get(StoryStatusView.current).mediaUrl, file.getAbsolutePath(),activity.storyFileName);
        e.e.m.a_2 request = new e.e.m.a_2(requestBuilder);
        // The progress and completion listeners are set before the request is submitted.
        request.l = new DownloadProgressListener(this);
        request.m = new DownloadCompleteCallback(this, file,suffix);

        // The download id is derived from url, directory and file name
        String url = request.b_3;
        String dirPath = request.c;
        String fileName = request.d;
        StringBuilder builder = new StringBuilder(url);
        String separator = File.separator;
        String key = builder.append(separator).append(dirPath).append(separator).append(fileName).toString();
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("NoSuchAlgorithmException", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("UnsupportedEncodingException", ex);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        // Each digest byte becomes two hex digits, with values under 16 padded by a leading zero
        // (0x0a gives "0a"). The text is therefore 32 characters long before String.hashCode turns
        // it into the int id.
        for (byte value : hash) {
            int i = value & 0xff;
            if (i < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(i));
        }
        request.n = hex.toString().hashCode();
        b queue = b.a();
        // The request is stored in the queue under its id, given the next number from an atomic
        // counter, and then submitted to the executor; the returned future is kept in f.
        queue.a.put(request.n, request);
        request.o = g_2.QUEUED;
        request.e_4 = queue.b.incrementAndGet();
        request.f = ((e.e.h.b) e.e.h.a_2.a().a).a.submit(new c_2(request));


    }


    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (!response.isPermanentlyDenied()) {
            Toast.makeText(activity, "Temporory Permission Rejected ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "Permenantly Permission Rejected ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // The rationale step is skipped by continuing the request at once, with no explanation
        // shown.
        token.continuePermissionRequest();
    }
}
