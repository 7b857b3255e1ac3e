/*
 * Declares a broadcast receiver whose onReceive ignores the context and intent it receives.
 */
package com.valrinia.appnumber69;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CoNNEctt extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
