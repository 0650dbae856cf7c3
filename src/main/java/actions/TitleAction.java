package actions;

import com.badlogic.gdx.Gdx;

import app.sharing.TitleInfo;
import platform.Platform;

/** Kind 1: a title item of the menu opens the title's store page. */
public final class TitleAction implements Runnable {
    public final Object target;
    public final TitleInfo title;
    public final Platform platform;
    public final int kind;

    public TitleAction(Object target, TitleInfo title, Platform platform, int kind) {
        this.target = target;
        this.title = title;
        this.platform = platform;
        this.kind = kind;
    }

    /**
     * Every kind opens title.link; target and platform are kept but not read here.
     */
    @Override
    public void run() {
        Gdx.net.openURI(title.link);
    }
}
