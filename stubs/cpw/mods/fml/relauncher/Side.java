// Stand-in for Forge's side of the game (client or server).
package cpw.mods.fml.relauncher;

public enum Side {
  CLIENT, SERVER
}
