/*
 * Supplies this game's settings to the TouchBase framework: resource lookups, starting stats,
 * scoring, level titles and death rules. The score getters store their partial results in fields.
 * GetFinalScore and GetLevelResults then add those fields up, so GetFirstScore and GetSecondScore
 * must run first for the totals to count them. Death is handled in two steps: IsDead decides
 * whether a cause is fatal, and OnDeath counts each death in the Deaths stat.
 */
package dalbeRo.toucher;

import java.io.InputStream;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

public class Story extends TouchBase 

{
	/**
	 * These fields hold partial scores between calls. thirdScore and fourthScore are never
	 * assigned here, so they stay 0.
	 */
	int firstScore = 0;
	int secondScore = 0;
	int thirdScore = 0;
	int fourthScore = 0;
	int finalScore = 0;
	
	@Override
	public boolean ShowGalleryButton() 
	{
		return false;
	}

	@Override
	public boolean ShouldDisplayAdMobAds() 
	{
		return true;
	}
	
	@Override
	public String ReturnFlurryID()
	{
		return "YOUR_FLURRY_API_KEY";
	}
	
	@Override
	public String ReturnInterstitialID() 
	{
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}
	
	@Override
	public int GetDeadImage() 
	{
		return R.drawable.skulls_and_smoke;
	}
	
	@Override
	public InputStream GetStoryXml() 
	{
		return this.getResources().openRawResource(R.raw.story);
	}

	
	@Override
	public Score GetFirstScore(Stats myStats)
	{
		// 30 points for each point of Morale
		firstScore = myStats.GetStat("Morale").value * 30;
		// The Morale value is read again rather than reusing firstScore, but it gives the same
		// figure. For example, Morale 5 yields "5", "X 30" and "150".
		return new Score("" + myStats.GetStat("Morale").value, "X 30", "" + myStats.GetStat("Morale").value * 30, "Morale");
	}
	
	@Override
	public Score GetSecondScore(Stats myStats)
	{
		int bonus = 0;
		String tail = "No bonus";
		// Only a run with no deaths earns the 100 bonus; one or more deaths leaves secondScore at
		// 0.
		if (myStats.GetStat("Deaths").value == 0)
		{ bonus = 100; tail = "bonus!"; }
		secondScore = bonus;
		return new Score("" + myStats.GetStat("Deaths").value, tail, "" + bonus, "Deaths");
	}
	
	@Override
	public Score GetThirdScore(Stats myStats)
	{
		return null;
	}
	
	@Override
	public Score GetFourthScore(Stats myStats)
	{
		return null;
	}
	
	@Override
	public String GetFinalScore(Stats myStats)
	{
		// The total reflects the last score getter calls, so it returns "0" if none have run yet.
		return "" + (firstScore + secondScore + thirdScore + fourthScore);
	}
	@Override
	public PlayerLevel GetLevelResults(Stats myStats)
	{
		PlayerLevel myLevel = new PlayerLevel();
		myLevel.Level1Score = "1000+";
		myLevel.Level1Title = "All-Powerful, Lord of the Night";
		
		myLevel.Level2Score = "700+";
		myLevel.Level2Title = "Moon's Champion";
		
		myLevel.Level3Score = "400+";
		myLevel.Level3Title = "Night Stalker";
		
		myLevel.Level4Score = "100+";
		myLevel.Level4Title = "Survivor with Nice Fangs";
		
		myLevel.Level5Score = "0-100";
		myLevel.Level5Title = "Wetter of the Trousers";
		
		// For example, Morale 20 gives 600, plus 100 for no deaths, which makes 700 and level 2.
		finalScore = firstScore + secondScore + thirdScore + fourthScore;
		
		// The thresholds are checked from highest to lowest, so the first match wins. Each bound
		// is inclusive, so a total of exactly 1000 reaches level 1.
		if (finalScore >= 1000)
		{
			myLevel.LevelAchieved = 1;
		}
		else if (finalScore >= 700)
		{
			myLevel.LevelAchieved = 2;
		}
		else if (finalScore >= 400)
		{
			myLevel.LevelAchieved = 3;
		}
		else if (finalScore >= 100)
		{
			myLevel.LevelAchieved = 4;
		}
		else
		{
			myLevel.LevelAchieved = 5;
		}
		
		return myLevel;
	}
	
	@Override
	public void InitializeStats(Stats myStats)
	{
		// The stats are cleared first, so a new run starts from these values rather than from
		// leftovers of an earlier one.
		myStats.Clear();
		myStats.AddStat("Health", 12, true, true, true, false, -9999, 0);
		myStats.AddStat("Mana", 14, false, false, true, false, 0, 0);
		
		myStats.AddStat("Morale", 0, true, false, true, false, 0, 0);
		
		myStats.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}
	
	@Override
	public Class GetDrawableResourceClass()
	{
		return R.drawable.class;
	}
	
	@Override
	public void OnDeath(Stats myStats, String deathBy) 
	{
		// The value is changed in place, and GetSecondScore reads it later to decide the no-death
		// bonus.
		myStats.GetStat("Deaths").value++;
	}
	
	@Override
	public Boolean IsDead(Stats myStats, String deathBy) 
	{			
		// Each named cause is checked against its own stat, and both "domination" and "morale"
		// test Morale. Any cause, even an unrecognized one, falls through to the Health check, so
		// critical Health is fatal regardless of deathBy.
		if ((deathBy.equals("domination")) && (myStats.InCriticalState("Morale")))
		{
			return true;
		}
		else if ((deathBy.equals("mana")) && (myStats.InCriticalState("Mana")))
		{
			return true;
		}
		else if ((deathBy.equals("morale")) && (myStats.InCriticalState("Morale")))
		{
			return true;
		}
		else if (myStats.InCriticalState("Health"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public String GetDefaultDeathText(String deathType)
	{
		// Any unrecognized type gets the same wound text as "health".
		if (deathType.equals("domination"))
		{
			return "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
		}
		else if (deathType.equals("health"))
		{
			return "Alas, you finally succumb to your wounds and collapse. The last thing you see before leaving this world is the god of death grinning at you.";
		}
		else if (deathType.equals("mana"))
		{
			return "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
		}
		else if (deathType.equals("morale"))
		{
			return "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
		}
		
		return "Alas, you finally succumb to your wounds and collapse. The last thing you see before leaving this world is the god of death grinning at you.";
	}
	
}
