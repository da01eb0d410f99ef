package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Jefe1Actor extends Image {
    public Jefe1Actor() {
        setJefe1Texture("imagenes/jefe11.png");
    }

    // El tamaño sigue a cada imagen nueva.
    public void setJefe1Texture(String imagen) {
        // A path used before reuses its texture; nothing is loaded again.
        setDrawable(Texturas.get(imagen));
        pack();
    }
}
