// Stand-in for the game's tessellator: takes the mod's colour and vertex calls for the game's
// renderer, which is not rebuilt here, and draws nothing.
package unnamed;

public class bmh extends EntryContext {
  public static final bmh a = new bmh();

  public void b() {}

  public void a() {}

  public void b(double x, double y, double z) {}

  public void c(int colour) {}

  public void a(int rgb, int alpha) {}

  public void a(float red, float green, float blue, float alpha) {}

  public void a(double x, double y, double z, double u, double v) {}
}
