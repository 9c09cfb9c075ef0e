/* Stand-in for the photo-filter library's native image processor (libNativeImageProcessor.so), which
 * no registry serves: the pixel kernels of its sub-filters, run in place on ARGB pixels. Alpha is
 * kept; each channel is rounded and clamped to 0..255. */
#include <jni.h>
#define F(n) JNICALL Java_unnamed_NativeImageProcessor_##n

typedef void (*kernel)(float *rgb, const float *args);

static int clamp(float v) { return v <= 0 ? 0 : v >= 255 ? 255 : (int)(v + 0.5f); }

static void run(JNIEnv *e, jintArray pixels, kernel k, const float *args) {
    jsize n = (*e)->GetArrayLength(e, pixels);
    jint *p = (*e)->GetIntArrayElements(e, pixels, NULL);
    for (jsize i = 0; i < n; i++) {
        float rgb[3] = {(p[i] >> 16) & 255, (p[i] >> 8) & 255, p[i] & 255};
        k(rgb, args);
        p[i] = (jint)(((unsigned)p[i] & 0xFF000000u) | clamp(rgb[0]) << 16 | clamp(rgb[1]) << 8 | clamp(rgb[2]));
    }
    (*e)->ReleaseIntArrayElements(e, pixels, p, 0);
}

/* Adds the value to each channel. */
static void brightness(float *c, const float *a) { for (int i = 0; i < 3; i++) c[i] += a[0]; }
/* Stretches each channel away from mid-grey by the factor (1 leaves it as it is). */
static void contrast(float *c, const float *a) { for (int i = 0; i < 3; i++) c[i] = (c[i] - 127.5f) * a[0] + 127.5f; }
/* Moves each channel away from the pixel's luminance by the level (0 grey, 1 as it is). */
static void saturation(float *c, const float *a) {
    float lum = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
    for (int i = 0; i < 3; i++) c[i] = lum + (c[i] - lum) * a[0];
}
/* Adds depth times the overlay colour's share (0..1) to each channel. */
static void overlay(float *c, const float *a) { for (int i = 0; i < 3; i++) c[i] += a[0] * a[i + 1]; }

JNIEXPORT void F(brightness)(JNIEnv *e, jclass c, jintArray p, jint value) { float a[] = {value}; run(e, p, brightness, a); }
JNIEXPORT void F(contrast)(JNIEnv *e, jclass c, jintArray p, jfloat value) { float a[] = {value}; run(e, p, contrast, a); }
JNIEXPORT void F(saturation)(JNIEnv *e, jclass c, jintArray p, jfloat level) { float a[] = {level}; run(e, p, saturation, a); }
JNIEXPORT void F(colorOverlay)(JNIEnv *e, jclass c, jintArray p, jint depth, jfloat red, jfloat green, jfloat blue) {
    float a[] = {depth, red, green, blue};
    run(e, p, overlay, a);
}
