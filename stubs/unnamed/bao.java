// Stand-in for the game itself (also GameClient): its window, its services and the screen shown.
// main() is the program a user starts; it does the game's part for the mod, and no more.
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class bao extends GameClient {
  public int d = 854;
  public int e = 480;
  public final Object u_2 = new Object();
  private final Object languages = new Object();
  private final boolean demo;
  private final ResourceManager resources = new ResourceManager();
  private final TextureManager textures = new TextureManager(resources);
  private final aze saves = new aze();
  private final Framebuffer framebuffer = new Framebuffer();
  public bdw currentScreen;
  public boolean running = true;
  private boolean redraw;

  public bao(String playerName, boolean demo) {
    super(playerName);
    this.demo = demo;
  }

  public static bao B() {
    return (bao) getGameClient();
  }

  public static long K() {
    return System.currentTimeMillis();
  }

  public Session M() {
    return session;
  }

  public boolean u() {
    return demo;
  }

  public Object S() {
    return languages;
  }

  public TextureManager P() {
    return textures;
  }

  public ResourceManager Q() {
    return resources;
  }

  public Framebuffer a() {
    return framebuffer;
  }

  public aze d() {
    return saves;
  }

  public void k() {
    running = false;
  }

  /** Shows a screen, or none (in game) for null. */
  public void a(bdw screen) {
    if (screen != null) {
      screen.k = this;
      screen.q = fontRenderer;
      screen.l = d / 2;
      screen.m = e / 2;
      screen.n.clear();
      screen.b();
    }
    currentScreen = screen;
    redraw = true;
  }

  public void a(String folder, String name, mk settings) {
    saves.create(folder);
    System.out.println("world " + name + " started");
    a((bdw) null);
  }

  /** A window y (from the bottom, in pixels) in screen units from the top. */
  private int screenY(int windowY) {
    return (e - 1 - windowY) / 2;
  }

  /** Arguments: the player's name, then --demo for demo mode. */
  public static void main(String[] args) throws Exception {
    bao game = new bao(args[0], args.length > 1 && args[1].equals("--demo"));
    Display.setDisplayMode(new DisplayMode(game.d, game.e));
    Display.create();
    game.a(new TitleScreen());
    long nextTick = K();
    while (game.running && !Display.isCloseRequested()) {
      Display.processMessages();
      while (Mouse.next()) {
        if (Mouse.getEventButtonState() && game.currentScreen != null) {
          game.currentScreen.a(Mouse.getEventX() / 2, game.screenY(Mouse.getEventY()), Mouse.getEventButton());
          game.redraw = true;
        }
      }
      while (Keyboard.next()) {
        if (Keyboard.getEventKeyState() && game.currentScreen != null) {
          game.currentScreen.a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
          game.redraw = true;
        }
      }
      for (; nextTick <= K(); nextTick += 50) {
        if (game.currentScreen != null) {
          game.currentScreen.e();
        }
      }
      if (game.redraw && game.currentScreen != null) {
        System.out.println("-- screen " + game.currentScreen.getClass().getSimpleName());
        game.currentScreen.a(Mouse.getX() / 2, game.screenY(Mouse.getY()), 0f);
        Display.update();
      }
      game.redraw = false;
      Display.sync(60);
    }
    Display.destroy();
  }
}
