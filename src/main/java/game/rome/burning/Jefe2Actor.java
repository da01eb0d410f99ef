package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Jefe2Actor extends Image {
    public Jefe2Actor() {
        setJefe2Texture("imagenes/jefe21.png");
    }

    // El tamaño sigue a cada imagen nueva.
    public void setJefe2Texture(String imagen) {
        // Swapping frames never disposes the old texture; Texturas keeps every one.
        setDrawable(Texturas.get(imagen));
        pack();
    }
}
