/*
 * Hosts the watch remote: a ViewPager of five button pages whose buttons are filled by loadButton
 * from files in the private buttons_watch directory that ListenerServiceWear writes. A tap reaches
 * sendButtonPress, which starts a ButtonPressSender thread that messages the connected node
 * through the shared static googleApiClient. onCreate builds the client, starts a background node
 * lookup and the listener service; onStart connects the client and onStop disconnects it.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.widget.Button;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

public class MainActivity extends Activity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        DataApi.DataListener {
    /**
     * Maps the icon names found on the second line of a button file to drawables, scanned in order
     * by loadButton; the "default" entry with resource 0 is never decoded there, since that name
     * takes the no-icon branch.
     */
    static final IconEntry[] buttonIcons = {
        new IconEntry(R.drawable.icon_power_1, "icon_power_1"),
        new IconEntry(R.drawable.icon_power_2, "icon_power_2"),
        new IconEntry(R.drawable.icon_power_3, "icon_power_3"),
        new IconEntry(R.drawable.icon_power_4, "icon_power_4"),
        new IconEntry(R.drawable.icon_power_5, "icon_power_5"),
        new IconEntry(R.drawable.icon_volume_up_1, "icon_volume_up_1"),
        new IconEntry(R.drawable.icon_volume_up_2, "icon_volume_up_2"),
        new IconEntry(R.drawable.icon_volume_down_1, "icon_volume_down_1"),
        new IconEntry(R.drawable.icon_volume_down_2, "icon_volume_down_2"),
        new IconEntry(R.drawable.icon_channel_up_1, "icon_channel_up_1"),
        new IconEntry(R.drawable.icon_channel_down_1, "icon_channel_down_1"),
        new IconEntry(R.drawable.icon_channel_up_2, "icon_channel_up_2"),
        new IconEntry(R.drawable.icon_channel_down_2, "icon_channel_down_2"),
        new IconEntry(R.drawable.icon_mute_1, "icon_mute_1"),
        new IconEntry(R.drawable.icon_mute_2, "icon_mute_2"),
        new IconEntry(R.drawable.icon_menu_1, "icon_menu_1"),
        new IconEntry(R.drawable.icon_menu_2, "icon_menu_2"),
        new IconEntry(R.drawable.icon_menu_3, "icon_menu_3"),
        new IconEntry(R.drawable.icon_menu_4, "icon_menu_4"),
        new IconEntry(R.drawable.icon_menu_5, "icon_menu_5"),
        new IconEntry(R.drawable.icon_enter_1, "icon_enter_1"),
        new IconEntry(R.drawable.icon_enter_2, "icon_enter_2"),
        new IconEntry(R.drawable.icon_enter_3, "icon_enter_3"),
        new IconEntry(R.drawable.icon_exit_1, "icon_exit_1"),
        new IconEntry(R.drawable.icon_exit_2, "icon_exit_2"),
        new IconEntry(R.drawable.icon_exit_3, "icon_exit_3"),
        new IconEntry(R.drawable.icon_arrow_up_1, "icon_arrow_up_1"),
        new IconEntry(R.drawable.icon_arrow_up_2, "icon_arrow_up_2"),
        new IconEntry(R.drawable.icon_arrow_down_1, "icon_arrow_down_1"),
        new IconEntry(R.drawable.icon_arrow_down_2, "icon_arrow_down_2"),
        new IconEntry(R.drawable.icon_arrow_left_1, "icon_arrow_left_1"),
        new IconEntry(R.drawable.icon_arrow_left_2, "icon_arrow_left_2"),
        new IconEntry(R.drawable.icon_arrow_right_1, "icon_arrow_right_1"),
        new IconEntry(R.drawable.icon_arrow_right_2, "icon_arrow_right_2"),
        new IconEntry(0, "default")
    };
    /**
     * The five pages in pager order, each also added to the adapter in onCreate; the fourth is a
     * RemoteFragment.
     */
    private ButtonGroup0Fragment group0Fragment;
    private ButtonGroup1Fragment group1Fragment;
    private ButtonGroup2Fragment group2Fragment;
    private RemoteFragment group3Fragment;
    private ButtonGroup4Fragment group4Fragment;
    /**
     * Static so the sender and lookup threads can reach it without an activity; every onCreate
     * rebuilds it, so the latest activity's client replaces any earlier one.
     */
    static GoogleApiClient googleApiClient;
    /**
     * Written by NodeLookupTask and by ButtonPressSender on background threads; null until a
     * lookup finds a node.
     */
    Node connectedNode;
    
    /**
     * Edge length in pixels for button icons, set in onCreate from 50 dp; loadButton reads it, so
     * it must be set before any page stub inflates.
     */
    static int iconSizePx;
    
    private File buttonsDir;

    /**
     * Blocks on await, so it must run off the main thread, as both callers do. It calls connect()
     * itself because the startup lookup can run before onStart connects the client, and returns
     * the first node listed or null when none is connected.
     */
    static Node findConnectedNode() {
        googleApiClient.connect();
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
        
        Iterator<Node> it = nodes.getNodes().iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }
    
    @Override
    public void onConnectionSuspended(int i) {
    }
    
    /**
     * Registers this activity as data listener only once the connection is up; onStop removes it.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Wearable.DataApi.addListener(googleApiClient, this);
    }
    
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
    

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    /**
     * Each press gets its own thread, so quick presses are not kept in order on the way out.
     */
    public void sendButtonPress(String buttonName) {
        Thread senderThread = new Thread(new ButtonPressSender(this, buttonName));
        senderThread.start();
    }
    
    /**
     * Reads the file named after the button: the first line becomes the text, the second an icon
     * name looked up in buttonIcons. With no file the button is faded to 0.3 alpha, made
     * unclickable, loses its touch listener and has its padding cleared.
     */
    public void loadButton(String buttonName, Button button) {
        File buttonFile = new File(buttonsDir, buttonName);
        Context context = button.getContext();
        if (buttonFile.exists()) {
            try (FileInputStream fis = new FileInputStream(buttonFile);
                 BufferedReader r = new BufferedReader(new InputStreamReader(fis))) {
                button.setText(r.readLine());
                String buttonIconName = r.readLine();
                // "default" means no icon and clears the padding; any other name matching no entry
                // leaves the button without an icon and with its padding unchanged.
                if (!buttonIconName.equals("default")) {
                    for (int i = 0, len = buttonIcons.length; i < len; i++) {
                        if (buttonIconName.equals(buttonIcons[i].iconName)) {
                            Bitmap bitmap = ((BitmapDrawable)context.getResources().getDrawable(buttonIcons[i].iconResId)).getBitmap();
                            // Scaled to an iconSizePx square, e.g. 100 by 100 pixels at density 2,
                            // and placed above the text.
                            BitmapDrawable icon = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, iconSizePx, iconSizePx, true));
                            button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                        }
                    }
                } else {
                    button.setPadding(0, 0, 0, 0);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            button.setAlpha(0.3f);
            button.setClickable(false);
            button.setOnTouchListener(null);
            button.setPadding(0, 0, 0, 0);
        }
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Same directory name ListenerServiceWear uses, so both work on the same button files;
        // getDir creates it when absent.
        buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);

        ViewPager pager = (ViewPager)findViewById(R.id.pager);
        RemotePagerAdapter pagerAdapter = new RemotePagerAdapter(getFragmentManager());
        
        // Add order sets page order: positions 0 to 4 hold groups 0, 1, 2, the RemoteFragment and
        // group 4.
        group0Fragment = new ButtonGroup0Fragment(this);
        pagerAdapter.addFragment(group0Fragment);
        group1Fragment = new ButtonGroup1Fragment(this);
        pagerAdapter.addFragment(group1Fragment);
        group2Fragment = new ButtonGroup2Fragment(this);
        pagerAdapter.addFragment(group2Fragment);
        group3Fragment = new RemoteFragment(this);
        pagerAdapter.addFragment(group3Fragment);
        group4Fragment = new ButtonGroup4Fragment(this);
        pagerAdapter.addFragment(group4Fragment);
        
        
        pager.setAdapter(pagerAdapter);

        // setup the API client
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // get the node we will use
        Thread nodeLookupThread = new Thread(new NodeLookupTask(this));
        // Started only after googleApiClient is built, because findConnectedNode reads that static
        // field; the lookup blocks, so it runs on this thread instead of the main one.
        nodeLookupThread.start();
        
        // 50 dp times the display density, truncated by the cast, e.g. 75 pixels at density 1.5.
        iconSizePx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, this.getResources().getDisplayMetrics());
        
        Intent servIntent = new Intent(MainActivity.this, ListenerServiceWear.class);
        this.startService(servIntent);
        
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Connects each time the activity starts; onConnected then adds the data listener.
        googleApiClient.connect();
    }
    

    @Override
    protected void onStop() {
        // When the client is not connected, the listener is neither removed nor the client
        // disconnected here.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Wearable.DataApi.removeListener(googleApiClient, this);
            googleApiClient.disconnect();
        }
        super.onStop();
    }
    
}
