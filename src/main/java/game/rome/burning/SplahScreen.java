/*
 * Shows a full-screen splash picture that fades in over 2 seconds, holds for 4 and fades out over
 * 2, then switches to StartGameScreen, about 8 seconds in all. The texture is created in show and
 * freed in dispose.
 */
package game.rome.burning;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class SplahScreen extends AbstractScreen {

    private Image splashImage;
    private Texture splashTexture;


    public SplahScreen(Juego game){
        super(game);
    }

    @Override
    public void dispose() {
        super.dispose();
        splashTexture.dispose();
    }

    @Override
    public void show() {
        super.show();

        splashTexture = new Texture("imagenes/fondoinicio.png");
        splashTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Takes the 800 by 480 region from the texture's top-left corner and stretches it to the
        // image bounds, ignoring aspect ratio.
        splashImage = new Image(new TextureRegionDrawable(new TextureRegion(splashTexture, 800, 480)), Scaling.stretch);
        // Alpha starts at zero so the image doesn't appear at full opacity before fadeIn begins.
        splashImage.getColor().a = 0f;
        splashImage.addAction( sequence(fadeIn(2f), delay(4f),fadeOut(2f), new Action() {
            @Override
            public boolean act (float delta) {
               game.setScreen(new  StartGameScreen(game));


                // Returning true ends the action, so the screen switch runs only once.
                return true;
            }
        }));



         stage.addActor(splashImage);
    }
}
