/*
 * Stand-in for the media engine's native library libanylive.3.3.3.so, the natives of
 * com.norbeza.android.anylive. There is no media server to reach, so the engine sends and
 * receives nothing: room options are accepted (setopt/getopt/misc return 0, so VcsApi's room
 * create and join succeed), pushed frames are dropped, no decoded frame is called back and
 * statistics read as 0. The only event is the end of a bandwidth probe round: with no stream
 * server to reach, each round asked for ends at once with the engine's "none" report (event 8),
 * measuring nothing, called back from a thread of the engine's own as the engine reports events.
 * The picture helpers do the plain conversion their callers ask for
 * (I420 scaling, RGBA to I420, I420 to NV12/NV21/YV12, crop, rotation); they leave the output
 * untouched when a buffer is too small for the sizes given.
 *
 * Build: gcc -shared -fPIC -O1 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *          anylive.c -o libanylive.3.3.3.so
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>

#define FN(name) JNICALL Java_com_norbeza_android_anylive_##name

static FILE *trace;
static jobject events;   /* the anylive instance openEvent registered last: its on_event gets events */
static JavaVM *jvm;

/* Ends a probe round on the given anylive instance (a global reference, released here). */
static void *end_probe(void *target) {
    JNIEnv *env;
    if ((*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL) != JNI_OK)
        return NULL;
    jmethodID on_event = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), "on_event",
            "(IIILjava/lang/String;)V");
    (*env)->CallVoidMethod(env, target, on_event, 1, 8, 0, (*env)->NewStringUTF(env, "none"));
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionDescribe(env);
    (*env)->DeleteGlobalRef(env, target);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

static jint i420_size(jint w, jint h) {
    return w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2);
}

/* Pins both arrays when each holds at least its size; returns 0 otherwise. */
static int pin(JNIEnv *env, jbyteArray a, jint alen, jbyte **pa, jbyteArray b, jint blen, jbyte **pb) {
    if (a == NULL || b == NULL || alen <= 0 || blen <= 0
            || (*env)->GetArrayLength(env, a) < alen || (*env)->GetArrayLength(env, b) < blen)
        return 0;
    *pa = (*env)->GetByteArrayElements(env, a, NULL);
    *pb = (*env)->GetByteArrayElements(env, b, NULL);
    return 1;
}

static void unpin(JNIEnv *env, jbyteArray src, jbyte *ps, jbyteArray dst, jbyte *pd) {
    (*env)->ReleaseByteArrayElements(env, src, ps, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, dst, pd, 0);
}

/* Nearest-neighbour scale of one plane. */
static void scale_plane(const jbyte *s, jint sw, jint sh, jbyte *d, jint dw, jint dh) {
    for (jint y = 0; y < dh; y++) {
        const jbyte *row = s + (jlong) (y * (jlong) sh / dh) * sw;
        for (jint x = 0; x < dw; x++)
            d[y * dw + x] = row[(jlong) x * sw / dw];
    }
}

/* I420 (sw x sh) scaled into I420 (dw x dh); 0 on success, -1 on bad sizes. */
static jint scale_i420(JNIEnv *env, jbyteArray src, jint sw, jint sh, jbyteArray dst, jint dw, jint dh) {
    jbyte *s, *d;
    if (sw <= 0 || sh <= 0 || dw <= 0 || dh <= 0
            || !pin(env, src, i420_size(sw, sh), &s, dst, i420_size(dw, dh), &d))
        return -1;
    jint scw = (sw + 1) / 2, sch = (sh + 1) / 2, dcw = (dw + 1) / 2, dch = (dh + 1) / 2;
    scale_plane(s, sw, sh, d, dw, dh);
    scale_plane(s + sw * sh, scw, sch, d + dw * dh, dcw, dch);
    scale_plane(s + sw * sh + scw * sch, scw, sch, d + dw * dh + dcw * dch, dcw, dch);
    unpin(env, src, s, dst, d);
    return 0;
}

