package com.valrinia.appnumber69;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen whose only action is the back button.
 */
public class Javayva2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery2twoa);

        getWindow().setFlags(1024, 1024);

        getWindow().getDecorView().setSystemUiVisibility(4098);

        findViewById(R.id.back).setOnClickListener(view -> {
            // Closes this screen and returns to the one beneath it.
            finish();
        });
    }
}
