// Stand-in for the game's font renderer: measures text, and draws it by printing it with its
// position and colour on standard output.
package unnamed;

public class FontRenderer {

  /** Width in pixels: 6 a character; a § and the character after it take none. */
  public int a(String text) {
    int width = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == '\u00a7') {
        i++;
      } else {
        width += 6;
      }
    }
    return width;
  }

  public void drawString(String text, int x, int y, int colour) {
    System.out.println("text " + x + "," + y + " " + Integer.toHexString(colour) + " " + text);
  }
}
