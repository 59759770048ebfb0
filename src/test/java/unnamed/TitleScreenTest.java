package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/** Jobs 1 to 8: the title screen as the game stand-in shows it, in one window (the pom asks Mesa for OpenGL 1.5). */
public class TitleScreenTest {
  private bao game;
  private TitleScreen screen;

  @BeforeClass
  public static void openWindow() throws Exception {
    Assume.assumeTrue("LWJGL 2.9.3 has natives for x86 only", System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
    Display.setDisplayMode(new DisplayMode(854, 480));
    Display.create();
    // The multiplayer screen asks the servers' API: send it to a closed loopback port instead.
    try (ServerSocket socket = new ServerSocket(0)) {
      System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
  }

  /**
   * game.a sets the screen's size to half the game's (427 by 240), clears its buttons and calls
   * its b(), so every call lays the buttons out anew.
   */
  private void show(boolean demo) {
    game = new bao("HiTech", demo);
    screen = new TitleScreen();
    game.a(screen);
  }

  private static bcb button(bdw on, int id) {
    for (bcb button : on.n) {
      if (button.k == id) {
        return button;
      }
    }
    throw new AssertionError("no button " + id);
  }

  private static void click(bdw on, int id) {
    bcb button = button(on, id);
    on.a(button.x, button.i, 0);
  }

  /** What the screen draws: the stand-ins print it. */
  static String draw(bdw screen) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      screen.a(0, 0, 0f);
    } finally {
      System.setOut(console);
    }
    return out.toString("UTF-8");
  }

  private static List<String> browsed(int count) throws Exception {
    Path log = Paths.get("browser.log");
    // Polls every 50 ms, at most 100 times (about five seconds), until the log exists and holds
    // count lines, then reads whatever it holds.
    for (int wait = 0; wait < 100 && (!Files.exists(log) || Files.readAllLines(log).size() < count); wait++) {
      Thread.sleep(50);
    }
    return Files.readAllLines(log);
  }

  @Test
  public void opensWithASplashLineAndDoesNotPause() throws Exception {
    Field splash = TitleScreen.class.getDeclaredField("splashText");
    splash.setAccessible(true);
    assertEquals("Test splash", splash.get(new TitleScreen()));
    show(false);
    assertFalse(screen.d());
  }

  @Test
  public void mainMenuLayout() {
    show(false);
    int[] ids = {255, 1, 2, 14, 0, 4};
    assertEquals(ids.length, screen.n.size());
    for (int i = 0; i < ids.length; i++) {
      bcb button = screen.n.get(i);
      // Each button sits 25 below the one before it, so y runs 78, 103, 128, 153, 178 and 203.
      assertEquals(Arrays.asList(ids[i], 13, 78 + 25 * i, 130, 20),
          Arrays.asList(button.k, button.x, button.i, button.width, button.height));
    }
    // A game 398 wide gives a screen 199 wide, and the first button's x moves from 13 to 15.
    game.d = 398;
    game.a(screen);
    assertEquals(15, screen.n.get(0).x);
  }

  @Test
  public void demoLayoutEnablesResetOnlyWithASave() {
    FileUtils.deleteQuietly(new File("saves"));
    show(true);
    List<Integer> ids = new ArrayList<>();
    for (bcb button : screen.n) {
      ids.add(button.k);
    }
    assertEquals(Arrays.asList(11, 12, 0, 4), ids);
    assertEquals(Arrays.asList(113, 108, 200), Arrays.asList(button(screen, 11).x, button(screen, 11).i, button(screen, 11).width));
    assertEquals(132, button(screen, 12).i);
    assertFalse(button(screen, 12).l);
    new File("saves/Demo_World").mkdirs();
    game.a(screen);
    assertTrue(button(screen, 12).l);
  }

