/*
 * Listens for a broadcast whose action equals SystemBroadCast.SCN_CUST_ACTION_SCODE, logs its
 * SCN_CUST_EX_SCODE string extra and adds it to the collection reached through
 * MainActivity.access$200. MainActivity$2 clears that same collection. Every method first checks
 * the static $change field and, if a patch is installed, forwards the call through
 * _access$dispatch with a signature string instead of running its own body. access$super maps a
 * method name's hashCode to a private super$ wrapper, so patched code can reach the Object and
 * BroadcastReceiver implementations. Names it does not know raise InstantReloadException.
 */
package com.talrovik.scantest_jar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.talrovik.scantest_jar.broadcast.SystemBroadCast;

public class MainActivity$3 extends BroadcastReceiver {
    /**
     * One static, volatile patch slot shared by all receiver instances; transient keeps it out of
     * serialized state.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 6491809178717972394L;
    /**
     * Stored before the patch check so a patched constructor body sees it.
     */
    public final MainActivity this$0;

    public MainActivity$3(MainActivity this$0) {
        // The volatile field is read once, so the check and the dispatch both use the same patch.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // The patch returns the argument array for the constructor body; slot 0 receives this instance.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/talrovik/scantest_jar/MainActivity$3;Lcom/talrovik/scantest_jar/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/talrovik/scantest_jar/MainActivity$3;Lcom/talrovik/scantest_jar/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        IncrementalChange incrementalChange = $change;
        // The patched version receives this receiver, the context and the intent.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[]{this, context, intent});
            // This early return is what keeps the original body from also running after the patch.
            return;
        }
        String action = intent.getAction();
        // Intents with any other action are ignored without logging.
        if (action.equals(SystemBroadCast.SCN_CUST_ACTION_SCODE)) {
            // Failures while reading, logging or adding the value are printed and logged under the
            // tag "in", then swallowed, so onReceive still returns normally.
            try {
                // If the intent lacks this extra, getStringExtra returns null, and null is what
                // gets logged and added.
                String value = intent.getStringExtra(SystemBroadCast.SCN_CUST_EX_SCODE);
                Log.d("ScanTest", "message = " + value);
                // The value is appended to the collection that the click handler in MainActivity$2
                // clears, so values build up until a click.
                MainActivity.access$200(this.this$0).add(value);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("in", e.toString());
            }
        }
    }

    // Lets patched code call the superclass implementations by method name hash.
    public static Object access$super(MainActivity$3 instance, String methodName, Object... args) {
        try {
            // Cases are keyed by String.hashCode of the method name. Arguments arrive boxed in
            // args, in declaration order, and are cast or unboxed to the wrapper's parameter
            // types.
            switch (methodName.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1866448526:
                    return new Boolean(instance.super$getAbortBroadcast());
                case -1750265552:
                    // The result code arrives as any Number and is narrowed with intValue.
                    instance.super$setResultCode(((Number) args[0]).intValue());
                    return null;
                case -1708376663:
                    return new Boolean(instance.super$isOrderedBroadcast());
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1370181318:
                    instance.super$setResultData((String) args[0]);
                    return null;
                case -1354024795:
                    instance.super$clearAbortBroadcast();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -676630455:
                    return new Boolean(instance.super$isInitialStickyBroadcast());
                case -600167525:
                    // The Boolean argument is auto-unboxed into the wrapper's boolean parameter.
                    instance.super$setOrderedHint((Boolean) args[0]);
                    return null;
                case -44124851:
                    // Three positional arguments: args[0] as a Number for the code, args[1] as the
                    // result data String and args[2] as the extras Bundle.
                    instance.super$setResult(((Number) args[0]).intValue(), (String) args[1], (Bundle) args[2]);
                    return null;
                case -16892261:
                    // makeMap is passed through unchanged, so the wrapper returns whatever Bundle
                    // the superclass gives for that flag.
                    return instance.super$getResultExtras((Boolean) args[0]);
                case 86865995:
                    instance.super$setResultExtras((Bundle) args[0]);
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 745144346:
                    return new Integer(instance.super$getResultCode());
                case 875801888:
                    instance.super$setDebugUnregister((Boolean) args[0]);
                    return null;
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1450842402:
                    // The PendingResult is returned as is, with no boxing needed.
                    return instance.super$goAsync();
                case 1779869689:
                    return instance.super$peekService((Context) args[0], (Intent) args[1]);
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 1901710532:
                    return new Boolean(instance.super$getDebugUnregister());
                case 1969655228:
                    return instance.super$getResultData();
                case 2025021518:
                    return instance.super$clone();
                case 2103697272:
                    instance.super$abortBroadcast();
                    return null;
                // Reached for any name whose hash is not listed; the message includes the name,
                // its hash and the class path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/talrovik/scantest_jar/MainActivity$3"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables such as those from finalize, wait or clone pass
            // through without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as is. The declared
        // RuntimeException return exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper calls the superclass method through super, which the static access$super
     * cannot do directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private boolean super$getAbortBroadcast() {
        return super.getAbortBroadcast();
    }

    private void super$setResultCode(int code) {
        super.setResultCode(code);
    }

    private boolean super$isOrderedBroadcast() {
        return super.isOrderedBroadcast();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setResultData(String data) {
        super.setResultData(data);
    }

    private void super$clearAbortBroadcast() {
        super.clearAbortBroadcast();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$isInitialStickyBroadcast() {
        return super.isInitialStickyBroadcast();
    }

    private void super$setOrderedHint(boolean isOrdered) {
        super.setOrderedHint(isOrdered);
    }

    /**
     * Sets code, data and extras in one call, matching the three-argument case in access$super.
     */
    private void super$setResult(int code, String data, Bundle extras) {
        super.setResult(code, data, extras);
    }

    private Bundle super$getResultExtras(boolean makeMap) {
        return super.getResultExtras(makeMap);
    }

    private void super$setResultExtras(Bundle extras) {
        super.setResultExtras(extras);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$getResultCode() {
        return super.getResultCode();
    }

    private void super$setDebugUnregister(boolean debug) {
        super.setDebugUnregister(debug);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Only exposed here so a patch can reach the BroadcastReceiver implementation even if a future
     * version of this class overrides it.
     */
    private BroadcastReceiver.PendingResult super$goAsync() {
        return super.goAsync();
    }

    /**
     * Both arguments are forwarded to the superclass unchanged, and its IBinder result, or null,
     * is returned as is.
     */
    private IBinder super$peekService(Context myContext, Intent service) {
        return super.peekService(myContext, service);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private boolean super$getDebugUnregister() {
        return super.getDebugUnregister();
    }

    private String super$getResultData() {
        return super.getResultData();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$abortBroadcast() {
        super.abortBroadcast();
    }
}
