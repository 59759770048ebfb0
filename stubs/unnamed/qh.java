// Stand-in for the game's math helper: sine and absolute value.
package unnamed;

public class qh {
  public static float a(float value) {
    return (float) Math.sin(value);
  }

  public static float e(float value) {
    return Math.abs(value);
  }
}
