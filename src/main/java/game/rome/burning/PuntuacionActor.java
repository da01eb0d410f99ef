package game.rome.burning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PuntuacionActor extends Actor {
  public int puntuaciones;
  private BitmapFont font;


  public PuntuacionActor() {
    font=new BitmapFont(Gdx.files.internal("imagenes/lcd.fnt"),false);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // The score is drawn as plain digits from the current value each frame; the color set after
    // drawing takes effect from the next draw on, so the first frame uses the font's default
    // color.
    font.draw(batch, String.valueOf(puntuaciones), getX(), getY());
    font.setColor(Color.BLACK);
  }

  // Each game makes a new score actor, so the font is freed when the old one leaves the stage.
  @Override
  public boolean remove() {
    font.dispose();
    return super.remove();
  }



}
