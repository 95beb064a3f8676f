package com.htc.circontrol;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

/**
 * Stand-in for HTC's IR control (CIRControl), a device that only HTC phones have. It reports each
 * transmission to its Handler as a Message: what MSG_TRANSMITTED, arg1 the carrier frequency, obj
 * the pattern.
 */
public class CIRControl {
    public static final int MSG_TRANSMITTED = 1;
    private final Handler handler;

    public CIRControl(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Throws a RuntimeException on a device that is not an HTC. */
    public void start() {
        if (!"HTC".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new RuntimeException("No HTC IR control on " + Build.MANUFACTURER);
        }
    }

    /** Transmits a carrier frequency in Hz and a pattern of on and off lengths. */
    public void transmitIr(int frequency, int[] pattern) {
        handler.obtainMessage(MSG_TRANSMITTED, frequency, 0, pattern).sendToTarget();
    }
}
