/*
 * Five level titles and scores, plus LevelAchieved, a one-based index into those titles.
 */
package toucherCore.Framework;

public class PlayerLevel
{
	public String Level1Score, Level2Score, Level3Score, Level4Score, Level5Score;
	public String Level1Title, Level2Title, Level3Title, Level4Title, Level5Title;
	public int LevelAchieved;
}
