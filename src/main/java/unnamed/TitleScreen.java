/*
 * Builds a client title menu and handles its input. The constructor picks a splash line from a
 * text resource and fills in an error message when OpenGL 2.0 is missing and buu.b() is false. b()
 * lays out the buttons and sizes the error box, and a(bcb) acts on the id of the button pressed.
 * Each frame, a(int,int,float) renders a rotating six-face panorama into a 256x256 corner, blurs
 * it by repeated copy-and-redraw into panoramaBuffer, and stretches it over the screen. It then
 * draws the logo, the pulsing splash, the greeting and the error box. The lock guards the error
 * box bounds, which layout writes and mouse clicks read.
 */
package unnamed;

import cpw.mods.fml.client.GuiModList;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.swing.JButton;

import net.minecraft.realms.RealmsBridge;
import net.minecraftforge.client.ForgeHooksClient;

import org.apache.commons.io.Charsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.Sys;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.glu.Project;

@SideOnly(Side.CLIENT)
public class TitleScreen extends bdw implements bcv {

  private static final Logger logger = LogManager.getLogger();

  private static final Random random = new Random();

  private float randomOffset;

  private String splashText;

  private bcb demoResetButton;

  /**
   * Advanced once per e() call; renderSkybox turns it, plus partialTicks, into the panorama's tilt
   * and yaw.
   */
  private int panoramaTick;

  /**
   * 256x256 texture registered in b() as "background"; blurBackground copies the low-resolution
   * panorama into it.
   */
  private bpq panoramaBuffer;

  private final Object lock = new Object();

  private String errorLine1;

  /**
   * Default second error line; the constructor swaps it for a translated line when the OpenGL
   * check fails.
   */
  private String errorLine2 = TitleScreen.linkMessage;

  private String helpUrl;

  private static final bqx splashesLocation = new bqx("texts/splashes.txt");

  private static final bqx logoLocation = new bqx("textures/gui/title/MWlogo.png");

  private static final bqx[] panoramaLocations =
      new bqx[]{new bqx("textures/gui/title/background/0.png"),
          new bqx("textures/gui/title/background/1.png"),
          new bqx("textures/gui/title/background/2.png"),
          new bqx("textures/gui/title/background/3.png"),
          new bqx("textures/gui/title/background/4.png"),
          new bqx("textures/gui/title/background/5.png")};

  public static final String linkMessage =
      "Please click " + a.UNDERLINE + "here" + a.RESET + " for more information.";

  /**
   * Error box geometry, written in b() under lock and read when drawing and on mouse clicks.
   */
  private int errorLine2Width;

  private int errorLine1Width;

  private int errorTextX;

  private int errorTextY;

  private int errorTextRight;

  private int errorTextBottom;

  private bqx backgroundLocation;

  private bcb siteButton;

  private JButton metroButton;

