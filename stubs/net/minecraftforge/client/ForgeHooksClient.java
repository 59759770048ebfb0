// Stand-in for Forge's client hooks: its main-menu notice has nothing to show here.
package net.minecraftforge.client;

import unnamed.FontRenderer;
import unnamed.bdw;

public class ForgeHooksClient {
  public static void renderMainMenu(bdw screen, FontRenderer font, int width, int height) {}
}
