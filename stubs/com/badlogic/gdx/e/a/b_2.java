// Engine stand-in: an actor on the stage. It keeps its bounds, visibility, name, origin, rotation,
// colour alpha, listeners and actions; it draws nothing.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public float x, y, width, height, originX, originY, rotation;
    public boolean visible = true;
    public String name;
    Group parent;
    private final Color color = new Color(1, 1, 1, 1);
    final List<g> listeners = new ArrayList<>();
    private final List<a_2> actions = new ArrayList<>();

    /** Bounds. */
    public void a(float x, float y, float width, float height) {
        a(x, y);
        this.width = width;
        this.height = height;
    }

    /** Position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float i() { return x; }

    public float j() { return y; }

    public void a(boolean visible) { this.visible = visible; }

    public void a(String name) { this.name = name; }

    /** Origin. */
    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Rotation, in degrees. */
    public void d(float degrees) { rotation = degrees; }

    public Color u() { return color; }

    public void a(g listener) { listeners.add(listener); }

    public void a(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    /** Removes this actor from its parent. */
    public void a() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    void act(float delta) {
        for (a_2 action : new ArrayList<>(actions)) {
            if (action.a(delta)) actions.remove(action);
        }
    }

    /**
     * Ignores rotation, origin and touchability, unlike libGDX, which first maps the point into
     * the actor's rotated local frame and checks touchability.
     */
    boolean contains(float stageX, float stageY) {
        return stageX >= x && stageX < x + width && stageY >= y && stageY < y + height;
    }
}
