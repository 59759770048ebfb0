/*
 * Builds the game-server list for the current player by fetching a text list over HTTP GET, keyed
 * by a letters-only form of the session name, and parsing it into ServerData entries held in an
 * indexable list. Entries have the form "name=host:port" and are separated by "|". The first
 * fetched body is cached in a static field, so later calls to saveServerList, from any instance,
 * reuse it. When the request fails, the per-name string in serversFallback is used instead, which
 * is why the constructor fills that map first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerListLoader {
   private static final Logger logger = LogManager.getLogger();
   private static final String __OBFID = "CL_00000891";
   /**
    * Shared by all instances: once set to a non-null value it is reused and never fetched again.
    */
   private static String response = null;
   private final GameClient client;
   private final List<ServerData> servers = new ArrayList<>();

   /**
    * Keyed by the names getClientName returns; values use the same "name=host:port" format that
    * loadServers parses.
    */
   private final Map<String, String> serversFallback = new HashMap<>();

   public ServerListLoader(GameClient client) {
       this.client = client;
       loadFallbackServers();
   }

   public void loadFallbackServers() {
       serversFallback.put("HiTech", "\u00a76HiTech=mc.servers.example:26040");
       serversFallback.put("NanoTech", "\u00a76NanoTech=mc.servers.example:26046");
       serversFallback.put("MagicRPG", "\u00a76MagicRPG=mc.servers.example:26042");
       serversFallback.put("TechnoMagic", "\u00a76TechnoMagic=mc.servers.example:26030");
       serversFallback.put("SkyTech", "\u00a76SkyTech=mc.servers.example:26031");
       serversFallback.put("Industrial", "\u00a76Industrial=mc.servers.example:26041");
    }

    public void loadServers(String serverList) {
        if (serverList == null) {
            return;
        }
        // split takes a regex, so the pipe is escaped; "A=h:1|B=h:2" yields two shards.
        String[] shards = serverList.contains("|") ? serverList.split("\\|") : new String[] { serverList };

        for (String shard : shards) {
            String name = shard.substring(0, shard.indexOf("=")).replace("$", "\u00A7");

            String ip = shard.substring(shard.indexOf("=") + 1, shard.indexOf(":"));
            String port = shard.substring(shard.indexOf(":") + 1);

            servers.add(new ServerData(name, ip + ":" + port, false));
        }
    }

    public String getClientName() {
        // Keeps only ASCII letters, so "Tech-Name1" becomes "TechName", matching the fallback
        // keys.
        return this.client.session.getName().replaceAll("[^A-Za-z]", "").trim();
    }

    private String sendRequest(String urlToRead) {
        // Replaces the process-wide default cookie handler on every request.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        StringBuilder result;
        try {
            URL url = new URL(urlToRead);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");

            conn.connect();

            // Lines are appended with no separator, so a multi-line body becomes one string.
            try (BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {

                result = new StringBuilder();

                String line;
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
            }
        } catch (Exception e) {

            logger.error(e.getMessage());
            logger.error(fromException(e));

            // A name with no fallback entry gives null here, and the resulting exception reaches
            // saveServerList's catch.
            result = new StringBuilder(serversFallback.get(getClientName()));

        }
        return result.toString();
    }

    public void saveServerList()
    {
        try {
            if (response == null) {
                response = sendRequest("http://api.servers.example/servers.php?ip=1&client=" + URLEncoder.encode(getClientName(), "UTF-8"));
            }

            loadServers(response);
        } catch (Exception e) {
            // Also reached when sendRequest throws; a null fallback makes loadServers return
            // without adding anything.
            loadServers(serversFallback.get(getClientName()));
        }
    }

    /**
     * Returns the full stack trace as text, so it can be logged as a single message.
     */
    public static String fromException(Exception e)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);

        return sw.toString();
    }

    /**
     * Empty hook; swapServers is its only caller.
     */
    public void onServersChanged()
    {
    }

    public ServerData getServer(int index)
    {
        return servers.get(index);
    }

    public void removeServer(int index)
    {
        servers.remove(index);
    }

    public void addServer(ServerData server)
    {
        servers.add(server);
    }

    public int getServerCount()
    {
        return servers.size();
    }

    /**
     * Both indexes must be valid list positions, or getServer throws IndexOutOfBoundsException.
     */
    public void swapServers(int firstIndex, int secondIndex)
    {
        ServerData serverdata = getServer(firstIndex);
        servers.set(firstIndex, getServer(secondIndex));
        servers.set(secondIndex, serverdata);
        onServersChanged();
    }

    public void setServer(int index, ServerData server)
    {
        servers.set(index, server);
    }
}
