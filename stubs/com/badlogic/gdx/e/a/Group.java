// Engine stand-in: the stage's root group of actors.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;
import java.util.List;

public class Group {
    final List<b_2> children = new ArrayList<>();

    void add(b_2 actor) {
        actor.a();
        actor.parent = this;
        children.add(actor);
    }

    /** Finds an actor by name, or null. */
    public b_2 b(String name) {
        for (b_2 actor : children) {
            if (name.equals(actor.name)) return actor;
        }
        return null;
    }
}
