/*
 * Covers the loader when the API can't be reached, where the result depends on the player's name,
 * and its editing of the list by index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;

/** Jobs 10 and 11: the built-in list when the API can't be reached, and editing the list. */
public class ServerListFallbackTest {
  @Test
  public void unreachableApiGivesTheBuiltInListOfTheClientNameOrNone() throws Exception {
    // Binding port 0 takes a free port, and closing it at once leaves no listener there, so
    // requests sent through the proxy are refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    ServerListLoader unknownClient = new ServerListLoader(new bao("Steve", false));
    unknownClient.saveServerList();
    assertEquals(0, unknownClient.getServerCount());
    ServerListLoader loader = new ServerListLoader(new bao("Sky-Tech 7", false));
    // "Sky-Tech 7" is reduced to the client name "SkyTech", while a name such as "Steve" gets no
    // built-in servers.
    assertEquals("SkyTech", loader.getClientName());
    loader.saveServerList();
    assertEquals(1, loader.getServerCount());
    assertEquals(Arrays.asList("\u00a76SkyTech", "mc.servers.example:26031"),
        Arrays.asList(loader.getServer(0).name, loader.getServer(0).address));
  }

  @Test
  public void countGetAddRemoveSetAndSwapByIndex() {
    ServerListLoader loader = new ServerListLoader(new bao("Steve", false));
    ServerData a = new ServerData("A", "a:1", false);
    ServerData b = new ServerData("B", "b:1", false);
    ServerData c = new ServerData("C", "c:1", false);
    ServerData d = new ServerData("D", "d:1", false);
    loader.addServer(a);
    loader.addServer(b);
    loader.addServer(c);
    // Traced: [A,B,C], then swapping 0 and 2 gives [C,B,A], setting 1 gives [C,D,A] and removing 0
    // gives [D,A].
    loader.swapServers(0, 2);
    loader.setServer(1, d);
    loader.removeServer(0);
    assertEquals(2, loader.getServerCount());
    assertEquals(Arrays.asList(d, a), Arrays.asList(loader.getServer(0), loader.getServer(1)));
  }
}
