// Stand-in for the game's options screen.
package unnamed;

public class bdm extends bdw {
  public bdm(bdw parent, Object settings) {}
}
