package game.rome.burning;

import com.badlogic.gdx.Game;

public class Juego extends Game {
    // Anuncios, marcadores e inicio de sesion de la plataforma que arranca el juego.
    public SwarmInterface swarmconnect;

    public Juego(SwarmInterface swarmconnect) {
        this.swarmconnect = swarmconnect;
    }

    @Override
    public void create() {
        // Every launch begins at the splash, which later hands over to StartGameScreen.
        setScreen(new SplahScreen(this));
    }
}
