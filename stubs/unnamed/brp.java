// Stand-in for the game's translation: no language is loaded, so a key stands for itself.
package unnamed;

public class brp {
  public static String a(String key, Object... args) {
    return key;
  }
}
