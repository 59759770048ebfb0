// Stand-in for the game's language screen.
package unnamed;

public class bdj extends bdw {
  public bdj(bdw parent, Object settings, Object languages) {}
}
