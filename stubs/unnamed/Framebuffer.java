// Stand-in for the game's framebuffer: the window is drawn to directly, so there is nothing to do.
package unnamed;

public class Framebuffer {
  public void e() {}

  public void a(boolean viewport) {}
}
