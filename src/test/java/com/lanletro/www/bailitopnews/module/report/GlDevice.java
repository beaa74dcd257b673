package com.lanletro.www.bailitopnews.module.report;

import android.opengl.GLES10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's GL, which Robolectric lacks (its natives throw UnsatisfiedLinkError): a GPU whose
 * largest texture is 4096 pixels. With the EGL stand-in (com.google.android.gles_jni) it answers
 * utils/TextureUtils for MrWangActivity.
 */
@Implements(GLES10.class)
public class GlDevice {
    @Implementation
    protected static void _nativeClassInit() {
    }

    @Implementation
    protected static void glGetIntegerv(int name, int[] values, int offset) {
        values[offset] = name == GLES10.GL_MAX_TEXTURE_SIZE ? 4096 : 0;
    }
}
