/*
 * Logs each IR report message on the thread of the looper the handler was created on; a report
 * with what 1, arg1 38000 and obj {19, 38} logs "IR report 1: 38000 Hz [19, 38]".
 */
package com.elmetra.smartwatch.universal.remote;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

/**
 * Handed to CIRControl, which reports each IR transmission to it; it logs them.
 */
class CirHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        Log.i("CirHandler", "IR report " + msg.what + ": " + msg.arg1 + " Hz "
                + (msg.obj instanceof int[] ? Arrays.toString((int[]) msg.obj) : String.valueOf(msg.obj)));
    }
}
