package game.rome.burning;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

// Titulo del modo en juego: gameA.png o gameB.png.
public class GameABActor extends Image {
    public GameABActor(String mode) {
        // mode "A" loads imagenes/gameA.png; a mode without an image fails.
        super(Texturas.get("imagenes/game" + mode + ".png"));
    }
}
