/*
 * Clears the scanned-value collection and the text reached through the owning MainActivity when a
 * view is clicked. Each method first reads the static $change field. If a patch is installed
 * there, the call is forwarded to it through _access$dispatch, keyed by a method signature string,
 * and the code below is skipped. access$super lets patched code reach Object's own implementations
 * by method name, and the super$ wrappers exist because a static method cannot call super
 * directly.
 */
package com.talrovik.scantest_jar;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$2 implements View.OnClickListener {
    /**
     * Null until a patch is installed. It is static, so one patch serves every instance, and
     * volatile, so a replacement made on another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = -1806232754750804650L;
    /**
     * Assigned before any patch runs, so a patched constructor body can already use the outer
     * activity.
     */
    public final MainActivity this$0;

    public MainActivity$2(MainActivity this$0) {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same patch even if the field is swapped in between.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        // With no patch, the constructor does nothing beyond storing the outer reference.
        if (incrementalChange != null) {
            // The patch returns the argument array for the constructor body; slot 0 receives this instance.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/talrovik/scantest_jar/MainActivity$2;Lcom/talrovik/scantest_jar/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/talrovik/scantest_jar/MainActivity$2;Lcom/talrovik/scantest_jar/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        // The patched version receives this listener and the clicked view, and it replaces the
        // original body entirely.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Empties the collection that MainActivity$3 adds received scan values to, then sets
            // the text to the empty string, so both are reset together.
            MainActivity.access$200(this.this$0).clear();
            MainActivity.access$300(this.this$0).setText("");
        }
    }

    // Lets patched code call the superclass implementations by method name hash.
    public static Object access$super(MainActivity$2 instance, String methodName, Object... args) {
        try {
            // Each case constant is the String.hashCode of the requested method name, so an
            // unknown name, or one whose hash matches none of these cases, falls to default. For
            // example, "wait" expects args[0] to be a boxed Number, which is unboxed to a long
            // timeout.
            switch (methodName.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    // Primitive results are boxed because this method returns Object.
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    // The message carries the name, its hash and the class path, so a mismatched
                    // patch can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/talrovik/scantest_jar/MainActivity$2"));
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from finalize, wait or clone leave unwrapped, through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
        // throwable undeclared. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each wrapper calls the Object implementation through super, which access$super cannot do
     * itself from a static context.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
