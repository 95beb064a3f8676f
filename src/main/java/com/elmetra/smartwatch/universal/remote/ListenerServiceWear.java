/*
 * Receives Wearable messages in the background and keeps the per-button files that
 * MainActivity.loadButton reads in the private buttons_watch directory. A delete message names the
 * file in its payload, an add message names it in the path suffix and carries the new contents,
 * and a start message opens MainActivity. Both file operations pass isInButtonsDir first.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ListenerServiceWear extends WearableListenerService {
    static File buttonsDir;
    String[] buttonNames = { "button001", "button002", "button003", "button004", "button005", 
                             "button101", "button102", "button103", "button104", "button105", 
                             "button201", "button202", "button203", "button204", "button205", 
                             "button301", "button302", "button303", "button304", "button305",
                             "button401", "button402", "button403", "button404", "button405" };
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
        String messagePath = messageEvent.getPath();
        if (messagePath.equals("/com.elmetra.smartwatch.universal.remote.deleteButton")) { // Delete button
            byte[] byteData = messageEvent.getData();
            String buttonId = new String(byteData);
            File buttonFile = new File(buttonsDir, buttonId);
            if (isInButtonsDir(buttonFile)) {
                buttonFile.delete();
            }
        } else if (messagePath.startsWith("/com.elmetra.smartwatch.universal.remote.addButton.")) { // Add/change button
            // The id is the text after the last dot, e.g. a path ending ".addButton.button101"
            // gives "button101"; an id holding a dot keeps only its last segment.
            String buttonId = messagePath.substring(messagePath.lastIndexOf(".")+1);
            byte[] byteData = messageEvent.getData();
            try {
                File buttonFile = new File(buttonsDir, buttonId);
                if (!isInButtonsDir(buttonFile)) {
                    return;
                }
                // Overwrites any existing file; loadButton expects the label on the first line and
                // the icon name on the second.
                FileOutputStream fos = new FileOutputStream(buttonFile);
                fos.write(byteData);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            };
        } else if (messagePath.equals("/com.elmetra.smartwatch.universal.remote.startActivity")) {
            Intent startIntent = new Intent(this, MainActivity.class);
            // A service context has no task of its own, so starting the activity from here needs
            // FLAG_ACTIVITY_NEW_TASK.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(startIntent);
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
    };

    private static boolean isInButtonsDir(File file) {
        try {
            // The trailing separator makes the directory itself and any sibling whose name starts
            // with the same text fail the prefix test, and canonical paths resolve "..", so an id
            // such as "../x" lands outside and is refused; an IOException also refuses.
            String base = buttonsDir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
