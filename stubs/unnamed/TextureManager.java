// Stand-in for the game's texture manager: keeps the textures it was given or has opened and the
// one bound last. The stand-in renderer draws no pixels, so nothing is uploaded.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
  private static final Logger logger = LogManager.getLogger();
  private final ResourceManager resources;
  private final Map<String, Object> textures = new HashMap<>();
  bqx bound;

  TextureManager(ResourceManager resources) {
    this.resources = resources;
  }

  public bqx a(String name, bpq texture) {
    bqx location = new bqx("dynamic/" + name);
    textures.put(location.toString(), texture);
    return location;
  }

  public void a(bqx location) {
    bound = location;
    // A file texture is opened the first time it is bound.
    if (textures.putIfAbsent(location.toString(), location) == null) {
      try (InputStream in = resources.a(location).b()) {
      } catch (IOException e) {
        logger.error("Couldn't load texture " + location + ": " + e);
      }
    }
  }
}