  @Test
  public void drawsPanelLogoGreetingWarningThenButtons() throws Exception {
    show(false);
    String frame = draw(screen);
    int at = -1;
    for (String line : new String[] {"fill 0,1000 155,0 80000000", "image minecraft:textures/gui/title/MWlogo.png 19,12 235x90",
        "text 203,230 ffffffff §6Добро пожаловать на Starvale, §bHiTech§6!", "fill 175,52 251,77 55200000",
        "text 177,54 ffffffff title.oldgl1", "text 177,66 ffffffff title.oldgl2", "text 27,84 e0e0e0 menu.singleplayer",
        "Наш сайт", "Форум", "Настройки", "text 51,209 e0e0e0 menu.quit"}) {
      // Each fragment must first appear after the one before it, which checks the drawing order.
      assertTrue(line, frame.indexOf(line) > at);
      at = frame.indexOf(line);
    }
  }

  @Test
  public void buttonsOpenScreensAndLinksAndQuit() throws Exception {
    Files.deleteIfExists(Paths.get("browser.log"));
    int[] ids = {255, 1, 0};
    Class<?>[] opened = {bdx.class, bfz.class, bdm.class};
    for (int i = 0; i < ids.length; i++) {
      show(false);
      click(screen, ids[i]);
      assertSame(opened[i], game.currentScreen.getClass());
    }
    show(false);
    click(screen, 2);
    assertEquals(Arrays.asList("http://starvale.example"), browsed(1));
    click(screen, 14);
    assertEquals(Arrays.asList("http://starvale.example", "http://forum.starvale.example/"), browsed(2));
    assertSame(screen, game.currentScreen);
    click(screen, 4);
    assertFalse(game.running);
  }

  @Test
  public void demoButtonsStartTheWorldOrAskToResetIt() {
    FileUtils.deleteQuietly(new File("saves"));
    show(true);
    // With no save, reset is disabled and the click is ignored. Starting the world (11) then
    // creates saves/Demo_World and shows no screen.
    click(screen, 12);
    assertSame(screen, game.currentScreen);
    click(screen, 11);
    assertNull(game.currentScreen);
    assertNotNull(game.d().c("Demo_World"));
    show(true);
    click(screen, 12);
    assertSame(bcw.class, game.currentScreen.getClass());
  }

  @Test
  public void yesOnResetDeletesTheDemoWorld() {
    new File("saves/Demo_World").mkdirs();
    show(true);
    click(screen, 12);
    // Yes (0) answers the title screen, which is shown again with the world gone and its reset
    // button disabled.
    click(game.currentScreen, 0);
    assertSame(screen, game.currentScreen);
    assertNull(game.d().c("Demo_World"));
    assertFalse(button(screen, 12).l);
  }

  @Test
  public void clickInsideTheWarningAsksToOpenTheHelpLink() {
    show(false);
    // The warning is filled from 175,52 to 251,77, but clicks at x 176 and 250 miss while 177 and
    // 249 hit, and y 54 and 78 both count as inside.
    screen.a(176, 54, 0);
    screen.a(250, 78, 0);
    assertSame(screen, game.currentScreen);
    screen.a(177, 54, 0);
    assertSame(bcu.class, game.currentScreen.getClass());
    click(game.currentScreen, 1);
    assertSame(screen, game.currentScreen);
    screen.a(249, 78, 0);
    click(game.currentScreen, 0);
    assertSame(screen, game.currentScreen);
  }

  @Test
  public void noWarningWhenTheFlagIsSet() throws Exception {
    buu.flag = true;
    try {
      show(false);
      assertFalse(draw(screen).contains("title.oldgl"));
      screen.a(177, 54, 0);
      assertSame(screen, game.currentScreen);
    } finally {
      // The flag is static, so it is reset even when the test fails; otherwise the other tests
      // would lose the warning.
      buu.flag = false;
    }
  }

  @Test
  public void ticksAndKeysLeaveTheTitleScreenShown() {
    show(false);
    screen.e();
    screen.a('x', 45);
    screen.a((char) 27, 1);
    assertSame(screen, game.currentScreen);
  }
}
