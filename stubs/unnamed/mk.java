// Stand-in for the game's demo world, of which the mod takes the world settings.
package unnamed;

public class mk {
  public static final mk a = new mk();
}
