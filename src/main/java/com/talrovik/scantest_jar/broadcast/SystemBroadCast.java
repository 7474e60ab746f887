package com.talrovik.scantest_jar.broadcast;

/** <p>描述：系统广播<p/>
 */
public class SystemBroadCast {
    // Action of the broadcast sent by the scanner service
    public static final String SCN_CUST_ACTION_SCODE = "com.android.server.scannerservice.broadcast";
    // Extra key holding the scanned data in that broadcast
    public static final String SCN_CUST_EX_SCODE = "scannerdata";

}
