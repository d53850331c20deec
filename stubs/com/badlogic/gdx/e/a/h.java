// Engine stand-in: the stage. It holds the actors, runs their actions, hit-tests pointers in stage
// coordinates through its viewport and hands keys to its listeners. It draws nothing.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class h implements InputProcessor {
    private final Group root = new Group();
    private final List<g> listeners = new ArrayList<>();
    private final b_2[] pressed = new b_2[10];
    private com.badlogic.gdx.utils.c.a viewport;

    public void a(com.badlogic.gdx.utils.c.a viewport) { this.viewport = viewport; }

    public com.badlogic.gdx.utils.c.a g() { return viewport; }

    /** Adds an actor. */
    public void b(b_2 actor) { root.add(actor); }

    public void a(g listener) { listeners.add(listener); }

    /** Runs the actors' actions. */
    public void a(float delta) {
        for (b_2 actor : new ArrayList<>(root.children)) actor.act(delta);
    }

    /** Draw. */
    public void a() { }

    /**
     * Returns a copy, so changing it reaches no actor, unlike the libGDX stage, whose actor list
     * is the root group's live array.
     */
    public Array<b_2> d() { return new Array<>(root.children.toArray(new b_2[0])); }

    public Group j() { return root; }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] point = viewport.toWorld(screenX, screenY);
        pressed[pointer] = null;
        for (int i = root.children.size() - 1; i >= 0 && pressed[pointer] == null; i--) {
            b_2 actor = root.children.get(i);
            if (actor.visible && actor.contains(point[0], point[1])) pressed[pointer] = actor;
        }
        return pressed[pointer] != null;
    }

    /**
     * Listeners hear a release only over the actor it went down on, unlike libGDX, which sends
     * touchUp to every touch-focus listener wherever the pointer is released.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        b_2 actor = pressed[pointer];
        pressed[pointer] = null;
        float[] point = viewport.toWorld(screenX, screenY);
        if (actor == null || actor.parent != root || !actor.visible
                || !actor.contains(point[0], point[1])) return false;
        for (g listener : new ArrayList<>(actor.listeners)) {
            listener.touchUp(new f(0), point[0] - actor.x, point[1] - actor.y);
        }
        return true;
    }

    @Override
    public boolean keyDown(int keyCode) {
        boolean handled = false;
        for (g listener : new ArrayList<>(listeners)) handled |= listener.a(new f(keyCode), (char) 0);
        return handled;
    }

    @Override
    public boolean keyUp(int keyCode) { return false; }

    @Override
    public boolean keyTyped(char character) { return false; }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

    @Override
    public boolean mouseMoved(int screenX, int screenY) { return false; }

    @Override
    public boolean scrolled(float amountX, float amountY) { return false; }
}
