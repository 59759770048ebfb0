// Stand-in for the game's question whether to open a link.
package unnamed;

public class bcu extends bcw {
  public bcu(bcv parent, String url, int id, boolean trusted) {
    super(parent, "Open this link? " + url, id);
  }

  /** Called before the question is shown; the stand-in has nothing to change for it. */
  public void f() {}
}
