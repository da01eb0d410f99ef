/*
 * Operations the game calls on its platform: interstitial, leaderboard, score submission, login
 * and sign-in check.
 */
package game.rome.burning;

public interface SwarmInterface {
    void interstitial();
    void getLeaderboardGPGS();
    void submitScoreGPGS(int score);
    void loginGPGS();
    boolean getSignedInGPGS();

}
