// Stand-in for Fabric's Kit base class (io.fabric.sdk.android.Kit). This is a stand-in: it does nothing.
package io.fabric.sdk.android;

/** Base of the kits handed to {@link Fabric#with}; the stand-in kits carry no behaviour. */
public abstract class Kit {
}
