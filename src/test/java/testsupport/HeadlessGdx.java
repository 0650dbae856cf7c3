/*
 * Installs a GL20 proxy as both Gdx.gl and Gdx.gl20 so that game code creating shaders can run on
 * the headless backend. GameHarness calls it inside create on the game's thread, before the game
 * itself is created.
 */
package testsupport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/** The headless backend has no GL: shaders and programs are created and compile, everything else answers zero. */
public final class HeadlessGdx {
    private HeadlessGdx() {
    }

    public static void installGl() {
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    // For compile or link status queries on shaders and programs, 1 is written
                    // into the buffer's first slot so that status checks see success.
                    if (method.getName().matches("glGet(Shader|Program)iv")
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    // glCreate calls return 1 so that new shader and program handles are non-zero.
                    // Other int calls return 0, boolean calls false, String calls empty, and
                    // everything else, void included, null.
                    return type == int.class ? (method.getName().startsWith("glCreate") ? 1 : 0)
                            : type == boolean.class ? false : type == String.class ? "" : null;
                });
    }
}
