/*
 * Reports the largest texture width or height the device's OpenGL ES allows, such as 4096 for a
 * 4096×4096 texture. From Lollipop on, it creates a temporary EGL display, a 64×64 pbuffer surface
 * and an ES 1 context, makes them current, reads GL_MAX_TEXTURE_SIZE and releases them all. Below
 * Lollipop it reads the value from whatever GL context is current on the calling thread.
 */
package com.lanletro.www.bailitopnews.utils;

import android.opengl.EGL14;
import android.opengl.GLES10;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * @Description：纹理工具类 获取纹理大小
 */

public class TextureUtils {
    /**
     * 获取纹理大小
     *
     * @return Device maximum texture dimension
     */
    public static int getMaxTextureSize() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? queryMaxTextureSizeEgl() : getMaxTextureSizeLegacy();
    }

    // 直接在当前GL上下文中查询
    private static int getMaxTextureSizeLegacy() {
        int[] maxSize = new int[1];
        // Depends on a GL context being current on the calling thread.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        LogUtil.logObject("BelowLollipop 最大限制: " + maxSize[0]);
        return maxSize[0];
    }

    // 创建临时的EGL上下文和离屏表面后查询，查询完毕即释放
    private static int queryMaxTextureSizeEgl() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] vers = new int[2];
        egl.eglInitialize(display, vers);

        // Requests an RGB color buffer on the main layer that supports pbuffer surfaces, because
        // the query needs only an off-screen target.
        int[] configAttr = {
                EGL10.EGL_COLOR_BUFFER_TYPE,
                EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL,
                0,
                EGL10.EGL_SURFACE_TYPE,
                EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        egl.eglChooseConfig(display, configAttr, configs, 1, numConfig);
        if (numConfig[0] == 0) {
        }

        EGLConfig config = configs[0];
        int[] surfAttr = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };

        EGLSurface surf = egl.eglCreatePbufferSurface(display, config, surfAttr);

        // Client version 1 matches the GLES10 call used for the query.
        int[] ctxAttrib = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL14.EGL_NONE
        };

        EGLContext ctx = egl.eglCreateContext(
                display, config, EGL10.EGL_NO_CONTEXT, ctxAttrib);
        // The context must be current for glGetIntegerv to read from it.
        egl.eglMakeCurrent(display, surf, surf, ctx);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Unbinds first, then destroys the surface and context and terminates the display, so
        // nothing created here outlives the call.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surf);
        egl.eglDestroyContext(display, ctx);
        egl.eglTerminate(display);
        LogUtil.logObject("EqualAboveLollipop 最大限制: " + maxSize[0]);
        return maxSize[0];
    }
}
