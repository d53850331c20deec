// Engine stand-in: the application listener that the backend drives.
package com.badlogic.gdx;

public abstract class e_2 {
    /** Create. */
    public abstract void a();

    /** Resize. */
    public abstract void a(int width, int height);

    /** Render one frame. */
    public abstract void b();

    /** Pause. */
    public abstract void c();

    /** Resume. */
    public abstract void d();

    /** Dispose. */
    public abstract void e();
}
