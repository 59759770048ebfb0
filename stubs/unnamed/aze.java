// Stand-in for the game's save format: each save is a folder under saves/ in the working directory.
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class aze {
  private final File folder = new File("saves");

  public ays c(String name) {
    return new File(folder, name).isDirectory() ? new ays(name) : null;
  }

  public void d() {}

  public void e(String name) {
    FileUtils.deleteQuietly(new File(folder, name));
  }

  void create(String name) {
    new File(folder, name).mkdirs();
  }
}
