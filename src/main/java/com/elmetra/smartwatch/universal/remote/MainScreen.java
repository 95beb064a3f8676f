/*
 * Main activity: it shows the settings fragment, starts the licence check, probes the IR hardware,
 * and starts ListenerService. The licence result reaches setIrEnabled, which posts
 * IrEnabledRunnable to uiHandler; that runnable sets the static irEnabled flag, which
 * ListenerServiceFromWear reads before sending. IR probing tries CIRControl, then the "irda"
 * system service through reflection, then ConsumerIrManager in detectIrSupport. Each step stops at
 * the first one that throws nothing and stores its results in static fields read elsewhere. The
 * remaining methods build the dialogs for the unlicensed state, announcements, licence errors,
 * choosing the IR method and missing IR.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.a.a.a_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.htc.circontrol.CIRControl;

import java.lang.reflect.Method;

public class MainScreen extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener {
    /**
     * irdaService and irsendMethod are set by initIrda; irsendMethod stays null when the service
     * lacks write_irsend.
     */
    static Object irdaService;
    static Method irsendMethod;
    /**
     * Set only by detectIrSupport, which runs only when both earlier IR paths fail.
     */
    static ConsumerIrManager consumerIr;
    static CIRControl cirControl;
    private static final String publicKey = "YOUR_LICENSE_PUBLIC_KEY";
    Intent serviceIntent;

    /**
     * Becomes true only when detectIrSupport finds the platform manager and it reports an emitter;
     * it stays false if an earlier IR path succeeded.
     */
    static boolean irEmitterFound = false;
    /**
     * Set true on 5.x and 4.4.3, and on 4.4.4 when "ir_method" is "1" (the default); other
     * releases keep the previous value.
     */
    static boolean legacyIrMode = false;
    /**
     * Set by IrEnabledRunnable from the licence answer. ListenerServiceFromWear sends no IR until a
     * licence allows it.
     */
    static boolean irEnabled = false;

    private static com.a.a.a.d legacyLicenseChecker = null;

    /**
     * True only when onCreate's last fallback created legacyLicenseChecker.
     */
    static boolean checkerReady = false;

    // Placeholder salt for the license obfuscator.
    private static final byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private com.google.android.a.a.n licenseCallback;

    static Handler handler = new CirHandler();
    private com.google.android.a.a.j licenseChecker;

    /**
     * Created in onCreate on the main thread, so setIrEnabled must not be called before onCreate.
     */
    private Handler uiHandler;
    public com.a.a.a.m licenseListener = new LicenseResultListener(this);

    public static void showUnlicensedDialog(Context mContext, String marketUrl) {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(mContext);
        // The title is followed by a space, but the two body strings are joined with no space
        // between them.
        String message = mContext.getString(R.string.unlicensed_dialog_title) + " " + mContext.getString(R.string.unlicensed_dialog_body) + mContext.getString(R.string.unlicensed_dialog_body2);
        alert_box.setMessage(message);

        alert_box.setCancelable(true);
        // The buy button opens marketUrl through OpenUrlListener; the dialog can also be
        // cancelled.
        alert_box.setPositiveButton(mContext.getString(R.string.unlicensed_dialog_buy_button), new OpenUrlListener(marketUrl, mContext));

        alert_box.setNegativeButton(mContext.getString(R.string.unlicensed_dialog_close),
                new CancelListener());

        AlertDialog alert = alert_box.create();
        alert.show();
    }

    public static void showMessageDialog(Context mContext, String message, String marketUrl) {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(mContext);
        alert_box.setTitle(mContext.getString(R.string.app_announcement));
        alert_box.setMessage(message);
        alert_box.setCancelable(true);
        alert_box.setPositiveButton(mContext.getString(R.string.app_goto), new OpenUrlListener(marketUrl, mContext));

        alert_box.setNegativeButton(mContext.getString(R.string.unlicensed_dialog_close),
                new CancelListener());

        AlertDialog alert = alert_box.create();
        alert.show();
    }

    void setIrEnabled(final boolean enabled) {
        // Posting makes the flag change run on the main thread, whatever thread calls this.
        uiHandler.post(new IrEnabledRunnable(this, enabled));
    }

    final void showLicenseDialog( int reason ) {
        // Reason 1 shows the licence text with a buy button; any other value shows the connection
        // error with a retry button, and LicenseRetryListener is told which one.
        boolean isRemote = reason == 1;

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper( this, android.R.style.Theme_Holo_Light ));
        // The dialog cannot be cancelled, and key presses go through KeyBlockListener.
        builder
                .setTitle( R.string.license_dialog_title )
                .setCancelable( false )
                .setOnKeyListener( new KeyBlockListener(this) )
                .setMessage(isRemote ? R.string.license_dialog_body : R.string.connection_error_message)
                .setPositiveButton(isRemote ? R.string.license_buy_button : R.string.button_retry ,
                        new LicenseRetryListener( this, isRemote ) )
                .setNegativeButton( R.string.license_close_button, new LicenseExitListener(this) )
                .create();
        builder.show();
    }

    final void checkLicense() {
        // Needs licenseChecker and licenseCallback, both of which are assigned in onCreate before
        // the first call.
        licenseChecker.a(licenseCallback);
    }

    public void showIrMethodDialog(){
        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);

        TextView title = new TextView(this);
        title.setText(getString(R.string.ir_method_dialog_title) + "\n" + "\n" + getString(R.string.no_ir_dialog_body));
        title.setTextSize(14);
        // Padding is given in pixels, not density-independent units.
        title.setPadding(60, 60, 60, 60);

        alert_box.setCustomTitle(title);
        alert_box.setCancelable(true);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference is stored as a string, so "1" selects index 1; a non-numeric stored value
        // would throw NumberFormatException here.
        alert_box.setSingleChoiceItems(R.array.ir_methods, Integer.parseInt(sharedPref.getString("ir_method", "1")),
                new IrMethodSelectListener(this, sharedPref));

        AlertDialog alert = alert_box.create();
        alert.show();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

    }

    public void showNoIrDialog(){
        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
        alert_box.setTitle(getString(R.string.no_ir_dialog_title));
        alert_box.setMessage(getString(R.string.no_ir_not_recognised_dialog_body));
        alert_box.setCancelable(true);
        alert_box.setPositiveButton(getString(R.string.open_settings), new OpenSettingsListener(this));
        AlertDialog alert = alert_box.create();
        alert.show();
    }
    public void startCirControl(){
        // Throws a RuntimeException where the HTC API is unavailable, and onCreate relies on that
        // to fall through to initIrda.
        cirControl = new CIRControl(getApplicationContext(), handler);
        cirControl.start();
    }
    public void initIrda(){
        // When no "irda" service exists this returns null, and getClass then throws the
        // NullPointerException that onCreate catches to move on to detectIrSupport.
        irdaService = getSystemService("irda");
        Class<?> irdaClass = irdaService.getClass();
        try {
            irsendMethod = irdaClass.getMethod("write_irsend", String.class);
        } catch (NoSuchMethodException e) {
            // A missing write_irsend leaves irsendMethod null but does not lead on to
            // detectIrSupport.
            e.printStackTrace();
        }
    }

    public void detectIrSupport(){

        // Assumed true, then cleared if ConsumerIrManager is missing on this release or reports no
        // emitter.
        irEmitterFound = true;
        try {
            consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        } catch( NoClassDefFoundError e ) {
            irEmitterFound = false;
        }
        if ( irEmitterFound ) {
            irEmitterFound = consumerIr.hasIrEmitter();
        }
        String osVersion = Build.VERSION.RELEASE;
        // The prefix check matches any 5.x release, such as "5.0" or "5.1.1".
        if(osVersion.startsWith("5") || osVersion.equals("4.4.3")){
            legacyIrMode = true;
        } else if(osVersion.equals("4.4.4")){
            if(PreferenceManager.getDefaultSharedPreferences(this).getString("ir_method", "1").equals("1")) {
                legacyIrMode = true;
            } else{
                legacyIrMode = false;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it, so no duplicate is added.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, new SettingsFragment())
                    .commit();
        }
        uiHandler = new Handler();

        // The ANDROID_ID is passed, together with the package name, into the licence checker's
        // setup.
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        licenseCallback = new LicenseCallback(this);

        licenseChecker = new com.google.android.a.a.j(this, new com.google.android.a.a.u( this,
                new a_2(salt, getPackageName(), deviceId) ), publicKey);

        // Runs only after licenseCallback and licenseChecker are both assigned above.
        checkLicense();
        // Try the HTC IR API first, then the legacy "irda" service, then the platform IR manager.
        try {
            startCirControl();
        } catch(RuntimeException e){
            try {
                initIrda();
            } catch(NullPointerException npe){
                detectIrSupport();
                if(!irEmitterFound) {
                    // Reached only when no IR path worked: checkerReady is set if the second
                    // checker could be created, and otherwise the no-IR dialog is shown.
                    legacyLicenseChecker = null;
                    if (com.a.a.a.d.a(this)) {
                        legacyLicenseChecker = com.a.a.a.d.a(this, licenseListener);
                    }
                    if (legacyLicenseChecker != null) {
                        checkerReady = true;
                    } else {
                        showNoIrDialog();
                    }
                }
            }
        }

        serviceIntent = new Intent(this, ListenerService.class);
        // Runs on every onCreate, including recreation; startService on a running service does not
        // create a second instance.
        startService(serviceIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The IR method menu appears only on 4.4.4, the one release where detectIrSupport reads
        // "ir_method".
        if(android.os.Build.VERSION.RELEASE.equals("4.4.4")){
            getMenuInflater().inflate(R.menu.main_screen, menu);
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        licenseChecker.a();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.ir_method_settings:
                showIrMethodDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
