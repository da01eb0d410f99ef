package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Indio1Actor extends Image {
    public Indio1Actor() {
        // Built without a drawable; the setter gives the first frame and size.
        setIndio1Texture("imagenes/indio11.png");
    }

    // El tamaño sigue a cada imagen nueva.
    public void setIndio1Texture(String imagen) {
        setDrawable(Texturas.get(imagen));
        pack();
    }
}
