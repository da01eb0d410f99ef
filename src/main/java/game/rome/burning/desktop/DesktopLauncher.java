/*
 * Starts the game in a 1024x512 desktop window, the stage's own size, handing Juego a SwarmStandIn
 * that prints each service call and keeps sign-in and scores in memory.
 */
package game.rome.burning.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import game.rome.burning.Juego;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Juego");
        config.setWindowedMode(1024, 512);
        new Lwjgl3Application(new Juego(new SwarmStandIn()), config);
    }
}
