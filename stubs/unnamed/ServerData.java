// Stand-in for the game's multiplayer server entry.
package unnamed;

public class ServerData {
  public final String name;
  public final String address;
  public final boolean lan;

  public ServerData(String name, String address, boolean lan) {
    this.name = name;
    this.address = address;
    this.lan = lan;
  }
}
