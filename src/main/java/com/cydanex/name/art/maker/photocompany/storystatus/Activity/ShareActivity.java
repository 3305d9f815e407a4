/*
 * Shows a finished image or video, named by a file path in the launching intent, and offers
 * buttons that pass it to other apps. onCreate binds the views and reads the "MY_FILE" path and
 * the "file_type" extension. It shows either the VideoView or the ImageView, then wires click
 * listeners that each build an ACTION_SEND intent carrying a FileProvider content URI for that
 * file. The listeners capture the File from onCreate but read the fileType field when clicked.
 * onResume repeats the display step from the same intent.
 */
package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.other.ImmersiveAppCompatActivity;
import com.cydanex.name.art.maker.photocompany.storystatus.MainActivity;

import java.io.File;

public class ShareActivity extends ImmersiveAppCompatActivity {
    public ImageView homeButton, finalImage, facebookButton, whatsappButton, instagramButton, shareButton;
    public VideoView finalVideo;
    /**
     * Extension passed by the caller, such as ".mp4". It picks which view shows the file, and the
     * share buttons read it at click time to choose the MIME type.
     */
    public String fileType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_story);
        homeButton = findViewById(R.id.home_act);
        finalImage = findViewById(R.id.final_image);
        facebookButton = findViewById(R.id.facebook);
        whatsappButton = findViewById(R.id.whatsapp);
        instagramButton = findViewById(R.id.instagram);
        shareButton = findViewById(R.id.share);
        finalVideo = findViewById(R.id.final_video);
        // The caller must pass the path as MY_FILE, because a missing extra gives a null path,
        // which File's constructor rejects.
        File file = new File(getIntent().getStringExtra("MY_FILE"));
        fileType = getIntent().getStringExtra("file_type");

        // With no file_type, neither view is set up here; only ".mp4" counts as video, and every
        // other value is shown as an image.
        if (fileType != null){
            if (fileType.equals(".mp4")) {
                finalVideo.setVisibility(View.VISIBLE);
                finalImage.setVisibility(View.GONE);
                finalVideo.setVideoURI(Uri.fromFile(file));
                finalVideo.start();

            } else {
                finalVideo.setVisibility(View.GONE);
                finalImage.setVisibility(View.VISIBLE);
                finalImage.setImageURI(Uri.fromFile(file));
            }
        }
        // Starts MainActivity on top without finishing this screen, so Back returns here.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ShareActivity.this, MainActivity.class));
            }
        });

        // Limiting the intent to the WhatsApp package makes the chooser offer only that app. If
        // the app is absent or the URI can't be built, the catch shows the toast.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {


                    // getUriForFile needs a provider declared with this app's package name as its
                    // authority and a path configuration covering the file; otherwise it throws
                    // IllegalArgumentException.
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    // ".mp4" gives video/mp4, and any other value, null included, gives
                    // image/jpeg; calling equals on the literal keeps a null type from throwing.
                    whatsappIntent.setType(".mp4".equals(fileType) ? "video/mp4" : "image/jpeg");
                    // Shared apps read the file through this app's FileProvider as a content URI.
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file));
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(Intent.createChooser(whatsappIntent, "Share Image"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ShareActivity.this, "WhatsApp not Install", Toast.LENGTH_SHORT).show();
                }

            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Only ".jpg" takes the image branch, and every other value is sent as video/mp4.
                // The read-grant flag lets the receiving app open the content URI.
                if (fileType.equals(".jpg")) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/jpg");
                    i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file));
                    i.setPackage("com.instagram.android");
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Only ActivityNotFoundException is caught, which is raised when no activity
                    // accepts the intent.
                    try {
                        startActivity(Intent.createChooser(i, "Share Image"));

                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ShareActivity.this, "Please install Facebook app to use this function!..",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("video/mp4");
                    i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file));
                    i.setPackage("com.instagram.android");
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(i, "Share Image"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ShareActivity.this, "Please install Facebook app to use this function!..",
                                Toast.LENGTH_LONG).show();
                    }

                }


            }
        });
        // Targets the Facebook package with the same content URI, and the try covers only starting
        // the chooser.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("image/jpg/mp4/video");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file));
                facebookIntent.setPackage("com.facebook.katana");
                try {
                    startActivity(Intent.createChooser(facebookIntent, "Share images..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(ShareActivity.this, "Please install Facebook app to use this function!..",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                // Same choice as for WhatsApp, except that non-video files are typed image/jpg.
                intentShareFile.setType(".mp4".equals(fileType) ? "video/mp4" : "image/jpg");
                intentShareFile.setAction(Intent.ACTION_SEND);
                // No app package is set, so any matching app can be chosen.
                intentShareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file));
                startActivity(Intent.createChooser(intentShareFile, "Share image using"));
            }
        });

    }

    /**
     * Runs after onCreate and on every return to this screen, so the video is set again from the
     * intent's path and restarts from the beginning each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        File file = new File(getIntent().getStringExtra("MY_FILE"));
        fileType = getIntent().getStringExtra("file_type");
        // Without file_type, nothing is shown or restarted.
        if (fileType == null){
            return;
        }
        if (fileType.equals(".mp4")) {
            finalVideo.setVisibility(View.VISIBLE);
            finalImage.setVisibility(View.GONE);
            finalVideo.setVideoURI(Uri.fromFile(file));
            finalVideo.start();

        } else {
            finalVideo.setVisibility(View.GONE);
            finalImage.setVisibility(View.VISIBLE);
            finalImage.setImageURI(Uri.fromFile(file));
        }
    }
}