/* RGBA (sw x sh) scaled and converted into I420 (dw x dh), BT.601 limited range. */
static void rgba_to_i420(JNIEnv *env, jbyteArray src, jint sw, jint sh, jbyteArray dst, jint dw, jint dh) {
    jbyte *s, *d;
    if (sw <= 0 || sh <= 0 || dw <= 0 || dh <= 0
            || !pin(env, src, sw * sh * 4, &s, dst, i420_size(dw, dh), &d))
        return;
    jint dcw = (dw + 1) / 2, dch = (dh + 1) / 2;
    unsigned char *yp = (unsigned char *) d, *up = yp + dw * dh, *vp = up + dcw * dch;
    for (jint y = 0; y < dh; y++) {
        for (jint x = 0; x < dw; x++) {
            const unsigned char *p = (const unsigned char *) s
                    + ((jlong) (y * (jlong) sh / dh) * sw + (jlong) x * sw / dw) * 4;
            int r = p[0], g = p[1], b = p[2];
            yp[y * dw + x] = (unsigned char) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
            if (!(x & 1) && !(y & 1)) {
                up[(y / 2) * dcw + x / 2] = (unsigned char) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                vp[(y / 2) * dcw + x / 2] = (unsigned char) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
            }
        }
    }
    unpin(env, src, s, dst, d);
}

/* I420 to semi-planar: chroma pairs interleaved U,V (NV12) or V,U (NV21). */
static jint i420_to_sp(JNIEnv *env, jbyteArray src, jbyteArray dst, jint w, jint h, int vfirst) {
    jbyte *s, *d;
    jint size = i420_size(w, h);
    if (w <= 0 || h <= 0 || !pin(env, src, size, &s, dst, size, &d))
        return -1;
    jint c = ((w + 1) / 2) * ((h + 1) / 2);
    memcpy(d, s, (size_t) w * h);
    for (jint i = 0; i < c; i++) {
        d[w * h + 2 * i] = s[w * h + (vfirst ? c : 0) + i];
        d[w * h + 2 * i + 1] = s[w * h + (vfirst ? 0 : c) + i];
    }
    unpin(env, src, s, dst, d);
    return 0;
}

void FN(getFrame)(JNIEnv *env, jobject self) {
}

void FN(setEvent)(JNIEnv *env, jclass cls) {
}

jint FN(openEvent)(JNIEnv *env, jclass cls, jobject callback, jstring className) {
    if (events != NULL)
        (*env)->DeleteGlobalRef(env, events);
    events = callback == NULL ? NULL : (*env)->NewGlobalRef(env, callback);
    return 0;
}

void FN(clearSystem)(JNIEnv *env, jclass cls) {
}

void FN(initSystem)(JNIEnv *env, jclass cls) {
}

/* The trace is a text file that printTrace appends lines to; the size argument is not used. */
jint FN(openTrace)(JNIEnv *env, jclass cls, jstring filename, jint size) {
    if (filename == NULL)
        return -1;
    const char *path = (*env)->GetStringUTFChars(env, filename, NULL);
    FILE *f = fopen(path, "a");
    (*env)->ReleaseStringUTFChars(env, filename, path);
    if (f == NULL)
        return -1;
    if (trace != NULL)
        fclose(trace);
    trace = f;
    return 0;
}

void FN(closeTrace)(JNIEnv *env, jclass cls) {
    if (trace != NULL) {
        fclose(trace);
        trace = NULL;
    }
}

void FN(printTrace)(JNIEnv *env, jclass cls, jstring s) {
    if (trace == NULL || s == NULL)
        return;
    const char *line = (*env)->GetStringUTFChars(env, s, NULL);
    fprintf(trace, "%s\n", line);
    fflush(trace);
    (*env)->ReleaseStringUTFChars(env, s, line);
}

void FN(releaseOsd)(JNIEnv *env, jclass cls) {
}

jint FN(input)(JNIEnv *env, jclass cls, jint stream, jlong pts, jint iframe, jint len, jbyteArray data) {
    return 0;
}

