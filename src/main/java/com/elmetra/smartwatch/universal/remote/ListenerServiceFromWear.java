/*
 * Receives messages from the watch and sends the IR signal for the button that was pressed.
 * onCreate tries to start the HTC CIRControl with a shared CirHandler: success sets htcAvailable
 * and starts the HtcIR service, and a RuntimeException selects RemoteIrSender instead. For each
 * message, nothing happens unless MainScreen.irEnabled is set and the path is the
 * watchButtonPressed path. The payload is then used as a button file name inside the private
 * "buttons_watch" directory. A sibling file named with "codes" appended is sent whole; otherwise
 * the sixth line of the button file is sent as one code. The two branches do the same lookup and
 * differ only in which sender they call.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.wearable.WearableListenerService;
import com.google.android.gms.wearable.MessageEvent;
import com.htc.circontrol.CIRControl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class ListenerServiceFromWear extends WearableListenerService {

    /**
     * Set in onCreate and set again on every matching message.
     */
    static File buttonsDir;
    static CIRControl cirControl;
    static Handler handler;
    /**
     * Static, so its value outlives a single service instance within the process; only onCreate
     * sets it.
     */
    private static boolean htcAvailable = false;

    /**
     * Used only when HTC IR is unavailable; it is created in onCreate's fallback or lazily on the
     * first message.
     */
    RemoteIrSender remoteIr;

    static {
        // Created once when the class loads and shared by every CIRControl built here.
        handler = new CirHandler();
    }
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // No IR goes out until a licence allows it.
        if (!MainScreen.irEnabled) {
            return;
        }
        if(htcAvailable){
            // Started on every message so HtcIR is running even if it stopped after onCreate;
            // startService on a running service does not create a second instance.
            Intent htcIntent = new Intent(this, HtcIR.class);
            startService(htcIntent);
            // Messages on any other path are ignored.
            if (messageEvent.getPath().equals("/com.elmetra.smartwatch.universal.remote.watchButtonPressed")) {
                buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
                byte[] idBytes = messageEvent.getData();
                // The payload bytes are decoded with the default charset into a file name such as
                // "button203".
                String idString = new String(idBytes);
                File file = new File(buttonsDir, idString);
                HtcIR htcIr = new HtcIR();
                // The name must resolve to an existing file whose canonical path lies under
                // buttonsDir; a name such as "../x" fails isInsideDir.
                if (file.exists() && isInsideDir(buttonsDir, file)){
                    // For "button203" this looks for "button203codes" in the same directory.
                    File fileCodes = new File(buttonsDir, idString + "codes");
                    if(fileCodes.exists()){
                        htcIr.sendCodesFile(buttonsDir, idString + "codes");
                    } else{
                        try (FileInputStream fileInputStream = new FileInputStream(file);
                             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {

                            // The IR code is stored on the sixth line of the button file.
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();

                            // If the file has fewer than six lines, readLine returns null and that
                            // null is passed to sendCode.
                            String irCode = bufferedReader.readLine();
                            htcIr.sendCode(irCode);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else{
            // Covers an instance whose onCreate did not reach the fallback that creates the
            // sender.
            if(remoteIr == null){
                remoteIr = new RemoteIrSender(this);
            }
            if (messageEvent.getPath().equals("/com.elmetra.smartwatch.universal.remote.watchButtonPressed")) {
                buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
                byte[] idBytes = messageEvent.getData();
                String idString = new String(idBytes);
                File file = new File(buttonsDir, idString);
                if (file.exists() && isInsideDir(buttonsDir, file)){
                    File fileCodes = new File(buttonsDir, idString + "codes");
                    if(fileCodes.exists()){
                        remoteIr.sendCodesFile(buttonsDir, idString + "codes");
                    } else{
                        try (FileInputStream fileInputStream = new FileInputStream(file);
                             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {

                            // The IR code is stored on the sixth line of the button file.
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();
                            bufferedReader.readLine();

                            String irCode = bufferedReader.readLine();
                            remoteIr.sendCode(irCode);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    /**
     * Compares canonical paths, which resolve ".." and symbolic links, so a name cannot step out
     * of dir.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator stops a sibling such as "buttons_watch2" from passing as
            // inside "buttons_watch"; for example, a base of ".../app_buttons_watch" becomes the
            // prefix ".../app_buttons_watch/".
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the button is not sent.
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
        try {
            // Any RuntimeException from constructing or starting CIRControl leads to the
            // RemoteIrSender path below.
            cirControl = new CIRControl(getApplicationContext(), handler);
            cirControl.start();
            htcAvailable = true;
        } catch(RuntimeException re){
            htcAvailable = false;
            remoteIr = new RemoteIrSender(this);
        }
        if(htcAvailable){
            Intent htcIntent = new Intent(this, HtcIR.class);
            startService(htcIntent);
        }
    }

}
