// Stand-in for the game's static graphics flag that the title screen reads: false unless set.
package unnamed;

public class buu {
  public static boolean flag;

  public static boolean b() {
    return flag;
  }
}
