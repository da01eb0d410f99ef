package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

// Boton de carril: mueve al vaquero y golpea.
public class BotonActor extends Image {
    public BotonActor() {
        // Loaded once by Texturas and shared with every other button.
        super(Texturas.get("imagenes/boton.png"));
    }
}
