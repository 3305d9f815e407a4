package com.cydanex.name.art.maker.photocompany.storystatus;

import android.content.Intent;
import android.os.Bundle;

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
        findViewById(R.id.openStatuses).setOnClickListener(view ->
                startActivity(new Intent(this, WhatsAppAllStatus.class)));
    }
}
