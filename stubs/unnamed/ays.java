// Stand-in for the game's world info of a save: its name.
package unnamed;

public class ays {
  private final String name;

  public ays(String name) {
    this.name = name;
  }

  public String k() {
    return name;
  }
}
