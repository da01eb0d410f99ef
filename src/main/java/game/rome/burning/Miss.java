package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

// Marca de fallos: miss1.png o miss2.png.
public class Miss extends Image {
    public Miss(int vidas) {
        // vidas 2 loads imagenes/miss2.png; a count without its own image fails.
        super(Texturas.get("imagenes/miss" + vidas + ".png"));
    }
}