/* Planar YV12 turned a quarter clockwise (counter-clockwise when degree90 is false). */
void FN(rotateYv12Degree90)(JNIEnv *env, jclass cls, jbyteArray src, jint w, jint h, jbyteArray dst, jboolean degree90) {
    jbyte *s, *d;
    if (w <= 0 || h <= 0 || !pin(env, src, i420_size(w, h), &s, dst, i420_size(w, h), &d))
        return;
    jint off = 0;
    for (int p = 0; p < 3; p++) {
        jint pw = p ? (w + 1) / 2 : w, ph = p ? (h + 1) / 2 : h;
        for (jint y = 0; y < ph; y++)
            for (jint x = 0; x < pw; x++) {
                jint nx = degree90 ? ph - 1 - y : y, ny = degree90 ? x : pw - 1 - x;
                d[off + ny * ph + nx] = s[off + y * pw + x];
            }
        off += pw * ph;
    }
    unpin(env, src, s, dst, d);
}

void FN(compressYUV)(JNIEnv *env, jobject self, jbyteArray yuv, jbyteArray out, jint w, jint h,
                     jint outw, jint outh, jint left, jint top, jboolean overlay) {
    scale_i420(env, yuv, w, h, out, outw, outh);
}

void FN(compressYUV2)(JNIEnv *env, jobject self, jbyteArray yuv, jbyteArray out, jint w, jint h,
                      jint outw, jint outh, jint cutEdge, jboolean overlay) {
    scale_i420(env, yuv, w, h, out, outw, outh);
}

void FN(RGBAToYUV)(JNIEnv *env, jobject self, jbyteArray rgba, jbyteArray yuv, jint w, jint h,
                   jint outw, jint outh, jint x, jint y, jboolean rotate, jboolean ud) {
    rgba_to_i420(env, rgba, w, h, yuv, outw, outh);
}

void FN(RGBAToYUV2)(JNIEnv *env, jobject self, jbyteArray rgba, jbyteArray yuv, jint w, jint h,
                    jint outw, jint outh, jint cutEdge, jboolean overlay) {
    rgba_to_i420(env, rgba, w, h, yuv, outw, outh);
}

void FN(RGBAToYUV2Crop)(JNIEnv *env, jobject self, jbyteArray rgba, jbyteArray yuv, jint w, jint h,
                        jint outw, jint outh, jint cutEdge, jboolean overlay, jint rotate, jint overlayfv) {
    rgba_to_i420(env, rgba, w, h, yuv, outw, outh);
}

/* VcsBridgeUtil passes (src, dst, w, h, outw, outh, ...) here, as for compressYUV. */
void FN(portraitcropYUV)(JNIEnv *env, jobject self, jbyteArray src, jbyteArray dst, jint w, jint h,
                         jint outw, jint outh, jint a, jint b, jboolean debug) {
    scale_i420(env, src, w, h, dst, outw, outh);
}

/* The sw x sh window at (startx, starty) of an I420 picture, as a new I420 array. */
jbyteArray FN(cropYUV)(JNIEnv *env, jobject self, jbyteArray src, jint w, jint h, jint startx, jint starty,
                       jint sw, jint sh) {
    startx &= ~1;
    starty &= ~1;
    if (src == NULL || w <= 0 || h <= 0 || sw <= 0 || sh <= 0 || startx < 0 || starty < 0
            || startx + sw > w || starty + sh > h
            || (*env)->GetArrayLength(env, src) < i420_size(w, h))
        return NULL;
    jbyteArray out = (*env)->NewByteArray(env, i420_size(sw, sh));
    if (out == NULL)
        return NULL;
    jbyte *s = (*env)->GetByteArrayElements(env, src, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, out, NULL);
    jint soff = 0, doff = 0;
    for (int p = 0; p < 3; p++) {
        jint k = p ? 2 : 1;
        jint pw = (w + k - 1) / k, ph = (h + k - 1) / k, qw = (sw + k - 1) / k, qh = (sh + k - 1) / k;
        for (jint y = 0; y < qh; y++)
            memcpy(d + doff + y * qw, s + soff + (starty / k + y) * pw + startx / k, (size_t) qw);
        soff += pw * ph;
        doff += qw * qh;
    }
    unpin(env, src, s, out, d);
    return out;
}

