// Stand-in for Forge's mod list screen.
package cpw.mods.fml.client;

import unnamed.bdw;

public class GuiModList extends bdw {
  public GuiModList(bdw parent) {}
}
