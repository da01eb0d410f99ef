/*
 * A libGDX screen that runs a four-lane reflex game: enemies walk step by step toward a cowboy in
 * the middle, and the player moves him into a lane and presses that lane's button again to strike.
 * show() builds the stage and wires every listener; the lane listeners set the cowboy's lane code
 * and the golpeo flag, which comprobargolpeo reads on each frame from render. render fires a tick
 * once timer minus puntuacion milliseconds have passed since time, and each tick runs
 * comprobarVaquero, then either moverEnemigos and sacarEnemigos or, after an enemy has reached the
 * cowboy, pierdevida. The mode buttons start and stop game A or B, botontime pauses and resumes a
 * running game, and gameOver puts up the save image, whose listener opens the leaderboard or asks
 * for sign-in.
 */
package game.rome.burning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * All game state lives in fields shared by the listeners built in show() and the tick methods
 * called from render, so a change made by a listener is seen by the next frame's checks.
 */
public class StartGameScreen extends AbstractScreen {
    private Texture fondoTexture;
    private Image fondoImage;

    private Texture btnSave;
    private Image imgSave;

    private BotonActor botonIU;
    private BotonActor botonID;
    private BotonActor botonDU;
    private BotonActor botonDD;

    private Boton2Actor botongameA;
    private Boton2Actor botongameB;
    private Boton2Actor botontime;

    /**
     * True while a running game is paused by botontime; the paused mode is then found from which
     * title actor is still on the stage, since the mode flags are cleared on pausing.
     */
    private boolean pulsado;

    private Indio1Actor indio1;
    private Indio2Actor indio2;
    private Jefe1Actor jefe1;
    private Jefe2Actor jefe2;
    private Miss miss;

    private VaqueroActor vaquero;
    /**
     * Lane code of the cowboy: 1 lower right (520,205), 2 lower left (440,205), 3 upper left
     * (440,285), 4 upper right (520,285); hit checks pair 1 with indio1, 2 with indio2, 4 with
     * jefe1 and 3 with jefe2.
     */
    private int vaqueroposition;

    private Sound pasoindio;
    private Sound pasojefe;
    private Sound muertevaquero;
    private Sound golpevaquero;

    /**
     * Step of each enemy on its path: 0 not in play, 1 to 4 walking in, 5 standing at the cowboy,
     * 6 and up the hit animation; after removal the value stays at its last step until the enemy
     * is spawned again at 1.
     */
    private int indio1position;
    private int indio2position;
    private int jefe1position;
    private int jefe2position;

    private boolean gameA;
    private boolean gameB;
    /**
     * True from a second press on the lane the cowboy already stands in until that button is
     * released; comprobargolpeo only scores while it is set.
     */
    private boolean golpeo;
    /**
     * Set by moverEnemigos when an enemy reaches step 5 unhit; render then runs pierdevida()
     * instead of moving enemies, and comprobarVaquero clears it on the following tick.
     */
    private boolean pierdevida;

    private PuntuacionActor puntuacionActor;
    private GameABActor titlegameB;
    private GameABActor titlegameA;
    /**
     * Counts lives lost upward from 0, not lives left; reaching 3 ends the game.
     */
    private int vidas;
    /**
     * TimeUtils.millis() at the last tick; timer is the base tick interval in milliseconds.
     */
    private long time;
    private long timer;
    /**
     * Points earned since the last lost life, subtracted from timer so ticks speed up with score;
     * unlike puntuacionActor.puntuaciones it is zeroed by comprobarVaquero after each lost life.
     */
    private int puntuacion;

    public StartGameScreen(Juego game) {
        super(game);
    }

