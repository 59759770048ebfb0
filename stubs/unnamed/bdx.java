// Stand-in for the game's world selection screen, and its question whether to delete a world.
package unnamed;

public class bdx extends bdw {
  public bdx(bdw parent) {}

  public static bcw a(bcv parent, String worldName, int id) {
    return new bcw(parent, "Delete the world '" + worldName + "'?", id);
  }
}
