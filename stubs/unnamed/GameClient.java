// Stand-in for the game's client, under the readable name the mod uses; bao is the same game.
package unnamed;

public class GameClient {
  private static GameClient instance;
  public final Session session;
  public final FontRenderer fontRenderer = new FontRenderer();

  GameClient(String playerName) {
    session = new Session(playerName);
    instance = this;
  }

  public static GameClient getGameClient() {
    return instance;
  }
}
