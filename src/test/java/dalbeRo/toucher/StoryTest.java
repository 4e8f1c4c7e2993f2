/*
 * Checks the story's choices, death rules and score text through the screens that Play.Tap reads
 * back.
 */
package dalbeRo.toucher;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import toucherCore.Framework.Stats;

@RunWith(RobolectricTestRunner.class)
public class StoryTest
{
	/**
	 * JUnit creates a new instance for each test, so each test starts from a freshly created
	 * activity and its initial stats.
	 */
	Story story = Robolectric.setupActivity(Story.class);

	@Test
	public void ChoiceShowsThePageItNames()
	{
		assertEquals("A hunter waits at the tower.\n1. Fight him\n2. Become mist\n3. Fly home", Play.Tap(story, 1));
	}

	@Test
	public void ManaDeathCountsInTheScore()
	{
		Play.Tap(story, 1);
		// Tapping 1 then 2 dies by mana. The death screen still ends with the scores: morale 12
		// times 30 gives 360, and the death adds nothing.
		assertEquals(story.GetDefaultDeathText("mana") + "\nMorale: 12 X 30 = 360\nDeaths: 1 No bonus = 0\nFinal score: 360\nSurvivor with Nice Fangs", Play.Tap(story, 2));
	}

	@Test
	public void EndingShowsTheScoreAndLevel()
	{
		Play.Tap(story, 1);
		// Choice 3 reaches an ending, where the no-death bonus of 100 lifts 360 to 460.
		assertEquals("You sleep as the sun rises.\nMorale: 12 X 30 = 360\nDeaths: 0 bonus! = 100\nFinal score: 460\nNight Stalker", Play.Tap(story, 3));
	}

	@Test
	public void DeathRules()
	{
		// A separate Stats object lets the death rules be checked without any taps.
		Stats stats = new Stats();
		story.InitializeStats(stats);
		assertTrue(story.IsDead(stats, "domination"));
		assertFalse(stats.InCriticalState("Deaths"));
		assertFalse(stats.InCriticalState("Mana"));
		stats.GetStat("Morale").value = 1;
		assertFalse(story.IsDead(stats, "morale"));
		stats.GetStat("Health").value = 0;
		assertTrue(story.IsDead(stats, "unknown"));
	}
}