    public void show() {
        super.show();

        gameA=false;
        // Starts the tick clock; starting game A or B does not reset it, so the first tick waits
        // only until timer has passed since this moment or since the last tick.
        time=TimeUtils.millis();

        pierdevida=false;
        pulsado=false;

        //Imagen con el nombre save
        btnSave = new Texture("imagenes/save.png");

        //Sonidos
        pasoindio = Gdx.audio.newSound(Gdx.files.internal("sonidos/paso.mp3"));
        pasojefe= Gdx.audio.newSound(Gdx.files.internal("sonidos/paso2.mp3"));
        golpevaquero= Gdx.audio.newSound(Gdx.files.internal("sonidos/golpe.mp3"));
        muertevaquero=Gdx.audio.newSound(Gdx.files.internal("sonidos/muerte.mp3"));

        // Imagen de fondo de la maquina
        fondoTexture = new Texture("imagenes/machine8.png");
        fondoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Only the 1024x512 region from the texture's top-left corner is drawn, stretched to fill
        // the Image's bounds.
        fondoImage = new Image(new TextureRegionDrawable(new TextureRegion(fondoTexture, 1024, 512)), Scaling.stretch);

        //Mostrar el Vaquero
        vaquero = new VaqueroActor();
        vaquero.setPosition(520, 285);
        // Lane 4 matches the upper-right spot set just above; lane code and position must change
        // together, because the lane buttons compare exact coordinates while comprobargolpeo reads
        // only the code.
        vaqueroposition=4;

        //Botones
        botonIU=new BotonActor();
        botonIU.setPosition(83,127);

        botonID=new BotonActor();
        botonID.setPosition(83,33);

        botonDU=new BotonActor();
        botonDU.setPosition(880,127);

        botonDD=new BotonActor();
        botonDD.setPosition(880,33);

        botongameA=new Boton2Actor();
        botongameA.setPosition(840,418);

        botongameB=new Boton2Actor();
        botongameB.setPosition(840, 355);

        botontime=new Boton2Actor();
        botontime.setPosition(840,292);

        // Actors draw in the order they are added, so the background goes first and the cowboy and
        // buttons are drawn over it.
        stage.addActor(fondoImage);
        stage.addActor(vaquero);
        stage.addActor(botonIU);
        stage.addActor(botonID);
        stage.addActor(botonDU);
        stage.addActor(botonDD);
        stage.addActor(botongameA);
        stage.addActor(botongameB);
        stage.addActor(botontime);



        //Boton para el Save
        imgSave = new Image(btnSave);
        imgSave.setBounds(410, 30, 230, 90);
        imgSave.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Plays the hit sound and cuts off the death sound that may still be playing from
                // the last lost life.
                golpevaquero.play();
                muertevaquero.stop();
                // When signed in, shows an interstitial and opens the leaderboard; otherwise it
                // starts sign-in, so a press after signing in reaches the leaderboard.
                if (game.swarmconnect.getSignedInGPGS()) {
                    game.swarmconnect.interstitial();
                    game.swarmconnect.getLeaderboardGPGS();
                } else {
                    game.swarmconnect.loginGPGS();
                }

                return true;
            }
        });

        //Cuando se haga click en el botonIU
        botonIU.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Exact float comparison holds because setPosition stores these whole-number
                // coordinates unchanged.
                if(vaquero.getX()==440 && vaquero.getY()==285){
                    vaquero.setVaqueroTexture("imagenes/vaqueroizquiupdown.png");
                    golpeo=true;
                }else{
                    vaquero.setPosition(440, 285);
                    vaquero.setVaqueroTexture("imagenes/vaqueroizquiupup.png");
                    vaqueroposition=3;
                }
                // Returning true from touchDown makes scene2d deliver the matching touchUp, which
                // is what clears golpeo.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vaquero.setVaqueroTexture("imagenes/vaqueroizquiupup.png");
                golpeo=false;
            }
        });

        //Cuando se haga click en el botonID
        botonID.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vaquero.getX()==440 && vaquero.getY()==205){
                    vaquero.setVaqueroTexture("imagenes/vaqueroizquidowndown.png");
                    golpeo=true;
                }else{
                    vaquero.setPosition(440, 205);
                    vaquero.setVaqueroTexture("imagenes/vaqueroizquidownup.png");
                    vaqueroposition=2;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vaquero.setVaqueroTexture("imagenes/vaqueroizquidownup.png");
                golpeo=false;
            }
        });


        //Cuando se haga click en el botonDU
        botonDU.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vaquero.getX()==520 && vaquero.getY()==285){
                    vaquero.setVaqueroTexture("imagenes/vaquerodereupdown.png");
                    golpeo=true;
                }else{
                    vaquero.setPosition(520, 285);
                    vaquero.setVaqueroTexture("imagenes/vaquerodereupup.png");
                    vaqueroposition=4;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vaquero.setVaqueroTexture("imagenes/vaquerodereupup.png");
                golpeo=false;
            }
        });

        //Cuando se haga click en el botonDD
        botonDD.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(vaquero.getX()==520 && vaquero.getY()==205){
                    vaquero.setVaqueroTexture("imagenes/vaqueroderedowndown.png");
                    golpeo=true;
                }else{
                    vaquero.setPosition(520, 205);
                    vaquero.setVaqueroTexture("imagenes/vaqueroderedownup.png");
                    vaqueroposition=1;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vaquero.setVaqueroTexture("imagenes/vaqueroderedownup.png");
                golpeo=false;
            }
        });


        // Mode A is a toggle: if B runs the press only stops B, if A runs it stops A, and only
        // when neither runs does it start A. After a game over gameA is still true, so one press
        // clears the finished board and a second starts a new game.
        botongameA.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(stage.getActors().contains(imgSave, true))
                    imgSave.remove();

                // Stopping removes each enemy still on the stage and zeroes its step so
                // moverEnemigos no longer advances it, then drops the title, score and miss
                // actors.
                if(gameB) {
                    if(stage.getActors().contains(indio1, true)){
                        indio1.remove();
                        indio1position=0;
                    }
                    if(stage.getActors().contains(indio2, true)){
                        indio2.remove();
                        indio2position=0;
                    }
                    if(stage.getActors().contains(jefe1, true)){
                        jefe1.remove();
                        jefe1position=0;
                    }
                    if(stage.getActors().contains(jefe2, true)) {
                        jefe2.remove();
                        jefe2position=0;
                    }
                    if(stage.getActors().contains(titlegameB, true))
                        titlegameB.remove();
                    if(stage.getActors().contains(puntuacionActor, true))
                        puntuacionActor.remove();
                    if(stage.getActors().contains(miss, true))
                        miss.remove();

                    gameB = false;
                }
                else if(gameA){
                    if(stage.getActors().contains(indio1, true)){
                        indio1.remove();
                        indio1position=0;
                    }
                    if(stage.getActors().contains(indio2, true)){
                        indio2.remove();
                        indio2position=0;
                    }
                    if(stage.getActors().contains(jefe1, true)){
                        jefe1.remove();
                        jefe1position=0;
                    }
                    if(stage.getActors().contains(jefe2, true)){
                        jefe2.remove();
                        jefe2position=0;
                    }
                    if(stage.getActors().contains(titlegameA, true))
                        titlegameA.remove();
                    if(stage.getActors().contains(puntuacionActor, true))
                        puntuacionActor.remove();
                    if(stage.getActors().contains(miss, true))
                        miss.remove();

                    gameA=false;
                }else{
                    gameA=true;
                    gameB=false;
                    vidas = 0;
                    // First interval of 1500 ms; the first tick then sets the game A interval to
                    // 2000 ms.
                    timer=1500;
                    // A game stopped while an enemy stood at the cowboy leaves pierdevida set and
                    // the lane buttons hidden.
                    pierdevida=false;
                    botonIU.setVisible(true);
                    botonID.setVisible(true);
                    botonDU.setVisible(true);
                    botonDD.setVisible(true);

                    botontime.setVisible(true);

                    // A fresh score actor for each start, so the old game's displayed total goes
                    // away with the removed actor.
                    puntuacionActor=new PuntuacionActor();
                    puntuacionActor.setPosition(415, 390);
                    puntuacionActor.puntuaciones=0;
                    puntuacion=0;

                    titlegameA=new GameABActor("A");
                    titlegameA.setPosition(275,340);
                    titlegameA.setSize(80,23);
                    stage.addActor(titlegameA);

                    stage.addActor(puntuacionActor);
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Mirror of the A button for mode B; starting sets a 1000 ms first interval, and hits in B
        // score 2 instead of 1.
        botongameB.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(stage.getActors().contains(imgSave, true))
                    imgSave.remove();

                if(gameA) {
                    if(stage.getActors().contains(indio1, true)){
                        indio1.remove();
                        indio1position=0;
                    }
                    if(stage.getActors().contains(indio2, true)){
                        indio2.remove();
                        indio2position=0;
                    }
                    if(stage.getActors().contains(jefe1, true)){
                        jefe1.remove();
                        jefe1position=0;
                    }
                    if(stage.getActors().contains(jefe2, true)){
                        jefe2.remove();
                        jefe2position=0;
                    }
                    if(stage.getActors().contains(titlegameA, true))
                        titlegameA.remove();
                    if(stage.getActors().contains(puntuacionActor, true))
                        puntuacionActor.remove();
                    if(stage.getActors().contains(miss, true))
                        miss.remove();

                    gameA = false;
                }
                else if(gameB){
                    if(stage.getActors().contains(indio1, true)){
                        indio1.remove();
                        indio1position=0;
                    }
                    if(stage.getActors().contains(indio2, true)){
                        indio2.remove();
                        indio2position=0;
                    }
                    if(stage.getActors().contains(jefe1, true)){
                        jefe1.remove();
                        jefe1position=0;
                    }
                    if(stage.getActors().contains(jefe2, true)) {
                        jefe2.remove();
                        jefe2position=0;
                    }
                    if(stage.getActors().contains(titlegameB, true))
                        titlegameB.remove();
                    if(stage.getActors().contains(puntuacionActor, true))
                        puntuacionActor.remove();
                    if(stage.getActors().contains(miss, true))
                        miss.remove();

                    gameB=false;
                }else{
                    gameB=true;
                    vidas = 0;
                    timer=1000;
                    pierdevida=false;
                    botonIU.setVisible(true);
                    botonID.setVisible(true);
                    botonDU.setVisible(true);
                    botonDD.setVisible(true);

                    botontime.setVisible(true);

                    puntuacionActor=new PuntuacionActor();
                    puntuacionActor.setPosition(415, 390);
                    puntuacionActor.puntuaciones=0;
                    puntuacion = 0;

                    titlegameB=new GameABActor("B");
                    titlegameB.setPosition(275,310);
                    titlegameB.setSize(80, 23);
                    stage.addActor(titlegameB);

                    stage.addActor(puntuacionActor);
                }


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Pause toggle. Unpaused, it stops whichever single mode runs and hides the mode and lane
        // buttons so nothing can restart or move during the pause; with no game running the press
        // only removes imgSave.
        botontime.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(stage.getActors().contains(imgSave, true))
                    imgSave.remove();

                if(pulsado==false){
                    //se desactiva el gameA
                    if(gameA==true && gameB==false){
                        game.swarmconnect.interstitial();
                        gameA=false;
                        botongameA.setVisible(false);
                        botongameB.setVisible(false);
                        botonIU.setVisible(false);
                        botonID.setVisible(false);
                        botonDD.setVisible(false);
                        botonDU.setVisible(false);
                        pulsado=true;
                    }
                    //se desactiva el gameB
                    if(gameA==false && gameB==true){
                        game.swarmconnect.interstitial();
                        gameB=false;
                        botongameA.setVisible(false);
                        botongameB.setVisible(false);
                        botonIU.setVisible(false);
                        botonID.setVisible(false);
                        botonDD.setVisible(false);
                        botonDU.setVisible(false);
                        pulsado=true;
                    }
                }else{
                    // The title actor tells which mode was paused; time is not updated while
                    // paused, so a pause longer than the tick interval makes the first frame after
                    // resuming run a tick at once.
                    if(stage.getActors().contains(titlegameA, true)==true) {
                        gameA=true;
                        botongameA.setVisible(true);
                        botongameB.setVisible(true);
                        botonIU.setVisible(true);
                        botonID.setVisible(true);
                        botonDD.setVisible(true);
                        botonDU.setVisible(true);
                        pulsado=false;
                    }
                    if(stage.getActors().contains(titlegameB, true)==true){
                        gameB=true;
                        botongameA.setVisible(true);
                        botongameB.setVisible(true);
                        botonIU.setVisible(true);
                        botonID.setVisible(true);
                        botonDD.setVisible(true);
                        botonDU.setVisible(true);
                        pulsado=false;
                    }
                }

                return true;
            }});
    }

    /**
     * The sounds, background and save button are released here. Actors created during play are
     * owned by the stage.
     */
    public void dispose() {
        super.dispose();

        fondoTexture.dispose();
        btnSave.dispose();
        pasoindio.dispose();
        pasojefe.dispose();
        muertevaquero.dispose();
        golpevaquero.dispose();
    }

    public void render(float delta) {

        super.render(delta);

        // The tick that calls gameOver takes vidas past 3, so a finished game stops ticking and
        // its board stays shown until a mode button clears it.
        if(gameA && vidas<=3){
            // Hits are checked on every frame, not just on ticks, so a strike counts at any moment
            // while an enemy stands at step 5.
            comprobargolpeo();
            // The interval shrinks with score: with timer 2000 and puntuacion 300, a tick fires
            // once more than 1700 ms have passed.
            if (TimeUtils.millis() - time > timer - puntuacion) {
                // Runs first so a cowboy left on the dead spot by the previous tick is restored
                // and pierdevida cleared before the branch below is chosen, letting enemies move
                // in the same tick as the recovery.
                comprobarVaquero();
                if(pierdevida==false){
                    // Moving before spawning keeps a newly placed enemy at step 1 for a full tick.
                    moverEnemigos();
                    sacarEnemigos();
                    time=TimeUtils.millis();
                    // Overrides the 1500 set at start and by comprobarVaquero, so from the second
                    // tick game A runs on a 2000 ms base.
                    timer=2000;
                }else{
                    // After a lost life the next tick waits 6000 ms minus puntuacion, keeping the
                    // dead cowboy on screen before comprobarVaquero restores the board.
                    timer=6000;
                    pierdevida();
                    time=TimeUtils.millis();
                }
            }
        }

        // Same cycle for mode B on a 1000 ms base.
        if(gameB && vidas<=3){
            comprobargolpeo();
            if (TimeUtils.millis() - time > timer - puntuacion) {
                comprobarVaquero();
                if(pierdevida==false){
                    moverEnemigos();
                    sacarEnemigos();
                    time=TimeUtils.millis();
                    timer=1000;
                }else{
                    timer=6000;
                    pierdevida();
                    time=TimeUtils.millis();
                }
            }
        }



    }

    /**
     * Picks one of four enemies from a random int 0 to 39: 0 to 10 gives indio1, 11 to 20 indio2,
     * 21 to 30 jefe1, 31 to 39 jefe2; for example Math.random() of 0.6 gives 24, so jefe1. If the
     * picked enemy is already on the stage nothing spawns this tick, so each lane holds at most
     * one enemy.
     */
    public void sacarEnemigos(){
        int enemigo= (int) (Math.random()*40);

        if(enemigo <= 10){
            if(stage.getActors().contains(indio1, false)==false){
                // A new actor replaces the field on each spawn, and step 1 marks it as just placed
                // for moverEnemigos.
                indio1 = new Indio1Actor();
                indio1.setPosition(700,110);
                stage.addActor(indio1);
                pasoindio.play();
                indio1position=1;
            }
        }else if(enemigo <=20){
            if(stage.getActors().contains(indio2, false)==false){
                indio2 = new Indio2Actor();
                indio2.setPosition(260,110);
                stage.addActor(indio2);
                pasoindio.play();
                indio2position=1;
            }
        }else if(enemigo <=30){
            if(stage.getActors().contains(jefe1, false)==false){
                jefe1 = new Jefe1Actor();
                jefe1.setPosition(690,190);
                stage.addActor(jefe1);
                pasojefe.play();
                jefe1position=1;
            }
        }else if(enemigo <=40){
            if(stage.getActors().contains(jefe2, false)==false){
                jefe2 = new Jefe2Actor();
                jefe2.setPosition(270,190);
                stage.addActor(jefe2);
                pasojefe.play();
                jefe2position=1;
            }
        }
    }

    /**
     * Advances each of the four enemies one step per tick through its own if-chain, so all of them
     * can move in the same tick. Spawned at step 1, an enemy stands at step 5 four ticks later,
     * which leaves the player one tick interval to strike before the next tick flags the loss.
     */
    public void moverEnemigos(){
        if(indio1position==1){
            indio1.setIndio1Texture("imagenes/indio12.png");
            indio1.setPosition(650,110);
            pasoindio.play();
            indio1position=2;
        }else if(indio1position==2){
            indio1.setIndio1Texture("imagenes/indio13.png");
            indio1.setPosition(600,120);
            pasoindio.play();
            indio1position=3;
        }else if(indio1position==3){
            indio1.setIndio1Texture("imagenes/indio14.png");
            indio1.setPosition(550,130);
            pasoindio.play();
            indio1position=4;
        }else if(indio1position==4){
            indio1.setIndio1Texture("imagenes/indio15.png");
            indio1.setPosition(540,150);
            pasoindio.play();
            indio1position=5;
        }else if(indio1position==5){
            indio1.setIndio1Texture("imagenes/indio16.png");
            // Step 5 is not advanced; the enemy stays in place until comprobarVaquero clears the
            // board after the lost life.
            indio1.setPosition(540, 150);
            pierdevida=true;
            // Hidden buttons take no touches, so the player can neither move nor strike during the
            // death pause; comprobarVaquero shows them again.
            botonIU.setVisible(false);
            botonID.setVisible(false);
            botonDU.setVisible(false);
            botonDD.setVisible(false);
        }else if(indio1position==6){
            // Step 6 comes from comprobargolpeo on a hit; this tick shows the fallen frame and the
            // next one removes the actor.
            indio1.setIndio1Texture("imagenes/indio1muerto.png");
            indio1.setPosition(505,110);
            indio1position=7;
        }else if (indio1position==7){
            indio1.remove();
        }

        if(indio2position==1){
            indio2.setIndio2Texture("imagenes/indio22.png");
            indio2.setPosition(310,110);
            pasoindio.play();
            indio2position=2;
        }else if(indio2position==2){
            indio2.setIndio2Texture("imagenes/indio23.png");
            indio2.setPosition(360,120);
            pasoindio.play();
            indio2position=3;
        }else if(indio2position==3){
            indio2.setIndio2Texture("imagenes/indio24.png");
            indio2.setPosition(410,130);
            pasoindio.play();
            indio2position=4;
        }else if(indio2position==4){
            indio2.setIndio2Texture("imagenes/indio25.png");
            indio2.setPosition(420,150);
            pasoindio.play();
            indio2position=5;
        }else if(indio2position==5){
            indio2.setIndio2Texture("imagenes/indio26.png");
            indio2.setPosition(420, 150);
            pierdevida=true;
            botonIU.setVisible(false);
            botonID.setVisible(false);
            botonDU.setVisible(false);
            botonDD.setVisible(false);
        }else if(indio2position==6){
            indio2.setIndio2Texture("imagenes/indio2muerto.png");
            indio2.setPosition(460,110);
            indio2position=7;
        }else if (indio2position==7){
            indio2.remove();
        }

        if(jefe1position==1){
            jefe1.setJefe1Texture("imagenes/jefe12.png");
            jefe1.setPosition(680, 210);
            pasojefe.play();
            jefe1position=2;
        }else if(jefe1position==2){
            jefe1.setJefe1Texture("imagenes/jefe13.png");
            jefe1.setPosition(640,260);
            pasojefe.play();
            jefe1position=3;
        }else if(jefe1position==3){
            jefe1.setJefe1Texture("imagenes/jefe14.png");
            jefe1.setPosition(600, 270);
            pasojefe.play();
            jefe1position=4;
        }else if(jefe1position==4){
            jefe1.setJefe1Texture("imagenes/jefe15.png");
            jefe1.setPosition(565,275);
            pasojefe.play();
            jefe1position=5;
        }else if(jefe1position==5){
            jefe1.setJefe1Texture("imagenes/jefe15.png");
            jefe1.setPosition(565, 275);
            pierdevida=true;
            botonIU.setVisible(false);
            botonID.setVisible(false);
            botonDU.setVisible(false);
            botonDD.setVisible(false);
        }else if(jefe1position==6){
            // The jefe enemies take one more frame than the indios (steps 6, 7 and 8) before
            // removal.
            jefe1.setJefe1Texture("imagenes/palodereroto2.png");
            jefe1.setPosition(630,220);
            jefe1position=7;
        }else if(jefe1position==7){
            jefe1.setJefe1Texture("imagenes/palodereroto.png");
            jefe1position=8;
        }else if (jefe1position==8){
            jefe1.remove();
        }

        if(jefe2position==1){
            jefe2.setJefe2Texture("imagenes/jefe22.png");
            jefe2.setPosition(280, 210);
            pasojefe.play();
            jefe2position=2;
        }else if(jefe2position==2){
            jefe2.setJefe2Texture("imagenes/jefe23.png");
            jefe2.setPosition(340,260);
            pasojefe.play();
            jefe2position=3;
        }else if(jefe2position==3){
            jefe2.setJefe2Texture("imagenes/jefe24.png");
            jefe2.setPosition(390, 270);
            pasojefe.play();
            jefe2position=4;
        }else if(jefe2position==4){
            jefe2.setJefe2Texture("imagenes/jefe25.png");
            jefe2.setPosition(425,275);
            pasojefe.play();
            jefe2position=5;
        }else if(jefe2position==5){
            jefe2.setJefe2Texture("imagenes/jefe25.png");
            jefe2.setPosition(425,275);
            pierdevida=true;
            botonIU.setVisible(false);
            botonID.setVisible(false);
            botonDU.setVisible(false);
            botonDD.setVisible(false);
        }else if(jefe2position==6){
            jefe2.setJefe2Texture("imagenes/paloizquiroto2.png");
            jefe2.setPosition(370,220);
            jefe2position=7;
        }else if(jefe2position==7){
            jefe2.setJefe2Texture("imagenes/paloizquiroto.png");
            jefe2position=8;
        }else if (jefe2position==8){
            jefe2.remove();
        }
    }

    /**
     * Moves the cowboy to the dead spot (450,145), which matches no lane spot and is the position
     * comprobarVaquero looks for on the next tick. The first two lost lives each show a miss mark
     * built from the current count; the third leaves the second mark and lets comprobarVaquero
     * call gameOver.
     */
    public void pierdevida(){
        vaquero.setPosition(450,145);
        vaquero.setVaqueroTexture("imagenes/vaqueromuerto2.png");
        muertevaquero.play();
        vidas++;
        if(vidas==1) {
            miss = new Miss(vidas);
            miss.setPosition(675, 315);
            miss.setSize(80,80);
            stage.addActor(miss);
        }else if(vidas ==2){
            // The old mark is removed before its replacement is added, so only one is on the
            // stage.
            miss.remove();
            miss = new Miss(vidas);
            miss.setPosition(675,315);
            miss.setSize(80,80);
            stage.addActor(miss);
        }
    }

    /**
     * Scores when the cowboy's lane code, a held strike and that lane's enemy at step 5 all line
     * up; the else-if chain allows at most one hit per call.
     */
    public void comprobargolpeo(){
        if(vaqueroposition==1 && golpeo==true && indio1position==5){
            indio1.setIndio1Texture("imagenes/indio1golpeo.png");
            golpevaquero.play();
            // Game A adds 1 and game B adds 2, both to the displayed total and to puntuacion; for
            // example after three hits in B puntuacion is 6 and ticks fire after 994 ms.
            if(gameA){
                puntuacionActor.puntuaciones++;
                puntuacion++;
            }
            if(gameB){
                puntuacionActor.puntuaciones = puntuacionActor.puntuaciones + 2;
                puntuacion = puntuacion + 2;
            }
            // Moving to step 6 stops a strike still held from scoring again next frame and keeps
            // moverEnemigos from flagging a loss for this enemy.
            indio1position=6;
        }else if(vaqueroposition==2 && golpeo==true && indio2position==5){
            indio2.setIndio2Texture("imagenes/indio2golpeo.png");
            golpevaquero.play();
            if(gameA) {
                puntuacionActor.puntuaciones++;
                puntuacion++;
            }
            if(gameB){
                puntuacionActor.puntuaciones = puntuacionActor.puntuaciones + 2;
                puntuacion = puntuacion + 2;
            }
            indio2position=6;
        }else if(vaqueroposition==4 && golpeo==true && jefe1position==5){
            jefe1.setJefe1Texture("imagenes/jefe15golpe.png");
            golpevaquero.play();
            if(gameA) {
                puntuacionActor.puntuaciones++;
                puntuacion++;
            }
            if(gameB){
                puntuacionActor.puntuaciones = puntuacionActor.puntuaciones + 2;
                puntuacion = puntuacion + 2;
            }
            jefe1position=6;
        }else if(vaqueroposition==3 && golpeo==true && jefe2position==5){
            jefe2.setJefe2Texture("imagenes/jefe25golpe.png");
            golpevaquero.play();
            if(gameA) {
                puntuacionActor.puntuaciones++;
                puntuacion++;
            }
            if(gameB){
                puntuacionActor.puntuaciones = puntuacionActor.puntuaciones + 2;
                puntuacion = puntuacion + 2;
            }
            jefe2position=6;
        }
    }

    /**
     * Acts only when the cowboy is on the dead spot, which happens on the first tick after
     * pierdevida(): it puts him back in lane 4, zeroes puntuacion, removes every enemy on the
     * stage with its step zeroed, shows the lane buttons and clears pierdevida. With vidas at 3 it
     * calls gameOver instead; render's loss branch then runs pierdevida() once more, taking vidas
     * to 4, which ends ticking.
     */
    public void comprobarVaquero(){
        if(vidas<3){
            if(gameA==true && vaquero.getX() == 450 && vaquero.getY()==145) {
                vaquero.setVaqueroTexture("imagenes/vaquerodereupup.png");
                vaquero.setPosition(520, 285);
                vaqueroposition = 4;
                // render overwrites this in the same tick, because pierdevida is now false, so the
                // next interval is the 2000 ms game A base.
                timer=1500;
                // The tick interval returns to its base after a lost life, while
                // puntuacionActor.puntuaciones keeps the displayed total.
                puntuacion=0;
                if(stage.getActors().contains(indio1, true)){
                    indio1.remove();
                    indio1position=0;
                }
                if(stage.getActors().contains(indio2, true)){
                    indio2.remove();
                    indio2position=0;
                }
                if(stage.getActors().contains(jefe1, true)){
                    jefe1.remove();
                    jefe1position=0;
                }
                if(stage.getActors().contains(jefe2, true)) {
                    jefe2.remove();
                    jefe2position=0;
                }
                botonIU.setVisible(true);
                botonID.setVisible(true);
                botonDU.setVisible(true);
                botonDD.setVisible(true);
                pierdevida=false;
            }
            if(gameB==true && vaquero.getX() == 450 && vaquero.getY()==145) {
                vaquero.setVaqueroTexture("imagenes/vaquerodereupup.png");
                vaquero.setPosition(520, 285);
                vaqueroposition = 4;
                // Overwritten by render to 1000 in the same tick, as for game A.
                timer=1000;
                puntuacion=0;
                if(stage.getActors().contains(indio1, true)){
                    indio1.remove();
                    indio1position=0;
                }
                if(stage.getActors().contains(indio2, true)){
                    indio2.remove();
                    indio2position=0;
                }
                if(stage.getActors().contains(jefe1, true)){
                    jefe1.remove();
                    jefe1position=0;
                }
                if(stage.getActors().contains(jefe2, true)) {
                    jefe2.remove();
                    jefe2position=0;
                }
                botonIU.setVisible(true);
                botonID.setVisible(true);
                botonDU.setVisible(true);
                botonDD.setVisible(true);
                pierdevida=false;
            }
        }else{
            gameOver();
        }
    }

    /**
     * Submits the displayed total only when signed in, hides botontime so a finished game cannot
     * be paused, and shows imgSave for the leaderboard; the board stays until a mode button is
     * pressed.
     */
    public void gameOver(){
        if(game.swarmconnect.getSignedInGPGS()){
            game.swarmconnect.submitScoreGPGS(puntuacionActor.puntuaciones);
        }
        botontime.setVisible(false);
        stage.addActor(imgSave);
    }
}
