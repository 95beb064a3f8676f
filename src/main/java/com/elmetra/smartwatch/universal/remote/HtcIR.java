/*
 * Sends IR codes through the static CIRControl held by ListenerServiceFromWear, borrowing parsing
 * and file reading from RemoteIrSender so both backends share one code format. Counts reach
 * CIRControl unchanged, with no legacy microsecond conversion.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.util.Arrays;

/**
 * Sends IR codes through HTC's CIRControl, ListenerServiceFromWear.cirControl, as carrier
 * frequency and counts.
 */
public class HtcIR extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the sending methods are called directly on an
        // instance.
        return null;
    }

    void sendCode(String code) {
        int[] numbers = RemoteIrSender.parseCode(code);
        if (numbers != null) {
            // Element 0 is the frequency and the copy from index 1 is the pattern, so
            // "38000,19,38" sends 38000 and {19, 38}; a malformed code sends nothing.
            ListenerServiceFromWear.cirControl.transmitIr(numbers[0], Arrays.copyOfRange(numbers, 1, numbers.length));
        }
    }

    void sendCodesFile(File dir, String name) {
        for (String code : RemoteIrSender.readCodes(dir, name)) {
            sendCode(code);
        }
    }
}
