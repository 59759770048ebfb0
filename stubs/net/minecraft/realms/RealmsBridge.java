// Stand-in for the game's bridge to Realms, a sign-in service that is not rebuilt: does nothing.
package net.minecraft.realms;

import unnamed.bdw;

public class RealmsBridge {
  public void switchToRealms(bdw screen) {}
}
