/*
 * Lists the status files in the WhatsApp ".Statuses" folder on external storage, newest first, in
 * a grid. onCreate sets two preference flags and works out the column count from a measured list
 * item. It then asks for storage write permission through Dexter and loads the files once
 * permission is granted. The refresh button and onResume clear the shared statusPaths list, notify
 * the adapter and call loadStatuses again. loadStatuses refills that same list in place and
 * attaches the adapter again.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.other.ImmersiveAppCompatActivity;

import app.shared.prefs.util.PrefUtils;
import app.story.saver.status.core.ui.adapter.StatusListAdapter;
import app.story.saver.status.core.config.AppConstants;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class WhatsAppAllStatus extends ImmersiveAppCompatActivity {
    /**
     * The list the adapter was built on, so it must be cleared and refilled rather than replaced,
     * or the adapter would keep showing the old list.
     */
    public ArrayList<String> statusPaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView refreshButton;
    public StatusListAdapter adapter;
    public TextView emptyText;

    /**
     * Reads the folder, keeps non-empty files in statusPaths in newest-first order, and sets the
     * empty-text visibility to match.
     */
    public void loadStatuses() {
        try {
            // listFiles returns null when the folder is missing or can't be read, which leads to
            // the empty text below.
            File[] allstatus = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses")
                    .listFiles();
            if (allstatus != null) {
                // Sorted by last-modified time, newest first.
                Arrays.sort(allstatus, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                statusPaths.clear();
                // With an empty folder the loop never runs, so the empty text is shown below.
                if (allstatus.length != 0) {
                    for (File file : allstatus) {
                        String statusPath = file.toString();
                        // skip empty (still downloading) status files
                        if (new File(statusPath).length() > 0) {
                            statusPaths.add(statusPath);
                        }
                        // The visibility and adapter are reset on every pass, so the final state
                        // reflects the whole list. For example, with three files where only the
                        // first is empty, the text shows after the first pass and hides after the
                        // second.
                        if (statusPaths.size() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                            Log.e("tessa", "whatsappStatusList all " + statusPaths.size());
                        } else {
                            emptyText.setVisibility(View.GONE);
                            Log.e("tessa", "whatsappStatusList e all " + statusPaths.size());
                        }
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }

            } else {
                emptyText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app_all_status);
        // Turns the primary flag off and the secondary flag on each time this screen is created.
        PrefUtils.putBoolean(this, AppConstants.PRIMARY_FLAG_KEY, false);
        PrefUtils.putBoolean(this, AppConstants.SECONDARY_FLAG_KEY, true);
        this.refreshButton = findViewById(R.id.whatsappRefreshButton);
        emptyText = findViewById(R.id.tv_nowpstory_found);
        recyclerView = findViewById(R.id.whatsappRecycleView);
        adapter = new StatusListAdapter(this, statusPaths);
        recyclerView.setHasFixedSize(true);
        // measure one list item to work out how many columns fit on screen
        View statusListItem = View.inflate(this, R.layout.whatsapp_status_list_item, null);
        statusListItem.measure(0, 0);
        int itemWidth = statusListItem.getMeasuredWidth();
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Worked numbers: a 1080 px display with 250 px items gives 4 columns and a remainder of
        // 80.
        int NO_OF_COLUMNS = displayWidth / itemWidth;
        int remainder = displayWidth - (NO_OF_COLUMNS * itemWidth);
        // The remainder is always smaller than one item, so an extra column is added only when it
        // falls within 15 px of a full item. For example, a 1190 px display with 300 px items
        // gives 3 columns and a remainder of 290, which is more than 285, so there are 4 columns.
        if (remainder > itemWidth - 15) {
            NO_OF_COLUMNS++;
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, NO_OF_COLUMNS, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        // Loading waits for this result on first creation. onResume still calls loadStatuses
        // without it, and if the folder can't be listed, that call shows the empty text.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        loadStatuses();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial nothing is loaded, and the toast says whether the denial is
                        // permanent.
                        if (response.isPermanentlyDenied()) {
                            Toast.makeText(WhatsAppAllStatus.this, "Permenantly Permission Rejected ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Toast.makeText(WhatsAppAllStatus.this, "Temporory Permission Rejected ", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system request without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
        refreshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing and notifying first empties the grid right away, before the folder is
                // read again.
                statusPaths.clear();
                adapter.notifyDataSetChanged();
                loadStatuses();

            }
        });
    }

    @Override
    public void onResume() {
        // Reloads on every return to this screen, so statuses that arrived while it was in the
        // background appear.
        super.onResume();
        statusPaths.clear();
        this.adapter.notifyDataSetChanged();
        loadStatuses();

    }

}
