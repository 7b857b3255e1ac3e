/*
 * Only inflates the mery6sixa layout; the tests expect it to open whenever a connection check
 * finds no network.
 */
package com.valrinia.appnumber69;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Offline screen: tells that there is no internet connection.
 */
public class javayva6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery6sixa);
    }
}
