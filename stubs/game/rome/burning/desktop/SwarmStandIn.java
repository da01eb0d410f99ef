package game.rome.burning.desktop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import game.rome.burning.SwarmInterface;

/**
 * Stand-in for the platform's ads, leaderboard and sign-in services, which are not part of this
 * project: it prints each call on standard output, signs in on request and keeps the submitted
 * scores in memory.
 */
public class SwarmStandIn implements SwarmInterface {
    private boolean signedIn;
    private final List<Integer> scores = new ArrayList<>();

    @Override
    public void interstitial() {
        System.out.println("interstitial: an ad would show here");
    }

    @Override
    public void getLeaderboardGPGS() {
        List<Integer> best = new ArrayList<>(scores);
        best.sort(Collections.reverseOrder());
        System.out.println("getLeaderboardGPGS: " + best);
    }

    @Override
    public void submitScoreGPGS(int score) {
        System.out.println("submitScoreGPGS: " + score);
        scores.add(score);
    }

    @Override
    public void loginGPGS() {
        System.out.println("loginGPGS: signed in");
        signedIn = true;
    }

    @Override
    public boolean getSignedInGPGS() {
        System.out.println("getSignedInGPGS: " + signedIn);
        return signedIn;
    }
}
