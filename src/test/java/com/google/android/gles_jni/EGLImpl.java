/*
 * Hands out the same display, surface, context and config objects from every lookup and creation
 * call. Making current, swapping, destroying and terminating report true without doing anything,
 * and eglGetError reports EGL_SUCCESS, so code that checks these results runs through.
 * eglGetConfigAttrib, eglQueryContext and eglQuerySurface return false and leave their output
 * arrays untouched. eglChooseConfig ignores the requested attributes and gives the single config
 * through eglGetConfigs.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stand-in for the device's EGL (JNI to the GPU driver), which Robolectric lacks: it comes before
 * the platform's class on the test class path. Every call succeeds on one display, config, surface
 * and context; nothing is drawn. utils/TextureUtils creates a context through it for MrWangActivity.
 */
public class EGLImpl implements EGL10 {
    /**
     * Created once per instance, so repeated calls return identical objects and comparisons
     * against the current context or surface hold.
     */
    private final EGLDisplay display = new EGLDisplayImpl(1);
    private final EGLSurface surface = new EGLSurfaceImpl(1);
    private final EGLContext context = new EGLContextImpl(1);
    /**
     * The only config ever reported.
     */
    private final EGLConfig config = new EGLConfig() { };

    /**
     * The attribute list is ignored; the match is always the single config.
     */
    public boolean eglChooseConfig(EGLDisplay d, int[] attributes, EGLConfig[] configs, int size, int[] count) { return eglGetConfigs(d, configs, size, count); }
    public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object pixmap) { return true; }
    public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext shared, int[] attributes) { return context; }
    public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] attributes) { return surface; }
    public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object pixmap, int[] attributes) { return surface; }
    public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object window, int[] attributes) { return surface; }
    public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
    public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
    /**
     * The value array keeps whatever the caller put in it.
     */
    public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int attribute, int[] value) { return false; }

    public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] count) {
        // A null array or a size of 0 is the query-the-count form, which fills no config.
        if (configs != null && size > 0) configs[0] = config;
        // The count is written in both forms, so count must not be null.
        count[0] = 1;
        return true;
    }

    public EGLContext eglGetCurrentContext() { return context; }
    public EGLDisplay eglGetCurrentDisplay() { return display; }
    public EGLSurface eglGetCurrentSurface(int which) { return surface; }
    public EGLDisplay eglGetDisplay(Object nativeDisplay) { return display; }
    /**
     * EGL_SUCCESS whatever came before, so error checks after each call pass.
     */
    public int eglGetError() { return EGL_SUCCESS; }

    public boolean eglInitialize(EGLDisplay d, int[] version) {
        // Writes major version 1 and minor version 4; a non-null array needs at least two slots.
        if (version != null) { version[0] = 1; version[1] = 4; }
        return true;
    }

    public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return true; }
    public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attribute, int[] value) { return false; }
    public String eglQueryString(EGLDisplay d, int name) { return ""; }
    public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attribute, int[] value) { return false; }
    public boolean eglReleaseThread() { return true; }
    /**
     * Presents nothing, since no frame is ever rendered.
     */
    public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return true; }
    public boolean eglTerminate(EGLDisplay d) { return true; }
    public boolean eglWaitGL() { return true; }
    public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}
