// Stand-in for the game's resource location: a domain (minecraft) and a path.
package unnamed;

public class bqx {
  public final String domain = "minecraft";
  public final String path;

  public bqx(String path) {
    this.path = path;
  }

  @Override
  public String toString() {
    return domain + ":" + path;
  }
}
