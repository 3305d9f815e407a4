/*
 * Launcher screen on the immersive base. onCreate shows activity_main and wires the openStatuses
 * button so that each tap starts WhatsAppAllStatus; the activity keeps no state of its own.
 */
package com.cydanex.name.art.maker.photocompany.storystatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.other.ImmersiveAppCompatActivity;

/**
 * The launcher: one button that opens the WhatsApp status grid.
 */
public class MainActivity extends ImmersiveAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The listener is attached after setContentView, because findViewById needs the inflated
        // layout.
        findViewById(R.id.openStatuses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WhatsAppAllStatus.class));
            }
        });
    }
}
