package game.rome.burning;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Cada imagen se carga una sola vez; los actores cambian de imagen en cada paso y la comparten.
 */
final class Texturas {
    /**
     * Never cleared or disposed, so each texture lives until the process ends. ObjectMap is
     * unsynchronized, so call only from the render thread.
     */
    private static final ObjectMap<String, TextureRegionDrawable> cargadas = new ObjectMap<>();

    static TextureRegionDrawable get(String imagen) {
        TextureRegionDrawable textura = cargadas.get(imagen);
        if (textura == null) {
            textura = new TextureRegionDrawable(new Texture(imagen));
            cargadas.put(imagen, textura);
        }
        return textura;
    }
}
