// Stand-in for the game's dynamic texture: a texture of the given size that code draws into.
package unnamed;

public class bpq {
  public final int width;
  public final int height;

  public bpq(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
