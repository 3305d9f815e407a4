/*
 * Plays a list of stories one at a time and lets the viewer skip, go back, hold to pause, save or
 * share the current entry. Images load through Glide and are timed by each entry's own timer;
 * videos play through an ExoPlayer instance. The static statusList and StoryStatusView.current are
 * shared with StoragePermissionListener and the download callbacks, which read the current entry
 * and write storyFileName. showStatus chooses how to present current, while nextStatus and
 * previousStatus stop the old entry before moving current; leaving the last entry finishes the
 * activity. releasePlayer stores position, window and play flag so the next initPlayer resumes
 * from them.
 */
package com.cydanex.name.art.maker.photocompany.storystatus.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.PlayerView;
import com.karumi.dexter.Dexter;
import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.other.ImmersiveAppCompatActivity;
import com.cydanex.name.art.maker.photocompany.storystatus.StoryStatusView;
import com.cydanex.name.art.maker.photocompany.storystatus.instagram.StatusHolder;

import e.g.b.a.d0;
import e.g.b.a.e0;
import e.g.b.a.e1.f_2;
import e.g.b.a.j1.c0;
import e.g.b.a.j1.p;
import e.g.b.a.l1.c_2;
import e.g.b.a.m0;
import e.g.b.a.n0;
import e.g.b.a.n1.l;
import e.g.b.a.n1.n;
import e.g.b.a.n1.o;
import e.g.b.a.o1.a0;
import e.g.b.a.o1.e_2;
import e.g.b.a.p0;
import e.g.b.a.p1.t;
import e.g.b.a.q;
import e.g.b.a.q0;
import e.g.b.a.r;
import e.g.b.a.s;
import e.g.b.a.w0;
import e.g.b.a.x;
import e.g.b.a.x0;
import e.g.b.a.z;
import e.i.a.a.a.i.a.StoryItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives clicks for skip, back, download and share through onClick, and is registered as the
 * story bar's interaction listener.
 */
public class StatusActivity extends ImmersiveAppCompatActivity implements StoryStatusView.UserInteractionListener, View.OnClickListener {
    public PlayerView videoView;
    public ImageView statusImage;
    public ProgressBar progressBar;
    public ProgressBar downloadProgressBar;
    public FrameLayout downloadingLayout;
    public TextView downloadPercentage;
    public ImageView profileImage;
    public FrameLayout actionLayout;
    public LinearLayout actionsLayout;
    /**
     * Both stay null until the video listener's b fires, which is why nextStatus and
     * previousStatus check handler before removing progressRunnable.
     */
    public Handler handler;
    public Runnable progressRunnable;
    public StoryStatusView storiesStatusView;
    /**
     * Static, so it outlives a single activity instance; onCreate clears and refills it from the
     * intent.
     */
    public static ArrayList<StoryItem> statusList = new ArrayList<>();


    public long storyDuration = 5000L;
    public TextView progressText;
    public TextView userNameView;
    public View reverseButton;
    public View skipButton;
    public Button shareButton;
    public ImageView downloadButton;
    /**
     * Null until a download names the saved file. showStatus resets it for every entry and a
     * failed download clears it, and onClick uses null to decide whether share must download
     * first.
     */
    public String storyFileName = null;
    public String sourceName;

    /**
     * player, windowIndex, playWhenReady and playbackPosition: releasePlayer saves the last three
     * and initPlayer applies them, so a rebuilt player continues where the last one stopped; the
     * defaults are window 0, position 0, playing.
     */
    public w0 player;
    public int windowIndex = 0;
    public Boolean playWhenReady = true;
    public long playbackPosition = 0;

