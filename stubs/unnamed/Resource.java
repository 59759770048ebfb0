// Stand-in for a resource of the game's resource manager: a file on the classpath.
package unnamed;

import java.io.InputStream;

public class Resource {
  private final String path;

  Resource(String path) {
    this.path = path;
  }

  public InputStream b() {
    return Resource.class.getClassLoader().getResourceAsStream(path);
  }
}
