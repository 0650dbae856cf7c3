package device;

import com.google.android.gles_jni.EGLDisplayImpl;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the GL device under Robolectric, which has none: the EGL calls that libGDX's
 * AndroidGraphics makes to check for OpenGL ES 2.0 answer as a device with one ES 2.0 config would.
 * Rendering itself is not done here (the game loop runs on gdx-backend-headless).
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class GlDeviceShadow {

    @Implementation
    protected EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return new EGLDisplayImpl(1L);
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null && majorMinor.length >= 2) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        count[0] = 1;
        return true;
    }

    @Implementation
    protected boolean eglTerminate(EGLDisplay display) {
        return true;
    }
}