    public static String formatSize(long v) {

        // Zero and negative sizes print as "0", since log10 is undefined for them.
        if (v <= 0) return "0";

        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // digitGroups is the power of 1024 below v. For 1536, log10(1536)/log10(1024) ≈ 1.06
        // truncates to 1, giving 1536/1024 = "1.5 kB"; for 500 it is 0, giving "500 B". Values
        // below 1024^5 map to an entry of units.
        int digitGroups = (int) (Math.log10(v) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(v / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * check becomes the listener's share flag. Once the file is saved, DownloadCompleteCallback
     * shares it when the flag is true and only shows the saved path when it is false.
     */
    public final void startDownload(Boolean check) {
        Dexter.withActivity(StatusActivity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(this, check)).check();

    }

    public final void initPlayer() {
        // A player left from an earlier call is released first, so only one lives at a time.
        releasePlayer();
        c_2 dataSourceFactory = new c_2(this);
        z renderersFactory = new z(this);

        x loadControl = new x();
        Looper looper = Looper.myLooper();
        // Falls back to the main looper when the calling thread has none, so the player always
        // gets a looper for its events.
        Looper playerLooper = looper == null ? Looper.getMainLooper() : looper;
        e_2 clock = e_2.a;
        e.g.b.a.a1.a_2 analyticsCollector = new e.g.b.a.a1.a_2(clock);
        // Shared bandwidth meter singleton
        l bandwidthMeter;
        // Locking on l.class means concurrent first calls still build one meter; later calls reuse
        // l.s.
        synchronized (l.class) {
            if (l.s == null) {
                l.a_2 meterBuilder = new l.a_2(this);
                l.s = new l(meterBuilder.a, meterBuilder.b, meterBuilder.c, meterBuilder.d, meterBuilder.e_4);
            }
            bandwidthMeter = l.s;
        }
        player = new w0(this, renderersFactory, dataSourceFactory, loadControl, null, bandwidthMeter, analyticsCollector, clock, playerLooper);
        videoView.setPlayer(player);

        // Applies the state saved by releasePlayer; on the first call these are the field
        // defaults.
        player.O(playWhenReady);
        player.T(windowIndex, playbackPosition);

        // Of this video listener only b acts: it starts the loop that maps playback position onto
        // the story progress bar.
        player.f.add(new t() {


            @Override
            public void a(int i, int i1, int i2, float v) {

            }

            @Override
            public void F(int i, int i1) {

            }

            @Override
            public void b() {
                // A new handler is made each time b fires; nextStatus and previousStatus remove
                // progressRunnable from the handler stored here.
                handler = new Handler();
                progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // releasePlayer sets player to null, so a pass running after release does
                        // nothing and is not reposted.
                        if (player != null) {
                            // The position is scaled by 100 before dividing so the result is a
                            // percent: 2500 into a 10000 duration gives 250000/10000 = 25. The
                            // division is between longs, so progress is a whole number.
                            long position = player.getCurrentPosition() * 100;
                            player.k();
                            double progress = position / player.c.getDuration();

                            storiesStatusView.getProgressBar().setInterpolator(new LinearInterpolator());
                            storiesStatusView.getProgressBar().setProgress((int) progress);
                            // Below 100 the runnable reposts itself with no delay and polls the
                            // player on every pass; reaching 100 stops the loop and advances to
                            // the next story.
                            if (progress < 100) {
                                handler.postDelayed(this, 0);

                            } else {
                                handler.removeCallbacks(this);
                                nextStatus();


                            }
                        }
                    }
                };
                handler.postDelayed(progressRunnable, 0);

            }
        });

        // Only f reacts among these callbacks; K, e and t hand off to the p0 helpers, and the rest
        // are empty.
        q0.a_2 eventListener = new q0.a_2() {

            @Override
            public void c() {

            }

            @Override
            public void G(n0 n0Var) {

            }

            @Override
            public void B(c0 c0Var, e.g.b.a.l1.h_2 selections) {

            }

            @Override
            public void f(boolean b, int i) {
                // State 3 hides the loading spinner and state 2 shows it; any other state leaves
                // it as it is.
                if (i == 3) {
                    progressBar.setVisibility(View.INVISIBLE);

                } else if (i == 2) {
                    progressBar.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void n(x0 timeline, Object o, int i) {

            }

            @Override
            public void g(boolean b) {

            }

            @Override
            public void h(int i) {

            }

            @Override
            public void p(e.g.b.a.a0 error) {

            }

            @Override
            public void K(boolean b) {
                p0.a(this, b);
            }

            @Override
            public void e(int i) {
                p0.d(this, i);
            }

            @Override
            public void t(x0 timeline, int i) {
                p0.j(this, timeline, i);
            }

            @Override
            public void o(int i) {

            }

            @Override
            public void E(boolean b) {

            }
        };
        // The listener is wrapped in s.a_2 and added to the player's listener list after k is
        // called.
        player.k();
        player.c.h.addIfAbsent(new s.a_2(eventListener));
    }

    /**
     * Does nothing on the first entry. Otherwise it stops the current entry, steps current back by
     * one and shows that entry. The throws clause is why onClick wraps the call.
     */
    public final void previousStatus() throws Exception {
        if (StoryStatusView.current != 0) {
            if (statusImage.getVisibility() == View.VISIBLE) {
                // Image stories are timed by the entry's timer, so only that is paused; videos also
                // drop the progress loop and the player.
                statusList.get(StoryStatusView.current).timer.pause();
            } else {
                if (handler != null) handler.removeCallbacks(progressRunnable);
                releasePlayer();
            }
            // The bar is zeroed both before and after current moves.
            storiesStatusView.getProgressBar().setProgress(0);
            StoryStatusView.current--;

            storiesStatusView.getProgressBar().setProgress(0);
            showStatus();
        }
    }

    /**
     * Marks the current bar full, stops the current entry, then either finishes the activity on
     * the last entry or moves to the next one. Called by the skip button and by the video progress
     * loop when it reaches 100.
     */
    public void nextStatus() {


        storiesStatusView.getProgressBar().setProgress(100);

        // Follows the same stopping rule as previousStatus, except that a video's player is
        // released here only when a handler exists, that is after the video listener's b has fired
        // at least once.
        if (statusImage.getVisibility() == View.VISIBLE) {
            statusList.get(StoryStatusView.current).timer.pause();
        } else {
            if (handler != null) {
                handler.removeCallbacks(progressRunnable);
                releasePlayer();
            }
        }
        // A current at or past the last index ends the viewer: with 3 entries, current 2 finishes
        // the activity instead of moving to 3.
        if (StoryStatusView.current >= statusList.size() - 1) {
            releasePlayer();
            releaseInstance();
            finish();
        } else {
            StoryStatusView.current++;

            storiesStatusView.getProgressBar().setProgress(0);
            // A next entry that is an image needs no player, so any player still alive is released
            // here; for videos showStatus builds a new one anyway.
            if (statusList.size() > StoryStatusView.current && !statusList.get(StoryStatusView.current).isVideo)
                releasePlayer();

            showStatus();

        }
    }

    /**
     * Hides the name, profile picture, shadow and story bar, then halts the current entry. Called
     * on touch down, in onPause and before a download; resumeStatus undoes it.
     */
    @SuppressLint("NewApi")
    public void pauseStatus() {

        findViewById(R.id.shadow).setVisibility(View.INVISIBLE);
        userNameView.setVisibility(View.INVISIBLE);
        profileImage.setVisibility(View.INVISIBLE);
        storiesStatusView.setVisibility(View.INVISIBLE);
        // Videos pause through the player with O(false) followed by M. Images pause their entry's
        // timer, and the size check skips that when current is past the list end.
        if (videoView.getVisibility() == View.VISIBLE) {
            if (player != null) {
                player.O(false);
                player.M();
            }

        } else {
            if (statusList.size() > StoryStatusView.current) statusList.get(StoryStatusView.current).timer.pause();
        }
    }

    /**
     * Shows statusList[current]: video entries build a fresh player and load mediaUrl as a
     * URI, other entries load it as a bitmap.
     */
    public final void showStatus() {
            // Cleared for every shown entry, so sharing a new entry downloads it first instead of
            // reusing the previous file name.
            storyFileName = null;
            if (statusList.get(StoryStatusView.current).isVideo) {
                statusImage.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // initPlayer releases any earlier player first, so switching between videos never
                // leaves two players alive.
                initPlayer();

                w0 exoPlayer = player;
                Uri uri = Uri.parse(statusList.get(StoryStatusView.current).mediaUrl);

                n dataSourceFactory = new n("exoplayer-codelab");
                o defaultLoadErrorHandlingPolicy = new o();
                f_2 extractorsFactory = new f_2();
                // Builds the source for the entry's URI from a data source factory, an extractor
                // factory and a load-error policy.
                p mediaSource = new p(uri, dataSourceFactory, extractorsFactory, defaultLoadErrorHandlingPolicy, null, 1048576, null, null);
                // Replace the current media source and prepare the player
                exoPlayer.k();
                // Any earlier source is detached from the analytics collector, and each period the
                // collector still tracks is handed to u before the new source replaces it.
                e.g.b.a.j1.s previousSource = exoPlayer.z;
                if (previousSource != null) {
                    previousSource.g(exoPlayer.m_2);
                    e.g.b.a.a1.a_2 analyticsCollector = exoPlayer.m_2;
                    // The period list is copied into a new ArrayList before the loop, so u can
                    // change the collector's list without breaking the iteration.
                    for (e.g.b.a.a1.a_2.a_3 periodInfo : new ArrayList<>(analyticsCollector.f.a)) {
                        analyticsCollector.u(periodInfo.c, periodInfo.a);
                    }
                }
                exoPlayer.z = mediaSource;
                mediaSource.i(exoPlayer.d, exoPlayer.m_2);
                // The play flag read from V sets the second argument of j: 1 when playing, -1
                // otherwise.
                boolean playWhenReady = exoPlayer.V();
                exoPlayer.o.a();
                exoPlayer.j(playWhenReady, playWhenReady ? 1 : -1);
                e.g.b.a.c0 playerImpl = exoPlayer.c;

                // Takes a fresh timeline from b, sets p and counts o up, sends message 0 carrying
                // the source to the internal player's handler, and then i publishes the timeline.
                m0 timeline = playerImpl.b(true, false, true, 2);
                playerImpl.p = true;
                playerImpl.o++;
                playerImpl.f.i.a.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
                playerImpl.i(timeline, false, 4, 1, false);


            } else {
                // Image entries hide the video view and the spinner, and setImageResource(0)
                // clears the previous picture while the new one loads.
                progressBar.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                statusImage.setImageResource(0);
                statusImage.setVisibility(View.VISIBLE);

                try {
                    // DiskCacheStrategy.ALL caches both source and decoded data on disk, so
                    // returning to an image entry can load it from cache.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap()
                            .load(statusList.get(StoryStatusView.current).mediaUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
                    SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            progressBar.setVisibility(View.GONE);
                            statusImage.setImageBitmap(bitmap);
                            // Glide calls back later, so current is checked against the list size
                            // again before its timer is used.
                            if (statusList.size() > StoryStatusView.current)
                                statusList.get(StoryStatusView.current).timer.start();
                        }
                    };
                    requestBuilder.into(target);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

    }

    /**
     * Saves where playback was, shuts the player down step by step and sets player to null. With
     * no player it does nothing, so a second call has no effect.
     */
    public final void releasePlayer() {
        if (player != null) {
            // The following initPlayer reads these three values, which is how a rebuilt player
            // resumes at the same spot.
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.m0();
            playWhenReady = player.V();
            // Release the player and everything it holds
            w0 exoPlayer = player;
            exoPlayer.k();
            q noisyManager = exoPlayer.n;
            // The receiver is unregistered only when the manager's flag says it is registered; the
            // flag is then cleared so it is not unregistered twice.
            if (noisyManager.c) {
                noisyManager.a.unregisterReceiver(noisyManager.b);
                noisyManager.c = false;
            }
            exoPlayer.p.a = false;
            exoPlayer.q.a = false;
            r audioFocusManager = exoPlayer.o;
            audioFocusManager.c = null;
            audioFocusManager.a();
            e.g.b.a.c0 playerImpl = exoPlayer.c;
            StringBuilder builder = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [").append("ExoPlayerLib/2.11.4")
                    .append("] [").append(a0.e_4).append("] [");
            String registeredModules;
            synchronized (e0.class) {
                registeredModules = e0.b;
            }
            // Logs a release line with the player's identity hash and the registered module names,
            // which are read under the e0.class lock.
            Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            d0 internalPlayer = playerImpl.f;
            synchronized (internalPlayer) {
                // Sends message 7 to the internal thread and blocks until that thread sets y. The
                // wait only starts while the thread is alive and y is unset, so a thread that has
                // already ended cannot hang the call.
                if (!internalPlayer.y && internalPlayer.j.isAlive()) {
                    internalPlayer.i.c(7);
                    boolean wasInterrupted = false;
                    while (!internalPlayer.y) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException ex) {
                            // An interrupt does not end the wait; it is remembered and the flag is
                            // restored after the loop so callers still see it.
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            playerImpl.e_4.removeCallbacksAndMessages(null);
            playerImpl.t = playerImpl.b(false, false, false, 1);
            exoPlayer.d();
            Surface surface = exoPlayer.r;
            // The surface is released only when the s flag is set, but the reference is dropped
            // either way.
            if (surface != null) {
                if (exoPlayer.s) {
                    surface.release();
                }
                exoPlayer.r = null;
            }
            e.g.b.a.j1.s mediaSource = exoPlayer.z;
            if (mediaSource != null) {
                mediaSource.g(exoPlayer.m_2);
                exoPlayer.z = null;
            }
            if (exoPlayer.E) {
                throw null;
            }
            exoPlayer.l.b(exoPlayer.m_2);
            exoPlayer.A = Collections.emptyList();
            // The null checks on player elsewhere, such as in the progress loop, pauseStatus and
            // resumeStatus, rely on this.
            player = null;
        }
    }

    /**
     * Reverses pauseStatus: shows the overlay views and restarts the video with O(true) and M, or
     * resumes the current image entry's timer. Also called on touch up, in onResume and by
     * DownloadCompleteCallback after a download ends.
     */
    @SuppressLint("NewApi")
    public void resumeStatus() {
        userNameView.setVisibility(View.VISIBLE);
        profileImage.setVisibility(View.VISIBLE);
        findViewById(R.id.shadow).setVisibility(View.VISIBLE);
        storiesStatusView.setVisibility(View.VISIBLE);
        if (videoView.getVisibility() == View.VISIBLE) {
            if (player != null) {
                player.O(true);
                player.M();
            }

        } else {
            if (statusList.size() > StoryStatusView.current) statusList.get(StoryStatusView.current).timer.resume();
        }
    }

    @SuppressLint("WrongConstant")
    public void shareStatus() {

        // The path is the StoryStatus folder on external storage that StoragePermissionListener
        // downloads into, plus storyFileName. It finds the file only after a download has set the
        // name.
        String FILE_NAME = new File(Environment.getExternalStorageDirectory(), "StoryStatus").getAbsolutePath()
                + File.separator + storyFileName;

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The FileProvider authority used here is the package name, which has to match the
        // provider the app declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), new File(FILE_NAME));

        // The MIME type follows the entry kind and matches the .mp4 and .jpg suffixes used when
        // saving.
        if (statusList.get(StoryStatusView.current).isVideo) {
            intent.setType("video/mp4");
        } else {
            intent.setType("image/jpg");
        }
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share Story using"));
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity, then the player and the instance are released.
        super.onBackPressed();
        releasePlayer();
        releaseInstance();
    }

    @Override
    public void onClick(View view) {
        // Skip moves forward, reverse goes back with any exception only logged, and download saves
        // without sharing.
        switch (view.getId()) {
            case R.id.skip:
                nextStatus();
                break;
            case R.id.reverse:
                try {
                    previousStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.downloadButton:
                startDownload(false);
                break;
            case R.id.shareButton:
                // A story not saved yet is downloaded first, with share true, then shared.
                if (storyFileName == null) {
                    startDownload(true);
                } else {
                    shareStatus();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step sits in one try, so a missing extra, a bad parcel or an empty story
        // list (statusList.get(0) throws) closes the activity instead of crashing it.
        try {
            setContentView(R.layout.activity_status);
            e.g.b.d.a_2.q0(this, e.i.a.a.a.j.l.l, true);
            actionLayout = findViewById(R.id.actionLayout);
            videoView = findViewById(R.id.video_view);
            storiesStatusView = findViewById(R.id.storiesStatus);
            statusImage = findViewById(R.id.statusImage);
            progressBar = findViewById(R.id.progressbar);
            LinearLayout usernameLayout = findViewById(R.id.usernamelinear);
            downloadProgressBar = findViewById(R.id.downloadProgresBar);
            profileImage = findViewById(R.id.profile_image);
            userNameView = findViewById(R.id.userName);
            reverseButton = findViewById(R.id.reverse);
            skipButton = findViewById(R.id.skip);
            actionsLayout = findViewById(R.id.actions);
            shareButton = findViewById(R.id.shareButton);
            downloadButton = findViewById(R.id.downloadButton);
            downloadingLayout = findViewById(R.id.downloadingFramelayout);

            downloadPercentage = findViewById(R.id.downloadPercentage);
            progressText = findViewById(R.id.textViewProgress);
            LinearLayout layoutdownload = findViewById(R.id.layoutdownload);


            shareButton.setOnClickListener(this);
            downloadButton.setOnClickListener(this);
            reverseButton.setOnClickListener(this);
            skipButton.setOnClickListener(this);

            // Holding on the actions area pauses the story and lifting the finger resumes it;
            // returning true consumes the touch.
            findViewById(R.id.actions).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:

                            pauseStatus();
                            break;
                        case MotionEvent.ACTION_UP:

                            resumeStatus();
                            break;
                    }
                    return true;
                }
            });

            // The static list is cleared before it is refilled, so entries from an earlier viewer
            // do not mix with this one's.
            statusList.clear();
            StatusHolder statusHolder = getIntent().getExtras().getParcelable("parceble");
            sourceName = getIntent().getExtras().getString("from");
            statusList.addAll(statusHolder.getStatusList());

            // The bar gets one segment per entry with the same duration for each, and reports
            // interactions back to this activity.
            storiesStatusView.setStoriesCount(statusList.size());
            storiesStatusView.setStories(storyDuration, statusList);
            storiesStatusView.setUserInteractionListener(this);

            try {
                // The profile picture and user name come only from the first entry; a failed
                // picture load is logged and setup continues.
                Glide.with(this).load(statusList.get(0).profileImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            userNameView.setText(statusList.get(0).userName);
        } catch (Exception e) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback the same way a touch does.
        pauseStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the overlay views and sets the player to play before resumeStatus repeats the full
        // restore.
        userNameView.setVisibility(View.VISIBLE);
        profileImage.setVisibility(View.VISIBLE);
        storiesStatusView.setVisibility(View.VISIBLE);
        if (player != null) player.O(true);
        resumeStatus();


    }

    @Override
    public void onStart() {
        super.onStart();
        // On API levels above M the player is built here and released in onStop. showStatus then
        // runs for the current entry in every case and builds its own player when that entry is a
        // video.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initPlayer();

        }
        showStatus();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same condition as onStart, so a player made there is released when the activity
        // stops.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();

        }
    }
}
