// Stand-in for the game's screen: it is handed the game, its size and the font renderer, keeps its
// buttons and draws by printing what it draws (the stand-in renderer draws no pixels).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bdw {
  public bao k;
  public int l;
  public int m;
  public List<bcb> n = new ArrayList<>();
  public FontRenderer q;
  public float e;

  public void b() {}

  public void e() {}

  public boolean d() {
    return true;
  }

  protected void a(bcb button) {}

  protected void a(char typedChar, int keyCode) {
    if (keyCode == 1) {
      k.a((bdw) null);
    }
  }

  public void a(int mouseX, int mouseY, float partialTicks) {
    for (bcb button : n) {
      button.draw(q);
    }
  }

  protected void a(int mouseX, int mouseY, int mouseButton) {
    if (mouseButton == 0) {
      for (bcb button : new ArrayList<>(n)) {
        if (button.hit(mouseX, mouseY)) {
          a(button);
          return;
        }
      }
    }
  }

  public static void a(int x1, int y1, int x2, int y2, int colour) {
    System.out.println("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(colour));
  }

  public void b(int x, int y, int u, int v, int width, int height) {
    System.out.println("image " + k.P().bound + " " + x + "," + y + " " + width + "x" + height);
  }

  public void a(FontRenderer font, String text, int x, int y, int colour) {
    font.drawString(text, x - font.a(text) / 2, y, colour);
  }

  public void b(FontRenderer font, String text, int x, int y, int colour) {
    font.drawString(text, x, y, colour);
  }
}
