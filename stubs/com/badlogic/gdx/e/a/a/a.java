// Engine stand-in: the actions that actors run over time.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public final class a {
    private a() { }

    /** Delay. */
    public static a_2 b(float duration) {
        // Each factory here creates a new action, unlike libGDX, which takes its actions from a
        // pool.
        return new Timed(duration);
    }

    /** Fade in. */
    public static a_2 a(float duration) {
        return new Timed(duration) {
            private float start;

            @Override
            void begin() { start = actor.u().a; }

            @Override
            void update(float percent) { actor.u().a = start + (1 - start) * percent; }
        };
    }

    /** Move to. */
    public static a_2 a(final float x, final float y, float duration) {
        return new Timed(duration) {
            private float startX, startY;

            @Override
            void begin() {
                startX = actor.i();
                startY = actor.j();
            }

            @Override
            void update(float percent) {
                actor.a(startX + (x - startX) * percent, startY + (y - startY) * percent);
            }
        };
    }

    /** Rotate to. */
    public static a_2 a(final float degrees, float duration) {
        return new Timed(duration) {
            private float start;

            @Override
            void begin() { start = actor.rotation; }

            @Override
            void update(float percent) { actor.d(start + (degrees - start) * percent); }
        };
    }

    /** Sequence. */
    public static a_2 a(final a_2... actions) {
        return new Group(actions) {
            private int index;

            @Override
            public boolean a(float delta) {
                if (index < actions.length && actions[index].a(delta)) index++;
                return index >= actions.length;
            }
        };
    }

    /** Parallel. */
    public static a_2 b(final a_2... actions) {
        return new Group(actions) {
            private final boolean[] done = new boolean[actions.length];

            @Override
            public boolean a(float delta) {
                boolean all = true;
                for (int i = 0; i < actions.length; i++) {
                    if (!done[i]) done[i] = actions[i].a(delta);
                    all &= done[i];
                }
                return all;
            }
        };
    }

    private static class Timed extends a_2 {
        private final float duration;
        private float time;
        private boolean began;

        Timed(float duration) { this.duration = duration; }

        @Override
        public boolean a(float delta) {
            if (!began) {
                began = true;
                begin();
            }
            time += delta;
            // Percent grows linearly here. libGDX applies the action's interpolation, which is
            // linear unless one is set, and calls an end hook once the action completes.
            float percent = time >= duration ? 1 : time / duration;
            update(percent);
            return percent >= 1;
        }

        void begin() { }

        void update(float percent) { }
    }

    private abstract static class Group extends a_2 {
        private final a_2[] actions;

        Group(a_2[] actions) { this.actions = actions; }

        @Override
        public void setActor(b_2 actor) {
            super.setActor(actor);
            for (a_2 action : actions) action.setActor(actor);
        }
    }
}
