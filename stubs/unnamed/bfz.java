// Stand-in for the game's multiplayer screen: as in the game, its server list is the mod's
// ServerListLoader, filled by saveServerList(), and the mod's ServerSlotRenderer is its LAN row.
package unnamed;

public class bfz extends bdw {
  private static final int ROW_HEIGHT = 24;
  ServerListLoader servers;
  ServerSlotRenderer lanRow;

  public bfz(bdw parent) {}

  @Override
  public void b() {
    servers = new ServerListLoader(GameClient.getGameClient());
    servers.saveServerList();
    lanRow = new ServerSlotRenderer();
  }

  private int lanRowTop() {
    return 32 + servers.getServerCount() * ROW_HEIGHT;
  }

  @Override
  public void a(int mouseX, int mouseY, float partialTicks) {
    for (int i = 0; i < servers.getServerCount(); i++) {
      ServerData server = servers.getServer(i);
      b(q, server.name, l / 2 - 110, 32 + i * ROW_HEIGHT, -1);
      b(q, server.address, l / 2 - 110, 42 + i * ROW_HEIGHT, 0x808080);
    }
    lanRow.drawEntry(servers.getServerCount(), l / 2 - 110, lanRowTop(), 220, ROW_HEIGHT, bmh.a, mouseX, mouseY, false);
    super.a(mouseX, mouseY, partialTicks);
  }

  @Override
  protected void a(int mouseX, int mouseY, int mouseButton) {
    int top = lanRowTop();
    if (mouseY >= top && mouseY < top + ROW_HEIGHT) {
      lanRow.mouseClicked(servers.getServerCount(), mouseX, mouseY, mouseButton, mouseX - (l / 2 - 110), mouseY - top);
    }
    super.a(mouseX, mouseY, mouseButton);
  }
}
