// Stand-in for the game's player session: the player's name, under both names the mod reads.
package unnamed;

public class Session {
  private final String name;

  Session(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String c() {
    return name;
  }
}
