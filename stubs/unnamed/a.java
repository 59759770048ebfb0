// Stand-in for the game's chat formatting codes: each is a § and its code letter.
package unnamed;

public enum a {
  UNDERLINE('n'), RESET('r');

  private final char code;

  a(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
