/*
 * Runs the real screens under a headless libGDX application with a mocked GL, presses buttons by
 * sending touchDown and touchUp to the screen's stage, and reads or writes StartGameScreen's
 * private fields by reflection. Before each test a fresh Juego with a mocked SwarmInterface shows
 * a new StartGameScreen. tick() zeroes the screen's time field, so the next render advances the
 * game one step. Helpers map each enemy type to its position field and its lane button, and count
 * actors by type to check what is on stage.
 */
package game.rome.burning;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;

/** Headless: the real screens, with GL mocked and the buttons pressed through the stage. */
class JuegoTest {
    // A point inside each button, in stage coordinates.
    static final int[] IU = {93, 137}, ID = {93, 43}, DU = {890, 137}, DD = {890, 43};
    /**
     * GAME_A, GAME_B and TIME sit in one column 63 units apart; SAVE lies on the image shown at
     * game over.
     */
    static final int[] GAME_A = {850, 428}, GAME_B = {850, 365}, TIME = {850, 302}, SAVE = {420, 40};

    SwarmInterface swarm;
    Juego juego;
    /**
     * Kept apart from juego, so the tests can still reach this screen's stage and fields after
     * create() replaces it.
     */
    StartGameScreen pantalla;

    @BeforeAll
    static void gdx() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The application only sets up the Gdx globals; -1 keeps its loop from rendering, so
        // frames run only when a test calls render.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // Handles of 1 for shaders, programs and buffers, and a status of 1 written at index 0 for
        // compile and link, let the stage's batch build its shader without a GPU.
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1))
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        // The stage takes touches in window coordinates: a 1024x512 window.
        Gdx.graphics = spy(Gdx.graphics);
        // The spy keeps the rest of the headless graphics and only fixes its size.
        when(Gdx.graphics.getWidth()).thenReturn(1024);
        when(Gdx.graphics.getHeight()).thenReturn(512);
    }

    @BeforeEach
    void juego() {
        // A fresh mock per test, so verify counts start at zero; getSignedInGPGS answers false
        // until a test stubs it.
        swarm = mock(SwarmInterface.class);
        juego = new Juego(swarm);
        pantalla = new StartGameScreen(juego);
        juego.setScreen(pantalla);
    }

    @Test
    void arranqueMuestraSplashYLuegoLaMaquina() {
        // create() puts a SplahScreen in place, so this test drives whatever getScreen() returns.
        juego.create();
        assertInstanceOf(SplahScreen.class, juego.getScreen());
        // 14 frames of 0.5 s make 7 s; after 6 more, 10 s in all, the splash must have given way.
        for (int i = 0; i < 14; i++) juego.getScreen().render(0.5f);
        assertInstanceOf(SplahScreen.class, juego.getScreen(), "still fading at 7 s");
        for (int i = 0; i < 6; i++) juego.getScreen().render(0.5f);
        assertInstanceOf(StartGameScreen.class, juego.getScreen());
    }

    @Test
    void carrilesMuevenAlVaqueroYElSegundoToqueGolpea() {
        int[][] botones = {IU, ID, DU, DD};
        // Expected cowboy spots per button: left lanes x 440, right lanes x 520, upper buttons y
        // 285, lower y 205.
        float[][] posiciones = {{440, 285}, {440, 205}, {520, 285}, {520, 205}};
        for (int i = 0; i < 4; i++) {
            pulsar(botones[i]);
            Actor vaquero = uno(VaqueroActor.class);
            assertEquals(posiciones[i][0], vaquero.getX());
            assertEquals(posiciones[i][1], vaquero.getY());
            assertFalse((boolean) campo("golpeo"), "moving does not strike");
            // A second press on the lane he already stands in sets golpeo until the touch is
            // released.
            pantalla.stage.touchDown(botones[i][0], 512 - botones[i][1], 0, 0);
            assertTrue((boolean) campo("golpeo"));
            pantalla.stage.touchUp(botones[i][0], 512 - botones[i][1], 0, 0);
            assertFalse((boolean) campo("golpeo"));
        }
    }

    @Test
    void juegoAPuntuaFallaYTermina() {
        pulsar(GAME_A);
        assertEquals(0, puntuacion().puntuaciones);
        assertEquals(1, cuantos(GameABActor.class));
        Image enemigo = golpearAlPrimero();
        assertEquals(1, puntuacion().puntuaciones);
        tick();
        assertTrue(pantalla.stage.getActors().contains(enemigo, true), "defeat shown before removal");
        // Positions 5, 6 and 7 are reached, struck and defeat shown, as golpearAlPrimero and this
        // check trace.
        assertEquals(7, campo(estado(enemigo)));

        // The next enemies are left to arrive: each costs a miss and resets the board.
        for (int i = 0; i < 20 && cuantos(Miss.class) == 0; i++) tick();
        // On a miss the cowboy moves to x 450; the next tick returns him to 520 and clears the
        // board, so x 450 marks each miss frame.
        assertEquals(450f, uno(VaqueroActor.class).getX());
        tick();
        assertEquals(520f, uno(VaqueroActor.class).getX());
        assertEquals(1, enemigos(), "the board is cleared, then one enemy comes in");
        assertEquals(1, puntuacion().puntuaciones, "the shown total stays");
        assertEquals(0, campo("puntuacion"), "the speed comes back to its base");
        // The first miss was seen above; the loop counts each later frame at x 450 while the save
        // image is absent.
        int fallos = 1;
        for (int i = 0; i < 40 && !salvarVisible(); i++) {
            tick();
            if (!salvarVisible() && uno(VaqueroActor.class).getX() == 450) fallos++;
        }
        assertTrue(salvarVisible());
        assertEquals(3, fallos, "the third miss ends the game");
        assertEquals(1, cuantos(Miss.class), "one marker at a time");

        // Pressing GAME_A after game over clears the score, mode title, miss marker and enemies.
        pulsar(GAME_A);
        assertEquals(0, cuantos(PuntuacionActor.class) + cuantos(GameABActor.class) + cuantos(Miss.class)
                + enemigos());
        tick();
        assertEquals(0, enemigos(), "no ticks once stopped");
    }

    @Test
    void juegoBDaDosPuntosYGameAParaLaB() {
        pulsar(GAME_B);
        golpearAlPrimero();
        assertEquals(2, puntuacion().puntuaciones);
        // GAME_A during game B stops it rather than switching to A.
        pulsar(GAME_A);
        assertFalse((boolean) campo("gameB"));
        assertEquals(0, cuantos(GameABActor.class) + enemigos());

        pulsar(GAME_A);
        tick();
        pulsar(GAME_B);
        assertFalse((boolean) campo("gameA"));
        assertFalse((boolean) campo("gameB"), "the press that stops A does not start B");
        assertEquals(0, cuantos(GameABActor.class) + enemigos());
    }

    @Test
    void puntuacionSeDibujaConLaFuenteLcd() {
        PuntuacionActor actor = new PuntuacionActor();
        actor.puntuaciones = 25;
        Batch batch = mock(Batch.class);
        actor.draw(batch, 1);
        ArgumentCaptor<float[]> vertices = ArgumentCaptor.forClass(float[].class);
        // One draw of 40 floats: two glyphs of 4 corners, 5 floats per corner (x, y, color, u, v),
        // so u is at index 3 for the first glyph and 23 for the second; 48/240 is 0.2 and 120/240
        // is 0.5.
        verify(batch).draw(any(Texture.class), vertices.capture(), eq(0), eq(40));
        // Two glyphs; u of each one's first corner: '2' at x 48 and '5' at x 120 of the 240 wide page.
        assertEquals(0.2f, vertices.getValue()[3], 1e-4);
        assertEquals(0.5f, vertices.getValue()[23], 1e-4);
    }

    @Test
    void pausaParaElJuegoYLoReanuda() {
        // TIME during a game pauses it with an ad and hidden lane and mode buttons, and ticks add
        // no enemy; a second TIME brings the buttons back and game B goes on.
        pulsar(GAME_B);
        pulsar(TIME);
        verify(swarm).interstitial();
        assertFalse(visible("botonDD") || visible("botongameA") || visible("botongameB"));
        tick();
        assertEquals(0, enemigos());

        pulsar(TIME);
        assertTrue(visible("botonDD") && visible("botongameA"));
        assertTrue((boolean) campo("gameB"));
        tick();
        assertEquals(1, enemigos());
    }

    @Test
    void gameOverEnviaLaPuntuacionSoloConSesion() {
        pulsar(GAME_A);
        assertTrue(visible("botontime"));
        // With no session the finished game submits nothing and the time button ends hidden.
        jugarHastaGameOver();
        verify(swarm, never()).submitScoreGPGS(anyInt());
        assertFalse(visible("botontime"));

        // The first press clears the finished game, the second starts a new one.
        pulsar(GAME_A);
        pulsar(GAME_A);
        // Signed in before this game ends, so its single point is submitted once the game is over.
        when(swarm.getSignedInGPGS()).thenReturn(true);
        golpearAlPrimero();
        jugarHastaGameOver();
        tick();
        tick();
        verify(swarm).submitScoreGPGS(1);
        assertFalse(visible("botontime"));
    }

    @Test
    void salvarAbreElMarcadorOIniciaSesion() {
        pulsar(GAME_A);
        jugarHastaGameOver();
        // Without a session SAVE asks to sign in and leaves the leaderboard closed; signed in, it
        // shows an ad and opens it, and loginGPGS stays at one call.
        pulsar(SAVE);
        verify(swarm).loginGPGS();
        verify(swarm, never()).getLeaderboardGPGS();

        when(swarm.getSignedInGPGS()).thenReturn(true);
        pulsar(SAVE);
        verify(swarm).interstitial();
        verify(swarm).getLeaderboardGPGS();
        verify(swarm).loginGPGS();
    }

    @Test
    void intervaloEsLaBaseMenosLaPuntuacionDeLaRonda() {
        pulsar(GAME_A);
        tick();
        String estado = estado(primerEnemigo());
        // Interval is 2000 ms less the screen's puntuacion: a tick 1900 ms ago is not due at 0,
        // but at 200 the interval is 1800 ms, so the same frame moves the enemy from 1 to 2.
        poner("time", TimeUtils.millis() - 1900);
        pantalla.render(0);
        assertEquals(1, campo(estado), "game A waits 2000 ms");
        poner("puntuacion", 200);
        pantalla.render(0);
        assertEquals(2, campo(estado), "200 points take 200 ms off");
    }

    @Test
    void golpeEnOtroCarrilNoPuntuaYNoSaleDosVeces() {
        pulsar(GAME_A);
        tick();
        Image enemigo = primerEnemigo();
        // Any lane button other than the enemy's, so the cowboy stands elsewhere when it arrives.
        int[] otro = carril(enemigo) == IU ? DD : IU;
        pulsar(otro);
        for (int i = 0; i < 4; i++) tick();
        // A strike in the wrong lane must leave the score at 0.
        pantalla.stage.touchDown(otro[0], 512 - otro[1], 0, 0);
        pantalla.render(0);
        assertEquals(0, puntuacion().puntuaciones);
        pantalla.stage.touchUp(otro[0], 512 - otro[1], 0, 0);

        pulsar(GAME_A);
        pulsar(GAME_A);
        // A second game runs 30 ticks, checking that no enemy type ever has two actors on stage.
        for (int i = 0; i < 30; i++) {
            tick();
            for (Class<?> tipo : new Class<?>[] {Indio1Actor.class, Indio2Actor.class, Jefe1Actor.class, Jefe2Actor.class})
                assertTrue(cuantos(tipo) <= 1, "one " + tipo.getSimpleName() + " at a time");
        }
    }

    /** The first enemy of a new game reaches the cowboy on the fifth tick and is struck there. */
    Image golpearAlPrimero() {
        tick();
        Image enemigo = primerEnemigo();
        // Move to the enemy's lane first; the four ticks then bring it from position 1 to 5.
        int[] boton = carril(enemigo);
        pulsar(boton);
        for (int i = 0; i < 4; i++) tick();
        assertEquals(5, campo(estado(enemigo)));
        // The render between down and up lets the screen act while golpeo is set, moving the enemy
        // to 6.
        pantalla.stage.touchDown(boton[0], 512 - boton[1], 0, 0);
        pantalla.render(0);
        pantalla.stage.touchUp(boton[0], 512 - boton[1], 0, 0);
        assertEquals(6, campo(estado(enemigo)));
        return enemigo;
    }

    void jugarHastaGameOver() {
        // Bounded at 40 ticks; it stops as soon as the save image is on stage.
        for (int i = 0; i < 40 && !salvarVisible(); i++) tick();
        assertTrue(salvarVisible());
    }

    void pulsar(int[] boton) {
        // The stage takes window coordinates with y pointing down, so a stage y of 137 is sent as
        // 375.
        pantalla.stage.touchDown(boton[0], 512 - boton[1], 0, 0);
        pantalla.stage.touchUp(boton[0], 512 - boton[1], 0, 0);
    }

    /** Moves the screen's tick clock back so that the next frame ticks. */
    void tick() {
        // A time of 0 lies far in the past, so this render finds the interval elapsed and ticks.
        poner("time", 0L);
        pantalla.render(0);
    }

    boolean visible(String boton) {
        return ((Actor) campo(boton)).isVisible();
    }

    boolean salvarVisible() {
        // Game over is detected by the save image being among the stage's actors.
        return pantalla.stage.getActors().contains((Actor) campo("imgSave"), true);
    }

    Image primerEnemigo() {
        for (Actor actor : pantalla.stage.getActors())
            if (!estado(actor).isEmpty()) return (Image) actor;
        return fail("no enemy");
    }

    int enemigos() {
        return cuantos(Indio1Actor.class) + cuantos(Indio2Actor.class) + cuantos(Jefe1Actor.class)
                + cuantos(Jefe2Actor.class);
    }

    /**
     * Name of the StartGameScreen field holding each enemy type's position, read through campo.
     */
    static String estado(Actor enemigo) {
        if (enemigo instanceof Indio1Actor) return "indio1position";
        if (enemigo instanceof Indio2Actor) return "indio2position";
        if (enemigo instanceof Jefe1Actor) return "jefe1position";
        if (enemigo instanceof Jefe2Actor) return "jefe2position";
        return "";
    }

    /**
     * Lane where each enemy type meets the cowboy; any other actor falls through to IU.
     */
    static int[] carril(Image enemigo) {
        if (enemigo instanceof Indio1Actor) return DD;
        if (enemigo instanceof Indio2Actor) return ID;
        if (enemigo instanceof Jefe1Actor) return DU;
        return IU;
    }

    int cuantos(Class<?> tipo) {
        int n = 0;
        for (Actor actor : pantalla.stage.getActors()) if (tipo.isInstance(actor)) n++;
        return n;
    }

    <T> T uno(Class<T> tipo) {
        // First match in stage order; the test fails if there is none.
        for (Actor actor : pantalla.stage.getActors()) if (tipo.isInstance(actor)) return tipo.cast(actor);
        return fail("no " + tipo.getSimpleName());
    }

    PuntuacionActor puntuacion() {
        return uno(PuntuacionActor.class);
    }

    Object campo(String nombre) {
        try {
            // A missing or unreadable field becomes a test failure instead of a checked exception.
            Field f = StartGameScreen.class.getDeclaredField(nombre);
            f.setAccessible(true);
            return f.get(pantalla);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    void poner(String nombre, Object valor) {
        try {
            // Boxed values such as 0L and 200 are unwrapped into the field's primitive type.
            Field f = StartGameScreen.class.getDeclaredField(nombre);
            f.setAccessible(true);
            f.set(pantalla, valor);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