  public TitleScreen() {
    // Fallback splash, kept if the resource cannot be read or holds only blank lines.
    this.splashText = "missingno";
    BufferedReader bufferedReader = null;
    try {
      ArrayList<String> list = new ArrayList<>();
      bufferedReader = new BufferedReader(new InputStreamReader(bao.B()
          .Q().a(splashesLocation).b(), Charsets.UTF_8));
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        // Lines are trimmed and blank ones dropped, so a blank line is never chosen.
        line = line.trim();
        if (!line.isEmpty()) {
          list.add(line);
        }
      }
      if (!list.isEmpty()) {
        // Pick again while the chosen splash is the excluded one
        do {
          splashText = list.get(random.nextInt(list.size()));
        } while (splashText.hashCode() == 125780783);
      }
    } catch (IOException ignored) {}
    finally {
      // Any IOException while reading leaves the fallback splash; the reader is closed only if it
      // was opened.
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException ignored) {}
      }
    }
    this.randomOffset = random.nextFloat();
    this.errorLine1 = "";
    // errorLine1 stays empty unless both checks fail, and an empty errorLine1 turns off both the
    // error box drawing and its click area.
    if (!GLContext.getCapabilities().OpenGL20 && !buu.b()) {
      this.errorLine1 = brp.a("title.oldgl1");
      this.errorLine2 = brp.a("title.oldgl2");
      this.helpUrl = "https://help.mojang.com/customer/portal/articles/325948?ref=game";
    }
  }

  @Override
  public void e() {
    // Called once per tick, so the panorama speed is tied to the tick rate, not the frame rate.
    this.panoramaTick++;
  }

  @Override
  public boolean d() {
    return false;
  }

  @Override
  protected void a(final char typedChar, final int keyCode) {}

  @Override
  public void b() {
    this.panoramaBuffer = new bpq(256, 256);
    this.backgroundLocation = this.k.P().a("background", this.panoramaBuffer);
    final Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // Special splash on November 9
    if (calendar.get(Calendar.MONTH) + 1 == 11 && calendar.get(Calendar.DAY_OF_MONTH) == 9) {
      // Calendar.MONTH counts from zero, so November's 10 becomes 11; this replaces the splash
      // chosen in the constructor.
      this.splashText = "Starvale";
    }
    final int rowHeight = 24;
    // Vertical anchor for every button row; for example, m = 240 gives top = 108.
    int top = m / 4 + 48;

    if (this.k.u()) {
      addDemoButtons(top, rowHeight);

    } else {
      addMainButtons(top, rowHeight);
    }

    // Integer division makes l / -200 zero for widths under 200, so x is 15; l = 480 gives -2, so
    // x is 13.
    this.n.add(new bcb(0, l / -200 + 15, top + 70, 130, 20, "Настройки"));
    this.n.add(new bcb(4, l / -200 + 15, top + 95, 130, 20, brp.a("menu.quit")));
    synchronized (this.lock) {
      this.errorLine1Width = q.a(this.errorLine1);
      this.errorLine2Width = q.a(this.errorLine2);
      final int maxWidth = Math.max(this.errorLine1Width, this.errorLine2Width);
      // Centres the wider error line. The box is 24 px tall and ends at the y (field i) of the
      // first button added. With top = 108 in the main layout, that button is at 78, so the box
      // spans 54 to 78.
      this.errorTextX = (l - maxWidth) / 2;
      this.errorTextY = ((bcb) n.get(0)).i - 24;
      this.errorTextRight = this.errorTextX + maxWidth;
      this.errorTextBottom = this.errorTextY + 24;
    }
  }


  private void addMainButtons(int top, int rowHeight) {
    // Main buttons are 20 px tall and spaced 25 px apart, at top-30, -5, +20 and +45, continuing
    // the +70 and +95 rows added in b().
    this.n.add(new bcb(255, l / -200 + 15, top - 30, 130, 20, brp.a("menu.singleplayer")));
    this.n.add(new bcb(1, l / -200 + 15, top - 5, 130, 20,
            brp.a("menu.multiplayer")));

    this.n
            .add(new bcb(2, l / -200 + 15, top + 20, 130, 20, "Наш сайт"));
  
    this.n
            .add(new bcb(14, l / -200 + 15, top + 45, 130, 20, brp.a("Форум")));
  }

  private void addDemoButtons(int top, int rowHeight) {
    // Demo buttons are centred 200 px wide rather than left-aligned like the main layout.
    this.n.add(new bcb(11, this.l / 2 - 100, top, brp.a("menu.playdemo")));
    this.n.add(this.demoResetButton = new bcb(12, this.l / 2 - 100, top
            + rowHeight * 1, brp.a("menu.resetdemo")));
    final aze saveFormat = this.k.d();
    final ays worldInfo = saveFormat.c("Demo_World");
    // With no save info for Demo_World, the reset button's l flag is cleared.
    if (worldInfo == null) {
      this.demoResetButton.l = false;
    }
  }

  @Override
  protected void a(final bcb button) {
    // Each id is tested separately instead of with else-if; ids are distinct, so at most one
    // branch runs.
    if (button.k == 0) {
      this.k.a(new bdm(this, this.k.u_2));
    }

    if (button.k == 5) {
      this.k.a(new bdj(this, this.k.u_2, k.S()));
    }

    if (button.k == 2) {
      Sys.openURL("http://starvale.example");
    }

    if (button.k == 1) {
      this.k.a(new bfz(this));
    }

    if (button.k == 14) {
      Sys.openURL("http://forum.starvale.example/");
    }

    if (button.k == 255) {
      this.k.a(new bdx(this));
    }


    if (button.k == 4) {
      this.k.k();
    }

    if (button.k == 6) {
      this.k.a(new GuiModList(this));
    }

    if (button.k == 11) {
      this.k.a("Demo_World", "Demo_World", mk.a);
    }

    // Reset does not delete at once. It opens a confirmation screen tagged 12, whose answer comes
    // back through a(boolean, int).
    if (button.k == 12) {
      final aze saveFormat = this.k.d();
      final ays worldInfo = saveFormat.c("Demo_World");
      if (worldInfo != null) {
        final bcw confirmScreen = bdx.a(this, worldInfo.k(), 12);
        this.k.a(confirmScreen);
      }
    }
  }

  private void openRealms() {
    // Hands this screen to RealmsBridge, which takes over switching away from it.
    final RealmsBridge realmsBridge = new RealmsBridge();
    realmsBridge.switchToRealms(this);
  }

  @Override
  public void a(final boolean result, final int id) {
    // Deletes the demo world only after a confirmed id 12; either answer shows this screen again.
    if (result && id == 12) {
      final aze saveFormat = this.k.d();
      saveFormat.d();
      saveFormat.e("Demo_World");
      this.k.a(this);
    } else if (id == 12) {
      this.k.a(this);
    } else if (id == 13) {
      if (result) {
        try {
          // Looking Desktop up by name turns a missing class or an unsupported browse into a
          // Throwable that is logged below. Either way, this screen is shown again.
          final Class<?> desktopClass = Class.forName("java.awt.Desktop");
          final Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
          desktopClass.getMethod("browse", URI.class).invoke(desktop, new URI(this.helpUrl));
        } catch (final Throwable throwable) {
          TitleScreen.logger.error("Couldn't open link", throwable);
        }
      }
      this.k.a(this);
    }
  }

  /**
   * Draws the six panorama faces 64 times through an 8x8 grid of tiny offsets. The offsets range
   * from (0 - 0.5) / 64 = -0.0078 to (7/8 - 0.5) / 64 = 0.0059, which smears the edges.
   */
  private void renderSkybox(final int mouseX, final int mouseY, final float partialTicks) {
    final bmh tessellator = bmh.a;
    GL11.glMatrixMode(GL11.GL_PROJECTION);
    GL11.glPushMatrix();
    GL11.glLoadIdentity();
    Project.gluPerspective(120.0f, 1.0f, 0.05f, 10.0f);
    GL11.glMatrixMode(GL11.GL_MODELVIEW);
    GL11.glPushMatrix();
    GL11.glLoadIdentity();
    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
    GL11.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDepthMask(false);
    final int gridSize = 8;
    for (int pass = 0; pass < gridSize * gridSize; ++pass) {
      GL11.glPushMatrix();
      final float offsetX = (pass % gridSize / (float) gridSize - 0.5f) / 64.0f;
      final float offsetY = (pass / gridSize / (float) gridSize - 0.5f) / 64.0f;
      final float offsetZ = 0.0f;
      GL11.glTranslatef(offsetX, offsetY, offsetZ);
      // Tilt is qh.a of time/400, scaled by 25 and raised by 20 degrees around X; yaw turns 0.1
      // degree per tick around Y.
      GL11.glRotatef(qh.a((panoramaTick + partialTicks) / 400.0f) * 25.0f + 20.0f, 1.0f, 0.0f, 0.0f);
      GL11.glRotatef(-(panoramaTick + partialTicks) * 0.1f, 0.0f, 1.0f, 0.0f);
      for (int side = 0; side < 6; ++side) {
        GL11.glPushMatrix();
        // Side 0 faces +Z unrotated, sides 1-3 turn around Y, and sides 4-5 turn around X. Each
        // side binds the texture of the same index onto a unit quad at z = 1.
        if (side == 1) {
          GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        }
        if (side == 2) {
          GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        }
        if (side == 3) {
          GL11.glRotatef(-90.0f, 0.0f, 1.0f, 0.0f);
        }
        if (side == 4) {
          GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
        }
        if (side == 5) {
          GL11.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);
        }
        this.k.P().a(TitleScreen.panoramaLocations[side]);
        tessellator.b();
        // Colour 16777215 is 0xFFFFFF (white). Alpha falls with each pass: 255, 127, 85 … down to
        // 3 at pass 63.
        tessellator.a(16777215, 255 / (pass + 1));
        final float uvInset = 0.0f;
        tessellator.a(-1.0, -1.0, 1.0, 0.0f + uvInset, 0.0f + uvInset);
        tessellator.a(1.0, -1.0, 1.0, 1.0f - uvInset, 0.0f + uvInset);
        tessellator.a(1.0, 1.0, 1.0, 1.0f - uvInset, 1.0f - uvInset);
        tessellator.a(-1.0, 1.0, 1.0, 0.0f + uvInset, 1.0f - uvInset);
        tessellator.a();
        GL11.glPopMatrix();
      }
      GL11.glPopMatrix();
      // After the first pass, alpha writes are masked, so destination alpha comes from pass 0
      // only.
      GL11.glColorMask(true, true, true, false);
    }
    tessellator.b(0.0, 0.0, 0.0);
    GL11.glColorMask(true, true, true, true);
    // Pops the projection and modelview matrices pushed at the start; the pushes and pops must
    // stay paired.
    GL11.glMatrixMode(GL11.GL_PROJECTION);
    GL11.glPopMatrix();
    GL11.glMatrixMode(GL11.GL_MODELVIEW);
    GL11.glPopMatrix();
    GL11.glDepthMask(true);
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glEnable(GL11.GL_DEPTH_TEST);
  }

  private void blurBackground(final float partialTicks) {
    this.k.P().a(this.backgroundLocation);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
    // Copies the bottom-left 256x256 of the current framebuffer into the background texture, so
    // each call blurs the result of the one before.
    GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, 256, 256);
    GL11.glColorMask(true, true, true, false);
    final bmh tessellator = bmh.a;
    tessellator.b();
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    final int passes = 3;
    for (int pass = 0; pass < passes; ++pass) {
      // Three overlays with alpha 1, 1/2 and 1/3. passes / 2 is 1 in integer maths, so the shifts
      // are -1/256, 0 and +1/256 of the texture width.
      tessellator.a(1.0f, 1.0f, 1.0f, 1.0f / (pass + 1));
      final int screenWidth = l;
      final int screenHeight = m;
      final float shift = (pass - passes / 2) / 256.0f;
      tessellator.a(screenWidth, screenHeight, this.e, 0.0f + shift, 1.0);
      tessellator.a(screenWidth, 0.0, this.e, 1.0f + shift, 1.0);
      tessellator.a(0.0, 0.0, this.e, 1.0f + shift, 0.0);
      tessellator.a(0.0, screenHeight, this.e, 0.0f + shift, 0.0);
    }
    tessellator.a();
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    GL11.glColorMask(true, true, true, true);
  }

  private void renderPanorama(final int mouseX, final int mouseY, final float partialTicks) {
    final bmh tessellator = bmh.a;
    this.k.a().e();
    // The skybox and blurs are drawn into a 256x256 viewport so they match the size of the copied
    // texture. The full viewport is restored afterwards.
    GL11.glViewport(0, 0, 256, 256);
    this.renderSkybox(mouseX, mouseY, partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.blurBackground(partialTicks);
    this.k.a().a(true);
    GL11.glViewport(0, 0, this.k.d, this.k.e);
    tessellator.b();
    // The smaller screen side is sampled over 120 of the 256 texels. For l = 427 and m = 240,
    // scale = 120/427, uSpan ≈ 0.263 and vSpan ≈ 0.469.
    final float scale = this.l > m ? 120.0f / this.l : 120.0f / m;
    final float uSpan = m * scale / 256.0f;
    final float vSpan = this.l * scale / 256.0f;
    tessellator.a(1.0f, 1.0f, 1.0f, 1.0f);
    final int screenWidth = this.l;
    final int screenHeight = m;
    // Screen x runs along texture v and screen y along u, which is why uSpan comes from the height
    // and vSpan from the width.
    tessellator.a(0.0, screenHeight, this.e, 0.5f - uSpan, 0.5f + vSpan);
    tessellator.a(screenWidth, screenHeight, this.e, 0.5f - uSpan, 0.5f - vSpan);
    tessellator.a(screenWidth, 0.0, this.e, 0.5f + uSpan, 0.5f - vSpan);
    tessellator.a(0.0, 0.0, this.e, 0.5f + uSpan, 0.5f + vSpan);
    tessellator.a();
  }

  @Override
  public void a(final int mouseX, final int mouseY, final float partialTicks) {
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    renderPanorama(mouseX, mouseY, partialTicks);
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    final bmh tessellator = bmh.a;
    a(0, 1000, 155, 0, Integer.MIN_VALUE);

    final int logoWidth = 274;
    // 341 - 137 = 204, so the 235x90 logo region is drawn at x = 19, y = 12, whatever the screen
    // width.
    final int logoX = 341 - logoWidth / 2;
    this.k.P().a(logoLocation);
    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    b(logoX - 185, 12, 0, 0, 235, 90);

    tessellator.c(-1);
    GL11.glPushMatrix();
    GL11.glTranslatef(l / 2 + 90, 70.0f, 0.0f);
    GL11.glRotatef(-20.0f, 0.0f, 0.0f, 1.0f);
    // bao.K() modulo 1000, mapped onto 0..2π, makes the pulse repeat every 1000 units. The scale
    // is then divided by the text width plus 32, so a 68 px splash keeps its pulse factor
    // unchanged.
    float splashScale = 1.8f - qh.e(qh.a(bao.K() % 1000L / 1000.0f * 3.1415927f * 2.0f) * 0.1f);
    splashScale = splashScale * 100.0f / (q.a(this.splashText) + 32);
    GL11.glScalef(splashScale, splashScale, splashScale);
    this.a(q, this.splashText, 0, -8, -256);
    GL11.glPopMatrix();
    String text = "§6 Добро Пожаловать на Starvale!";
    if (this.k.u()) {
      text += " Demo";
    }
    ForgeHooksClient.renderMainMenu(this, q, l, m);
    // Right-aligned 2 px from the right edge and 10 px above the bottom. Includes the string
    // returned by this.k.M().c().
    text = "§6Добро пожаловать на Starvale, §b" + this.k.M().c() + "§6!";
    this.b(q, text, this.l - q.a(text) - 2, m - 10, -1);
    if (this.errorLine1 != null && this.errorLine1.length() > 0) {
      // The background rectangle pads the error box by 2 px. The second line is centred on its own
      // width, 12 px above the first button.
      a(this.errorTextX - 2, this.errorTextY - 2, this.errorTextRight + 2, this.errorTextBottom - 1,
              1428160512);
      this.b(q, this.errorLine1, this.errorTextX, this.errorTextY, -1);
      this.b(q, this.errorLine2, (this.l - this.errorLine2Width) / 2,
              ((bcb) this.n.get(0)).i - 12, -1);
    }
    // Super runs last, so buttons are drawn over the panorama and text.
    super.a(mouseX, mouseY, partialTicks);
  }

  @Override
  protected void a(final int mouseX, final int mouseY, final int mouseButton) {
    // Button clicks are handled first; then a click inside the inclusive error box bounds opens a
    // link confirmation tagged 13.
    super.a(mouseX, mouseY, mouseButton);
    synchronized (this.lock) {
      if (this.errorLine1.length() > 0 && mouseX >= this.errorTextX && mouseX <= this.errorTextRight
              && mouseY >= this.errorTextY && mouseY <= this.errorTextBottom) {
        final bcu confirmOpenLink =
                new bcu(this, this.helpUrl, 13, true);
        confirmOpenLink.f();
        this.k.a(confirmOpenLink);
      }
    }
  }
}
