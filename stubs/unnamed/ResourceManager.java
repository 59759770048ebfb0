// Stand-in for the game's resource manager: a location is the file assets/<domain>/<path> on the
// classpath.
package unnamed;

import java.io.FileNotFoundException;

public class ResourceManager {
  public Resource a(bqx location) throws FileNotFoundException {
    String path = "assets/" + location.domain + "/" + location.path;
    if (ResourceManager.class.getClassLoader().getResource(path) == null) {
      throw new FileNotFoundException(path);
    }
    return new Resource(path);
  }
}