/* I420 to YV12 (the U and V planes swapped), written into dst, which is returned. */
jbyteArray FN(CovertI40TYV12)(JNIEnv *env, jobject self, jbyteArray dst, jint w, jint h) {
    jint size = i420_size(w, h);
    if (dst == NULL || w <= 0 || h <= 0 || (*env)->GetArrayLength(env, dst) < size)
        return dst;
    jint c = ((w + 1) / 2) * ((h + 1) / 2);
    jbyte *d = (*env)->GetByteArrayElements(env, dst, NULL);
    for (jint i = 0; i < c; i++) {
        jbyte t = d[w * h + i];
        d[w * h + i] = d[w * h + c + i];
        d[w * h + c + i] = t;
    }
    (*env)->ReleaseByteArrayElements(env, dst, d, 0);
    return dst;
}

void FN(RegisterSDK)(JNIEnv *env, jobject self) {
}

void FN(initOsd)(JNIEnv *env, jclass cls, jint x, jint y, jint w, jint h, jint size, jint color) {
}

void FN(addOsd)(JNIEnv *env, jclass cls, jbyteArray yuv, jbyteArray rgb32, jstring ttf) {
}

jint FN(setDataType)(JNIEnv *env, jclass cls, jint socktype) {
    return 0;
}

jint FN(setRoomOutput)(JNIEnv *env, jclass cls, jint live, jint play) {
    return 0;
}

void FN(BindDisplayView)(JNIEnv *env, jobject self, jint w, jint h, jobject surface) {
}

jint FN(useHwDecoder)(JNIEnv *env, jclass cls, jboolean use) {
    return 0;
}

/* No hardware decoder. */
jint FN(getSupportHwDecodec)(JNIEnv *env, jclass cls) {
    return 0;
}

/* Box 6 with "probe=kbs:w:h" starts a probe round (VcsBridgeUtil.SDKprobe): it ends with "none". */
jint FN(setopt)(JNIEnv *env, jclass cls, jint box, jint code, jint pid, jstring ip) {
    if (box != 6 || ip == NULL || events == NULL)
        return 0;
    const char *value = (*env)->GetStringUTFChars(env, ip, NULL);
    int probe = strncmp(value, "probe=", 6) == 0;
    (*env)->ReleaseStringUTFChars(env, ip, value);
    pthread_t thread;
    if (probe && (*env)->GetJavaVM(env, &jvm) == 0
            && pthread_create(&thread, NULL, end_probe, (*env)->NewGlobalRef(env, events)) == 0)
        pthread_detach(thread);
    return 0;
}

jint FN(getopt)(JNIEnv *env, jclass cls, jint box, jint code, jint pid, jstring ip) {
    return 0;
}

void FN(setVolumePlayer)(JNIEnv *env, jclass cls, jint v) {
}

/* 0: software decoding. */
jint FN(getcurrentDecoder)(JNIEnv *env, jclass cls) {
    return 0;
}

jstring FN(getDebugstr)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

jstring FN(getReturnstr)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}

jint FN(setDelay)(JNIEnv *env, jclass cls, jint delay) {
    return 0;
}

jstring FN(getVersion)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "3.3.3");
}

jint FN(misc)(JNIEnv *env, jclass cls, jint cmd1, jint to, jint from, jstring cmd2) {
    return 0;
}

jint FN(yuvscale)(JNIEnv *env, jclass cls, jbyteArray yuv, jbyteArray dst, jint sw, jint sh, jint dw, jint dh) {
    return scale_i420(env, yuv, sw, sh, dst, dw, dh);
}

jint FN(yuvI420ToNV12)(JNIEnv *env, jclass cls, jbyteArray src, jbyteArray dst, jint w, jint h) {
    return i420_to_sp(env, src, dst, w, h, 0);
}

jint FN(yuvI420ToNV21)(JNIEnv *env, jclass cls, jbyteArray src, jbyteArray dst, jint w, jint h) {
    return i420_to_sp(env, src, dst, w, h, 1);
}
