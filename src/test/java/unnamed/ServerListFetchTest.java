package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.ServerListApi;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 9 and 12: the multiplayer screen fills its list from the API once a run; its LAN row shows nothing. */
public class ServerListFetchTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void multiplayerScreenShowsTheClientsServersOnceFetched() throws Exception {
    Path data = folder.newFile().toPath();
    Files.write(data, Arrays.asList("HiTech $6Alpha=a.example:25565", "Other Gamma=c.example:3", "HiTech Beta=b.example:1"));
    HttpServer api = ServerListApi.start(0, data);
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(api.getAddress().getPort()));
    bao game = new bao("Hi_Tech1", false);
    bfz screen = new bfz(null);
    game.a(screen);
    String frame = "text 103,32 ffffffff §6Alpha\ntext 103,42 808080 a.example:25565\n"
        + "text 103,56 ffffffff Beta\ntext 103,66 808080 b.example:1\n";
    assertEquals(frame, TitleScreenTest.draw(screen));
    screen.a(150, 85, 0);
    assertSame(screen, game.currentScreen);
    assertEquals(frame, TitleScreenTest.draw(screen));
    // The reply is kept for the run: with the API gone, a new screen shows the same servers.
    api.stop(0);
    game.a(screen = new bfz(null));
    assertEquals(frame, TitleScreenTest.draw(screen));
  }
}
