/*
 * Formats one score line: name Morale, value 12, multiplier X 30 and result 360 give "Morale: 12 X
 * 30 = 360".
 */
package toucherCore.Framework;

public class Score
{
	String line;

	public Score(String value, String multiplier, String result, String name)
	{
		line = name + ": " + value + " " + multiplier + " = " + result;
	}
}
