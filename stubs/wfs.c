/* Stand-in for the native library javaupm_wfs, and for the sensor. Pin N's line is the file
   /tmp/gpioN: whoever plays the sensor appends samples, 0 or 1, and each 0 to 1 step is a pulse. */
#include <jni.h>
#include <fcntl.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <time.h>
#include <unistd.h>

typedef struct { int fd, on, last; jlong count, start; } wfs;

static jlong now(void) {
	struct timespec t;
	clock_gettime(CLOCK_MONOTONIC, &t);
	return t.tv_sec * 1000LL + t.tv_nsec / 1000000;
}

/* Reads what was appended since the last read; steps count only while counting is on. */
static void sample(wfs *w) {
	char b[256];
	ssize_t n;
	while ((n = read(w->fd, b, sizeof b)) > 0)
		for (ssize_t i = 0; i < n; i++)
			if (b[i] == '0' || b[i] == '1') {
				w->count += w->on && !w->last && b[i] == '1';
				w->last = b[i] == '1';
			}
}

#define J(t, n) JNIEXPORT t JNICALL Java_velrirel_javaupm_1wfsJNI_##n
#define F(t, n) J(t, WFS_1##n)(JNIEnv *e, jclass c, jlong h, jobject o)
#define W ((wfs *)(intptr_t)h)

J(jstring, getVersion)(JNIEnv *e, jclass c) { return (*e)->NewStringUTF(e, "1.0.0-stub"); }

J(jlong, new_1WFS)(JNIEnv *e, jclass c, jint pin) {
	char p[32];
	snprintf(p, sizeof p, "/tmp/gpio%d", pin);
	int fd = open(p, O_RDONLY | O_CREAT, 0666);
	if (fd < 0) {
		(*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/IllegalArgumentException"), p);
		return 0;
	}
	wfs *w = calloc(1, sizeof *w);
	w->fd = fd;
	w->start = now();
	return (intptr_t)w;
}

J(void, delete_1WFS)(JNIEnv *e, jclass c, jlong h) { close(W->fd); free(W); }
F(jlong, getMillis) { return now() - W->start; }
F(void, initClock) { W->start = now(); }
F(void, clearFlowCounter) { W->count = 0; }
F(void, startFlowCounter) { sample(W); W->on = 1; W->start = now(); }
F(void, stopFlowCounter) { sample(W); W->on = 0; }
F(jlong, flowCounter) { sample(W); return W->count; }
/* The sensor pulses at 7.5 Hz for each litre a minute. */
F(jfloat, flowRate) { return W->count * 1000.0 / (now() - W->start) / 7.5; }
