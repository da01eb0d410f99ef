package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

// Boton de game A, game B y time.
public class Boton2Actor extends Image {
    public Boton2Actor() {
        // Every instance shares the one texture that Texturas loaded.
        super(Texturas.get("imagenes/boton2.png"));
    }
}
