package unnamed;

import static org.junit.Assert.assertEquals;

import api.ServerListApi;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 10: a reply that can't be read as servers gives the built-in list. */
public class ServerListBadReplyTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void unreadableReplyGivesTheBuiltInList() throws Exception {
    Path data = folder.newFile().toPath();
    // The API splits this line at the first space, so client "Industrial" matches the player and
    // gets a 200 reply of "no-servers-here", which has no "=host:port".
    Files.write(data, Arrays.asList("Industrial no-servers-here"));
    HttpServer api = ServerListApi.start(0, data);
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(api.getAddress().getPort()));
    ServerListLoader loader = new ServerListLoader(new bao("Industrial", false));
    loader.saveServerList();
    api.stop(0);
    assertEquals(1, loader.getServerCount());
    assertEquals("mc.servers.example:26041", loader.getServer(0).address);
  }
}
