package dalbeRo.toucher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;
import android.widget.TextView;

// The start: plays Story, tapping the buttons that -Dchoices numbers, and prints each screen.
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void Run()
	{
		Story story = Robolectric.setupActivity(Story.class);
		for (String choice : ("0," + System.getProperty("choices", "")).split(","))
		{
			System.out.println(Tap(story, Integer.parseInt(choice)) + "\n");
		}
	}

	// Taps button number choice (0: none), then reads the text and the buttons.
	static String Tap(Story story, int choice)
	{
		ViewGroup content = story.findViewById(android.R.id.content);
		if (choice > 0)
		{
			((ViewGroup) content.getChildAt(0)).getChildAt(choice).performClick();
		}
		ViewGroup screen = (ViewGroup) content.getChildAt(0);
		String text = ((TextView) screen.getChildAt(0)).getText().toString();
		for (int i = 1; i < screen.getChildCount(); i++)
		{
			text += "\n" + i + ". " + ((TextView) screen.getChildAt(i)).getText();
		}
		return text;
	}
}
