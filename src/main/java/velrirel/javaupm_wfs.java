/*
 * Exposes the native library's version string through a static call.
 */
package velrirel;

public class javaupm_wfs {
  public static String getVersion() {
    return javaupm_wfsJNI.getVersion();
  }

}
