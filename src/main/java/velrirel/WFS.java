/*
 * Wraps a native object addressed by a long handle; each public method forwards that handle and
 * this wrapper to a matching static native call in javaupm_wfsJNI. The pin constructor creates the
 * object and owns it, so delete, also run on finalization, frees it.
 */
package velrirel;

public class WFS {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected WFS(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(WFS obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Cleared before the native call so a repeated delete never frees twice.
				swigCMemOwn = false;
				javaupm_wfsJNI.delete_WFS(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public WFS(int pin) {
		this(javaupm_wfsJNI.new_WFS(pin), true);
	}

	public long getMillis() {
		return javaupm_wfsJNI.WFS_getMillis(swigCPtr, this);
	}

	public void initClock() {
		javaupm_wfsJNI.WFS_initClock(swigCPtr, this);
	}

	public void clearFlowCounter() {
		javaupm_wfsJNI.WFS_clearFlowCounter(swigCPtr, this);
	}

	public void startFlowCounter() {
		javaupm_wfsJNI.WFS_startFlowCounter(swigCPtr, this);
	}

	public void stopFlowCounter() {
		javaupm_wfsJNI.WFS_stopFlowCounter(swigCPtr, this);
	}

	public long flowCounter() {
		return javaupm_wfsJNI.WFS_flowCounter(swigCPtr, this);
	}

	public float flowRate() {
		return javaupm_wfsJNI.WFS_flowRate(swigCPtr, this);
	}

}
