/*
 * Builds a screen with a text field, a list and a Clear button. In onCreate it attaches a click
 * listener to the button and registers a broadcast receiver for the scanner action; onDestroy
 * unregisters that same receiver. The adapter and the field are private, and the static access$200
 * and access$300 methods hand them to other classes in the package.
 */
package com.talrovik.scantest_jar;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.talrovik.scantest_jar.broadcast.SystemBroadCast;

/**
 * Scanner test screen: each scanner-service broadcast appends its data to the list, and Clear
 * empties the list and the text field that the scanner's keyboard mode types into.
 */
public class MainActivity extends Activity {
    private ArrayAdapter<String> scans;
    private EditText scanText;
    /**
     * Kept so that onDestroy unregisters the very instance onCreate registered; it stays null
     * until onCreate runs.
     */
    private MainActivity$3 scanReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        scanText = findViewById(R.id.scan_text);
        // The adapter starts empty, and simple_list_item_1 shows each string as one text row in
        // insertion order.
        scans = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.scan_list)).setAdapter(scans);
        findViewById(R.id.btn_clear).setOnClickListener(new MainActivity$2(this));
        scanReceiver = new MainActivity$3(this);
        // Only intents whose action equals SCN_CUST_ACTION_SCODE reach the receiver.
        registerReceiver(scanReceiver, new IntentFilter(SystemBroadCast.SCN_CUST_ACTION_SCODE));
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onCreate having run.
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    // The scans shown in the list.
    static ArrayAdapter<String> access$200(MainActivity activity) {
        return activity.scans;
    }

    static EditText access$300(MainActivity activity) {
        return activity.scanText;
    }
}
