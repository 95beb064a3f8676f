/*
 * Mirrors button definitions pushed by broadcast into ListenerService.buttonsDir and relays each
 * change to the watch as a Wearable message. Only names in service.buttonNames are accepted; a
 * null data extra deletes, otherwise the button file is overwritten and the codes file written or
 * removed. Every message is sent from a new thread, so the blocking send never runs on the
 * receiver's thread.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Receives the button set-ups of the remote app that owns the buttons: extras "button" (the id),
 * "data" (the button file) and "codes" (one code a line). It keeps the files in buttons_watch and
 * forwards them to the watch. Without "button" it opens the watch's remote.
 */
class SmartwatchReceiver extends BroadcastReceiver {
    final ListenerService service;

    SmartwatchReceiver(ListenerService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String button = intent.getStringExtra("button");
        if (button == null) {
            send("/com.elmetra.smartwatch.universal.remote.startActivity", new byte[0]);
            return;
        }
        // Unknown names are dropped without a message, so a broadcast for button999 writes no file
        // and reaches no watch.
        if (!Arrays.asList(service.buttonNames).contains(button)) {
            return;
        }
        String data = intent.getStringExtra("data");
        String codes = intent.getStringExtra("codes");
        File buttonFile = new File(ListenerService.buttonsDir, button);
        // The codes file is the button name with "codes" appended, e.g. button001codes.
        File codesFile = new File(ListenerService.buttonsDir, button + "codes");
        if (data == null) {
            // Both files go, so a later press finds no stale codes; the delete message carries the
            // button name as its payload.
            buttonFile.delete();
            codesFile.delete();
            send("/com.elmetra.smartwatch.universal.remote.deleteButton", button.getBytes());
            return;
        }
        try {
            write(buttonFile, data);
            if (codes != null) {
                write(codesFile, codes);
            } else {
                // Without a codes extra an earlier codes file is removed, so a press is not served
                // from old codes.
                codesFile.delete();
            }
        } catch (IOException e) {
            // A failed write is only printed; the add message below is still sent.
            e.printStackTrace();
        }
        // The button id ends the path, e.g. ...addButton.button001, and the payload is the button
        // file's text.
        send("/com.elmetra.smartwatch.universal.remote.addButton." + button, data.getBytes());
    }

    private static void write(File file, String text) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        // getBytes uses the platform default charset, as do the other getBytes calls here.
        fos.write(text.getBytes());
        fos.close();
    }

    private void send(String path, byte[] data) {
        new Thread(new WatchMessageSender(service, path, data)).start();
    }
}
