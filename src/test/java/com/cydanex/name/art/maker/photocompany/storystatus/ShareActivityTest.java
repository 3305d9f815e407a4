/*
 * Tests the share screen. Each test writes a small JPEG to this test's external storage and opens
 * ShareActivity with the same "MY_FILE" and "file_type" extras the grid sends. It then checks
 * which view is visible and what each button sends. sentBy clicks a button and unwraps the chooser
 * to its ACTION_SEND intent.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.photocompany.storystatus.Activity.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** Native graphics: ImageView.setImageURI decodes the file through ImageDecoder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /** FileProvider keeps its roots in a static cache, but every test has its own external storage. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is read by its private name, so this setup depends on FileProvider's internals
        // and throws NoSuchFieldException if that name changes.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    ShareActivity open(File file, String type) throws Exception {
        // The file always holds JPEG bytes, even when it is opened as ".mp4"; between the two
        // tests only its name and the file_type extra differ.
        Files.write(file.toPath(), TestSupport.jpeg(0xff0000));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("MY_FILE", file.getPath()).putExtra("file_type", type);
        // setup() runs create, start, resume and visible, so the views exist and are shown before
        // any assertion.
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    Intent sentBy(ShareActivity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the intent out of the queue. Each call therefore sees only
        // what this click started; if the click starts nothing, the result is null and the next
        // line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        return sent;
    }

    @Test
    public void showsAnImageAndSharesIt() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "story.jpg");
        ShareActivity activity = open(file, ".jpg");
        assertEquals(View.VISIBLE, activity.finalImage.getVisibility());
        assertEquals(View.GONE, activity.finalVideo.getVisibility());

        Intent instagram = sentBy(activity, R.id.instagram);
        assertEquals("image/jpg", instagram.getType());
        Uri content = Uri.parse("content://" + activity.getPackageName() + "/external/story.jpg");
        assertEquals(content, instagram.getParcelableExtra(Intent.EXTRA_STREAM));
        // The WhatsApp and Facebook buttons address the send intent to those packages; the package
        // of the Instagram intent is not checked.
        assertEquals("com.whatsapp", sentBy(activity, R.id.whatsapp).getPackage());
        assertEquals("com.facebook.katana", sentBy(activity, R.id.facebook).getPackage());
        Uri shared = sentBy(activity, R.id.share).getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the shared URI through the content resolver and comparing bytes proves the URI
        // resolves to the written file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), activity.getContentResolver().openInputStream(shared).readAllBytes());

        // The home button must lead back to the launcher.
        activity.findViewById(R.id.home_act).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playsAVideoAndSendsItAsMp4() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "story.mp4");
        ShareActivity activity = open(file, ".mp4");
        assertEquals(View.VISIBLE, activity.finalVideo.getVisibility());
        assertEquals(View.GONE, activity.finalImage.getVisibility());
        // The video is played from a file URI of the path, not from the content URI used for
        // sharing.
        assertEquals(Uri.fromFile(file).toString(), shadowOf(activity.finalVideo).getVideoURIString());
        // START means playback was started when the screen opened, without any tap.
        assertEquals(ShadowVideoView.START, shadowOf(activity.finalVideo).getCurrentVideoState());
        // Every button checked here must send video/mp4 for this file; the Facebook button is not
        // checked for video.
        assertEquals("video/mp4", sentBy(activity, R.id.instagram).getType());
        assertEquals("video/mp4", sentBy(activity, R.id.share).getType());
        assertEquals("video/mp4", sentBy(activity, R.id.whatsapp).getType());
    }
}
