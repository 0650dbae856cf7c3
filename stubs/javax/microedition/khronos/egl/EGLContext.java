package javax.microedition.khronos.egl;

import android.opengl.EGL14;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the GL device, which Robolectric lacks: the platform's EGLContext hands out an EGL
 * bound to native code, so this one hands out a device with one OpenGL ES 2.0 config and no
 * drawing surface. libGDX's Android backend finds ES 2.0 on it and builds its view; rendering is
 * not done here (the game loop runs on gdx-backend-headless). It sits ahead of the platform class
 * on this build's class path only.
 */
public abstract class EGLContext {
    private static final EGL DEVICE = new Device();

    public static EGL getEGL() {
        return DEVICE;
    }

    public abstract GL getGL();

    /** The device: one display with one config; no surface is ever made current. */
    private static final class Device implements EGL10 {
        private final EGLDisplay display = new EGLDisplay() {
        };
        private final EGLConfig config = new EGLConfig() {
        };

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
            // Ignores the requested attributes and always offers the single config, while the
            // platform lets the driver match them.
            if (configs != null && size > 0) configs[0] = config;
            count[0] = 1;
            return true;
        }

        @Override
        public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object target) {
            return false;
        }

        @Override
        public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
            // Every context made here is EGL_NO_CONTEXT, which on the platform means creation
            // failed, yet eglGetError still reports success.
            return EGL_NO_CONTEXT;
        }

        @Override
        public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
            return EGL_NO_SURFACE;
        }

        @Override
        public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attributes) {
            return EGL_NO_SURFACE;
        }

        @Override
        public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
            return EGL_NO_SURFACE;
        }

        @Override
        public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
            return true;
        }

        @Override
        public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            return true;
        }

        @Override
        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            // Every attribute other than the renderable type reads 8 here, including depth,
            // stencil and samples, rather than the driver's value.
            value[0] = attribute == EGL_RENDERABLE_TYPE ? EGL14.EGL_OPENGL_ES2_BIT : 8;
            return true;
        }

        @Override
        public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
            return eglChooseConfig(display, null, configs, size, count);
        }

        @Override
        public EGLContext eglGetCurrentContext() {
            return EGL_NO_CONTEXT;
        }

        @Override
        public EGLDisplay eglGetCurrentDisplay() {
            // Gives the display even though no context is ever current, where EGL returns
            // EGL_NO_DISPLAY.
            return display;
        }

        @Override
        public EGLSurface eglGetCurrentSurface(int readDraw) {
            return EGL_NO_SURFACE;
        }

        @Override
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return display;
        }

        @Override
        public int eglGetError() {
            return EGL_SUCCESS;
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            if (majorMinor != null && majorMinor.length >= 2) {
                majorMinor[0] = 1;
                majorMinor[1] = 4;
            }
            return true;
        }

        @Override
        public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
            return false;
        }

        @Override
        public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
            return false;
        }

        @Override
        public String eglQueryString(EGLDisplay display, int name) {
            return "";
        }

        @Override
        public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
            return false;
        }

        @Override
        public boolean eglReleaseThread() {
            return true;
        }

        @Override
        public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            return false;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }

        @Override
        public boolean eglWaitGL() {
            return true;
        }

        @Override
        public boolean eglWaitNative(int engine, Object bindTarget) {
            return true;
        }
    }
}
