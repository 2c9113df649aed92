/*
 * Declares the static native entry points behind WFS and javaupm_wfs; the static block loads the
 * javaupm_wfs library when the class is first initialised.
 */
package velrirel;

public class javaupm_wfsJNI {
  static {
    try {
        System.loadLibrary("javaupm_wfs");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_wfs) failed to load. \n" + e);
      // Ends the process on load failure, since none of the native methods below could be called.
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native long new_WFS(int jarg1);
  public final static native void delete_WFS(long jarg1);
  public final static native long WFS_getMillis(long jarg1, WFS jarg1_);
  public final static native void WFS_initClock(long jarg1, WFS jarg1_);
  public final static native void WFS_clearFlowCounter(long jarg1, WFS jarg1_);
  public final static native void WFS_startFlowCounter(long jarg1, WFS jarg1_);
  public final static native void WFS_stopFlowCounter(long jarg1, WFS jarg1_);
  public final static native long WFS_flowCounter(long jarg1, WFS jarg1_);
  public final static native float WFS_flowRate(long jarg1, WFS jarg1_);
}
