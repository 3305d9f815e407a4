/*
 * Tests the WhatsApp status grid, which reads WhatsApp/Media/.Statuses on the emulated external
 * storage. status writes a file of zero bytes with the given size and sets its modification time,
 * so each test decides the order and which files are empty. open grants storage permission first;
 * the last test leaves it ungranted so that the request goes through Dexter's activity and is
 * denied.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.photocompany.storystatus.Activity.ShareActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppAllStatusTest {
    final File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /**
     * Sizes and times are chosen per file: a size of 0 makes an empty file, and only the order of
     * the times matters.
     */
    File status(String name, int size, long modified) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    WhatsAppAllStatus open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(WhatsAppAllStatus.class);
    }

    @Test
    public void listsNonEmptyStatusesNewestFirstAndOpensOne() throws Exception {
        folder.mkdirs();
        File old = status("old.jpg", 10, 1000000);
        File video = status("new.mp4", 10, 3000000);
        File middle = status("middle.jpg", 10, 2000000);
        status("empty.jpg", 0, 4000000);
        WhatsAppAllStatus activity = open();
        // Expected order is newest first: new.mp4 (3000000), middle.jpg (2000000), old.jpg
        // (1000000). empty.jpg is the newest but has zero bytes, so it is left out.
        assertEquals(Arrays.asList(video.getPath(), middle.getPath(), old.getPath()), activity.statusPaths);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_nowpstory_found).getVisibility());

        File added = status("added.jpg", 10, 5000000);
        // A file added after opening appears only after a refresh. It is the newest, so it comes
        // first and the count goes from 3 to 4.
        activity.findViewById(R.id.whatsappRefreshButton).performClick();
        assertEquals(added.getPath(), activity.statusPaths.get(0));
        assertEquals(4, activity.adapter.getItemCount());

        RecyclerView grid = activity.findViewById(R.id.whatsappRecycleView);
        // An explicit measure and layout at 1080x1920 gives the grid laid-out holders, so the one
        // at position 1 can be found.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // After the refresh, position 1 is new.mp4, so the intent must carry its path and ".mp4".
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getPath(), started.getStringExtra("MY_FILE"));
        assertEquals(".mp4", started.getStringExtra("file_type"));
    }

    @Test
    public void showsTheEmptyTextWithoutAStatusFolder() {
        WhatsAppAllStatus activity = open();
        // Without the folder, the list stays empty and the no-story text is shown.
        assertEquals(0, activity.statusPaths.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nowpstory_found).getVisibility());
    }

    @Test
    public void saysSoWhenPermissionIsDenied() {
        WhatsAppAllStatus activity = Robolectric.setupActivity(WhatsAppAllStatus.class);
        // Without the permission, opening the grid starts DexterActivity. Building that activity
        // from the recorded intent and denying the request drives the rejection path.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // On denial the grid shows a toast containing "Permission Rejected" and loads no paths.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Permission Rejected"));
        assertEquals(0, activity.statusPaths.size());
    }
}
