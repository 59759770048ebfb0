// Stand-in for the game's button: an id, a place, a label, and whether it is enabled.
package unnamed;

public class bcb {
  public int k;
  public int i;
  public boolean l = true;
  final int x;
  final int width;
  final int height;
  final String label;

  public bcb(int id, int x, int y, String label) {
    this(id, x, y, 200, 20, label);
  }

  public bcb(int id, int x, int y, int width, int height, String label) {
    this.k = id;
    this.x = x;
    this.i = y;
    this.width = width;
    this.height = height;
    this.label = label;
  }

  boolean hit(int pointX, int pointY) {
    return l && pointX >= x && pointY >= i && pointX < x + width && pointY < i + height;
  }

  void draw(FontRenderer font) {
    font.drawString(label, x + (width - font.a(label)) / 2, i + (height - 8) / 2, l ? 0xe0e0e0 : 0xa0a0a0);
  }
}
