package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Indio2Actor extends Image {
    public Indio2Actor() {
        setIndio2Texture("imagenes/indio21.png");
    }

    // El tamaño sigue a cada imagen nueva.
    public void setIndio2Texture(String imagen) {
        // Swapping frames never disposes the old texture; Texturas keeps every one.
        setDrawable(Texturas.get(imagen));
        pack();
    }
}
