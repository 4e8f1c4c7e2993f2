/*
 * Runs a choice-driven story as an Android activity, with subclasses supplying the story XML,
 * images, stats, death rules and scoring. onCreate parses every page element, initializes the
 * stats and shows the first page. Each choice button calls Choose, which applies a stat change,
 * checks for death, then shows the page whose id matches the goto attribute. Pages without
 * choices, and death screens, end with the score text.
 */
package toucherCore.Framework;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.InterstitialAd;

public abstract class TouchBase extends Activity
{
	/**
	 * Shared by every choice and score call during this activity's run; InitializeStats fills it.
	 */
	Stats myStats = new Stats();
	NodeList pages;

	public abstract boolean ShowGalleryButton();
	public abstract boolean ShouldDisplayAdMobAds();
	public abstract String ReturnFlurryID();
	public abstract String ReturnInterstitialID();
	public abstract int GetDeadImage();
	public abstract InputStream GetStoryXml();
	public abstract Score GetFirstScore(Stats myStats);
	public abstract Score GetSecondScore(Stats myStats);
	public abstract Score GetThirdScore(Stats myStats);
	public abstract Score GetFourthScore(Stats myStats);
	public abstract String GetFinalScore(Stats myStats);
	public abstract PlayerLevel GetLevelResults(Stats myStats);
	public abstract void InitializeStats(Stats myStats);
	public abstract Class GetDrawableResourceClass();
	public abstract void OnDeath(Stats myStats, String deathBy);
	public abstract Boolean IsDead(Stats myStats, String deathBy);
	public abstract String GetDefaultDeathText(String deathType);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FlurryAgent.onStartSession(ReturnFlurryID());
		try
		{
			// All page elements in document order, nested ones included; item 0 is the start page.
			// Parse errors end activity creation with an unchecked exception.
			pages = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml()).getElementsByTagName("page");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		// Stats must exist before the first page is shown, since an ending page reads them for its
		// score.
		InitializeStats(myStats);
		ShowPage((Element) pages.item(0));
	}

	void ShowPage(Element page)
	{
		int image;
		NodeList choices = page.getElementsByTagName("choice");
		String text = page.getAttribute("text");

		// A page without an image shows none.
		try
		{
			// The image attribute names a static int field on the drawable class; a missing
			// attribute or field gives 0, which sets no drawable.
			image = GetDrawableResourceClass().getField(page.getAttribute("image")).getInt(null);
		}
		catch (ReflectiveOperationException e)
		{
			image = 0;
		}

		// A page with no choice elements is an ending, so it shows the score instead of buttons.
		if (choices.getLength() == 0)
		{
			text += GetScoreText();
		}

		LinearLayout screen = ShowScreen(image, text);
		for (int i = 0; i < choices.getLength(); i++)
		{
			Element choice = (Element) choices.item(i);
			Button button = new Button(this);
			button.setText(choice.getAttribute("text"));
			// Each listener captures its own choice element.
			button.setOnClickListener(view -> Choose(choice));
			screen.addView(button);
		}
	}

	void Choose(Element choice)
	{
		String death = choice.getAttribute("death");

		if (choice.hasAttribute("stat"))
		{
			// The stat change is applied before the death check, so IsDead sees the updated value.
			myStats.GetStat(choice.getAttribute("stat")).value += Integer.parseInt(choice.getAttribute("add"));
		}

		if (!death.isEmpty() && IsDead(myStats, death))
		{
			OnDeath(myStats, death);
			// The death screen gets no buttons, so play stops there.
			ShowScreen(GetDeadImage(), GetDefaultDeathText(death) + GetScoreText());
			return;
		}

		for (int i = 0; i < pages.getLength(); i++)
		{
			Element page = (Element) pages.item(i);
			// ShowPage runs for each page whose id equals the choice's goto attribute.
			if (page.getAttribute("id").equals(choice.getAttribute("goto")))
			{
				ShowPage(page);
			}
		}
	}

	LinearLayout ShowScreen(int image, String text)
	{
		LinearLayout screen = new LinearLayout(this);
		TextView view = new TextView(this);

		screen.setOrientation(LinearLayout.VERTICAL);
		view.setText(text);
		view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
		screen.addView(view);
		// Replaces the whole content view. Callers append buttons to the returned layout below the
		// text, from child index 1 onward.
		setContentView(screen);
		return screen;
	}

	String GetScoreText()
	{
		String text = "";

		if (ShouldDisplayAdMobAds())
		{
			InterstitialAd.show(ReturnInterstitialID());
		}

		// The final score reads what the first two set.
		for (Score score : new Score[] { GetFirstScore(myStats), GetSecondScore(myStats), GetThirdScore(myStats), GetFourthScore(myStats) })
		{
			if (score != null)
			{
				text += "\n" + score.line;
			}
		}

		PlayerLevel level = GetLevelResults(myStats);
		String[] titles = { level.Level1Title, level.Level2Title, level.Level3Title, level.Level4Title, level.Level5Title };
		// LevelAchieved must be 1 to 5; 5 picks Level5Title.
		return text + "\nFinal score: " + GetFinalScore(myStats) + "\n" + titles[level.LevelAchieved - 1];
	}
}
