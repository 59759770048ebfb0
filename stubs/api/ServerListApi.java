// Stand-in for the servers' web API (servers.php), which can't be had here: a small HTTP server
// that answers from a data file with one server a line, "<client> <name>=<host>:<port>".
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ServerListApi {
  /** Serves on the loopback port (0: a free one); ?client=X gets X's entries joined by |, or 404. */
  public static HttpServer start(int port, Path dataFile) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/servers.php", exchange -> {
      String client = null;
      String query = exchange.getRequestURI().getRawQuery();
      for (String parameter : query == null ? new String[0] : query.split("&")) {
        if (parameter.startsWith("client=")) {
          client = URLDecoder.decode(parameter.substring(7), "UTF-8");
        }
      }
      List<String> entries = new ArrayList<>();
      for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
        String[] fields = line.trim().split(" ", 2);
        if (fields.length == 2 && fields[0].equals(client)) {
          entries.add(fields[1]);
        }
      }
      byte[] body = String.join("|", entries).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(entries.isEmpty() ? 404 : 200, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return server;
  }

  /** Arguments: the port and the data file. */
  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), Paths.get(args[1]));
    System.out.println("Servers API on 127.0.0.1:" + args[0] + " from " + args[1]);
  }
}
