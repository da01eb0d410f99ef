/*
 * Base for the screens: each owns a Stage on a stretched 1024x512 viewport, takes input when
 * shown, clears to black and then acts and draws the stage every frame, and frees the stage on
 * dispose.
 */
package game.rome.burning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Base de las pantallas: un Stage del tamaño de la maquina (1024x512) que recibe la entrada.
 */
public abstract class AbstractScreen implements Screen {
    protected Juego game;
    protected Stage stage;

    public AbstractScreen(Juego game) {
        this.game = game;
        stage = new Stage(new StretchViewport(1024, 512));
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera, so the whole 1024x512 stage fills any window size.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
