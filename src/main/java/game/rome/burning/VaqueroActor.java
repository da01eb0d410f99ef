package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class VaqueroActor extends Image {
    public VaqueroActor() {
        setVaqueroTexture("imagenes/vaquerodereupup.png");
    }

    // El tamaño sigue a cada imagen nueva.
    public void setVaqueroTexture(String imagen) {
        // A path used before reuses its texture; nothing is loaded again.
        setDrawable(Texturas.get(imagen));
        pack();
    }
}
