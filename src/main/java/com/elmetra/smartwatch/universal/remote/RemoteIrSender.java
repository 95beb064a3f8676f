/*
 * Turns text IR codes into transmissions: parseCode checks and splits a code, readCodes loads a
 * file of codes, sendCode picks the backend from MainScreen's static fields, and sendCodesFile
 * feeds each line to sendCode. The backend is chosen on every call, so a change to those fields
 * takes effect on the next code.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends IR codes through the backend that MainScreen found: the "irda" service's write_irsend,
 * else ConsumerIrManager. A code is "frequency,count,count,...": the carrier in Hz, then on and
 * off lengths in carrier cycles.
 */
class RemoteIrSender {
    final Context context;

    RemoteIrSender(Context context) {
        this.context = context;
    }

    /**
     * Returns the carrier frequency followed by the counts, or null for a missing or malformed
     * code.
     */
    static int[] parseCode(String code) {
        if (code == null) {
            return null;
        }
        // split drops trailing empty strings, so "38000,1,2," gives three parts; a blank code
        // gives one part and is rejected below.
        String[] parts = code.trim().split(",");
        // A frequency without counts, such as "38000", is rejected.
        if (parts.length < 2) {
            return null;
        }
        int[] numbers = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                // Each part is trimmed, so "38000, 19, 38" parses; one non-number, such as the "x"
                // in "38000,x", makes the whole code null.
                numbers[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    /** The codes of a codes file, one a line, in order. */
    static List<String> readCodes(File dir, String name) {
        // A missing or unreadable file yields the lines read before the error, possibly none;
        // blank lines are kept and later rejected by parseCode.
        List<String> codes = new ArrayList<String>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(dir, name)));
            String line;
            while ((line = reader.readLine()) != null) {
                codes.add(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return codes;
    }

    /**
     * The "irda" service takes the code as it is. ConsumerIrManager takes the counts, turned into
     * microseconds in legacy mode.
     */
    void sendCode(String code) {
        // Checking first means a malformed code reaches neither backend, even the "irda" one that
        // takes the raw text.
        int[] numbers = parseCode(code);
        if (numbers == null) {
            return;
        }
        if (MainScreen.irsendMethod != null && MainScreen.irdaService != null) {
            try {
                // Failures are printed and swallowed; the return after the catch keeps the
                // ConsumerIrManager path from sending the code a second time.
                MainScreen.irsendMethod.invoke(MainScreen.irdaService, code);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ConsumerIrManager consumerIr = MainScreen.consumerIr;
        if (consumerIr == null) {
            // Asks the context for the service when MainScreen has not stored one.
            consumerIr = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        }
        int frequency = numbers[0];
        // The copy drops the frequency, and the conversion below changes only this copy.
        int[] pattern = Arrays.copyOfRange(numbers, 1, numbers.length);
        if (MainScreen.legacyIrMode) {
            for (int i = 0; i < pattern.length; i++) {
                // Cycles become microseconds: 19 cycles at 38000 Hz gives 19 * 1000000 / 38000 =
                // 500; the long factor keeps counts of 2148 and above from overflowing int before
                // the division.
                pattern[i] = (int) (pattern[i] * 1000000L / frequency);
            }
        }
        consumerIr.transmit(frequency, pattern);
    }

    void sendCodesFile(File dir, String name) {
        for (String code : readCodes(dir, name)) {
            sendCode(code);
        }
    }
}
