// Stand-in for the game's yes/no question screen: Yes (button 0) and No (1) answer its caller.
package unnamed;

public class bcw extends bdw {
  private final bcv parent;
  private final String question;
  private final int id;

  public bcw(bcv parent, String question, int id) {
    this.parent = parent;
    this.question = question;
    this.id = id;
  }

  @Override
  public void b() {
    n.add(new bcb(0, l / 2 - 105, m / 2, 100, 20, brp.a("gui.yes")));
    n.add(new bcb(1, l / 2 + 5, m / 2, 100, 20, brp.a("gui.no")));
  }

  @Override
  protected void a(bcb button) {
    parent.a(button.k == 0, id);
  }

  @Override
  public void a(int mouseX, int mouseY, float partialTicks) {
    // Unlike the game's yes/no screen, no background is drawn here.
    b(q, question, (l - q.a(question)) / 2, m / 2 - 30, -1);
    super.a(mouseX, mouseY, partialTicks);
  }
}
