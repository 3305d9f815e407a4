/*
 * Tests the story viewer with stories served by a loopback HTTP server from TestSupport. open
 * passes a StatusHolder under "parceble", with "from" set to WhatsApp. Frames are paused, so
 * timers move only when play or idleUntil advance the main looper in 16 ms steps.
 * StoryStatusView.current and StatusActivity.statusList are static, so they describe the activity
 * opened last.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import static com.cydanex.name.art.maker.photocompany.storystatus.TestSupport.idleUntil;
import static com.cydanex.name.art.maker.photocompany.storystatus.TestSupport.jpeg;
import static com.cydanex.name.art.maker.photocompany.storystatus.TestSupport.url;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.photocompany.storystatus.Activity.StatusActivity;
import com.cydanex.name.art.maker.photocompany.storystatus.instagram.StatusHolder;
import com.sun.net.httpserver.HttpServer;

import e.i.a.a.a.i.a.StoryItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
    HttpServer server;

    @Before
    public void pauseFrames() {
        // With the choreographer paused, animator time advances only with the looper clock, which
        // makes the timer positions below repeatable.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        // JUnit makes a new instance for each test, so server is null only in a test that never
        // serves, such as finishesWithoutStories.
        if (server != null) server.stop(0);
    }

    StatusActivity open(StoryItem... stories) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)
                .putExtra("parceble", new StatusHolder(new ArrayList<>(Arrays.asList(stories)))).putExtra("from", "WhatsApp");
        return Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
    }

    /** Moves the app's clock frame by frame. */
    void play(long ms) {
        // Each step is 16 ms, about one frame at 60 Hz, and ms is rounded up to whole steps:
        // play(200) runs 13 steps, or 208 ms.
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    void imageShown(StatusActivity activity) throws InterruptedException {
        // A null drawable means the current story's image has not been set yet.
        idleUntil(() -> activity.statusImage.getDrawable() != null);
    }

    void touch(View view, int action) {
        // A single event at (1,1) with down and event times of 0; only the action decides whether
        // it is a press or a release.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void stepsThroughImagesAndAVideoThenFinishes() throws Exception {
        // Serves two images, a profile image and a 300 ms mp4; every other path answers 404.
        server = TestSupport.serve(Map.of("/a.jpg", jpeg(0xff0000), "/b.jpg", jpeg(0x00ff00), "/face.jpg", jpeg(0x0000ff), "/v.mp4", TestSupport.mp4(300)));
        String face = url(server, "/face.jpg");
        StatusActivity activity = open(new StoryItem(false, url(server, "/a.jpg"), "a", face, "alice"),
                new StoryItem(false, url(server, "/b.jpg"), "b", face, "alice"), new StoryItem(true, url(server, "/v.mp4"), "v", face, "alice"));
        assertEquals("alice", activity.userNameView.getText().toString());
        assertEquals(3, activity.storiesStatusView.getChildCount());
        // Waits for two things: the profile picture is set and the first story's timer has
        // started, so later steps start from a running timer.
        idleUntil(() -> activity.profileImage.getDrawable() != null && StatusActivity.statusList.get(0).timer.isStarted());

        // Reversing from the first story keeps current at 0; it does not go below.
        activity.reverseButton.performClick();
        assertEquals(0, StoryStatusView.current);
        // Pressing the actions area hides the shadow overlay and pauses the timer; releasing it
        // shows the overlay again.
        touch(activity.actionsLayout, MotionEvent.ACTION_DOWN);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.shadow).getVisibility());
        assertTrue(StatusActivity.statusList.get(0).timer.isPaused());
        touch(activity.actionsLayout, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shadow).getVisibility());

        // Assumes a 5000 ms story. Playing up to about 4900 ms keeps current at 0, and 200 ms more
        // passes the end. For example, at 300 ms already played, play(4600) rounds to 4608 ms and
        // reaches 4908, and play(200) reaches 5116.
        play(4900 - StatusActivity.statusList.get(0).timer.getCurrentPlayTime());
        assertEquals(0, StoryStatusView.current);
        play(200);
        assertEquals(1, StoryStatusView.current);
        imageShown(activity);
        // From story 1, reverse goes to 0 and two skips reach the video at index 2, so the video
        // view must be visible.
        activity.reverseButton.performClick();
        assertEquals(0, StoryStatusView.current);
        imageShown(activity);
        activity.skipButton.performClick();
        imageShown(activity);
        activity.skipButton.performClick();
        assertEquals(2, StoryStatusView.current);
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        // Waits until the last story ends and the activity finishes; the served video declares 300
        // ms.
        idleUntil(activity::isFinishing);
        // When the viewer closes, the last segment is left full and the loading indicator is
        // hidden.
        assertEquals(100, activity.storiesStatusView.getProgressBar().getProgress());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    /** Live player threads started since before. */
    long players(Set<Thread> before) {
        // Counts only live playback threads that were absent before the test, so players left over
        // from earlier tests are not counted.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("ExoPlayer:Playback") && t.isAlive() && !before.contains(t)).count();
    }

    @Test
    public void keepsOnePlayerAtATime() throws Exception {
        // Every request gets a 404: this test counts players and does not check playback.
        server = TestSupport.serve(Map.of());
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        StatusActivity activity = open(new StoryItem(true, url(server, "/a.mp4"), "a", url(server, "/face.jpg"), "alice"),
                new StoryItem(true, url(server, "/b.mp4"), "b", url(server, "/face.jpg"), "alice"));
        idleUntil(() -> players(before) == 1);
        activity.skipButton.performClick();
        assertEquals(1, StoryStatusView.current);
        // After the skip, the count settles back to one, so playing a new story does not leave the
        // earlier player running.
        idleUntil(() -> players(before) == 1);
    }

    @Test
    public void sharesAStoryOnceDownloadedAndSaysWhenADownloadFails() throws Exception {
        byte[] image = jpeg(0xff00ff);
        server = TestSupport.serve(Map.of("/a.jpg", image));
        // Grants storage permission so that the download can write under external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StatusActivity activity = open(new StoryItem(false, url(server, "/a.jpg"), "a", url(server, "/a.jpg"), "alice"),
                new StoryItem(false, url(server, "/gone.jpg"), "b", url(server, "/a.jpg"), "alice"));
        imageShown(activity);
        // Sharing an image that has not been downloaded starts a download first: the downloading
        // layout shows, then hides at 100%.
        activity.shareButton.performClick();
        assertEquals(View.VISIBLE, activity.downloadingLayout.getVisibility());
        idleUntil(() -> activity.downloadingLayout.getVisibility() == View.GONE);
        assertEquals("100%", activity.downloadPercentage.getText().toString());
        // The saved name is the story name, " From WhatsApp ", digits and the extension, for
        // example "a From WhatsApp 1234.jpg".
        assertTrue(activity.storyFileName.matches("a From WhatsApp \\d+\\.jpg"));
        File saved = new File(Environment.getExternalStorageDirectory(), "StoryStatus/" + activity.storyFileName);
        // The saved file must hold exactly the bytes the server sent.
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Uri.encode turns the spaces in the name into %20 inside the content URI.
        assertEquals("content://" + activity.getPackageName() + "/external/StoryStatus/" + Uri.encode(activity.storyFileName), stream.toString());
        // A second share sends the same content URI again.
        activity.shareButton.performClick();
        sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // The second story's URL answers 404, so its download fails. The failure shows a toast,
        // leaves storyFileName null and makes the actions visible again.
        activity.skipButton.performClick();
        activity.downloadButton.performClick();
        idleUntil(() -> activity.downloadingLayout.getVisibility() == View.GONE);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(activity.storyFileName);
        assertEquals(View.VISIBLE, activity.actionsLayout.getVisibility());
    }

    @Test
    public void finishesWithoutStories() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)
                .putExtra("parceble", new StatusHolder(new ArrayList<>())).putExtra("from", "WhatsApp");
        // create() alone is enough: with an empty list the activity is already finishing once
        // onCreate returns.
        assertTrue(Robolectric.buildActivity(StatusActivity.class, intent).create().get().isFinishing());
    }
}
